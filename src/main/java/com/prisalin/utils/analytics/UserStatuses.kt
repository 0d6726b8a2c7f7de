/*
 * Holds two user status strings, each equal to its constant's name.
 */
package com.prisalin.utils.analytics

object UserStatuses {
    const val GUEST = "GUEST"
    const val USER = "USER"
}
