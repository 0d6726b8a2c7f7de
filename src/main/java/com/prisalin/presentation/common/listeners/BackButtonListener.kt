/*
 * Declares one back-press callback that returns a Boolean to its caller.
 */
package com.prisalin.presentation.common.listeners

interface BackButtonListener {
    fun onBackPressed(): Boolean
}
