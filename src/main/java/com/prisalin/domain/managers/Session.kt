/*
 * Contract for checking whether a session is active and clearing it.
 */
package com.prisalin.domain.managers

interface Session {

    fun isSessionActive(): Boolean

    fun clearSession()
}
