package com.prisalin.domain.managers

import android.app.Application

import com.prisalin.AppSession
import com.prisalin.EMAIL
import com.prisalin.LocalServer
import com.prisalin.PASSWORD
import com.prisalin.SESSION_TOKEN

import okhttp3.Credentials

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A signed-in session opens the user scope and survives a restart until its token expires;
 * clearSession ends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SessionManagerTest {

    private var server = LocalServer()

    @After
    fun tearDown() = server.stop()

    private fun signedInSession(): AppSession = AppSession(server).apply {
        sessionManager.signInEmail(EMAIL, PASSWORD).blockingGet()
        sessionManager.initSession()
    }

    @Test
    fun signInOpensTheUserScopeAndSurvivesARestart() {
        val session = signedInSession()
        val user = session.sessionManager.getUser()

        assertEquals(listOf(Credentials.basic(EMAIL, PASSWORD)), server.authorizations[0])
        assertTrue(session.sessionManager.isSessionActive())
        assertEquals(SESSION_TOKEN, session.sessionManager.accessToken)
        assertEquals(user, session.userScopeController.user)

        val restarted = AppSession(server)
        restarted.sessionManager.tryToRestoreSession()

        assertTrue(restarted.sessionManager.isSessionActive())
        assertEquals(user, restarted.sessionManager.user)
        assertEquals(user, restarted.userScopeController.user)
    }

    @Test
    fun expiredSessionIsNotRestored() {
        server.stop()
        server = LocalServer(expiresInSec = -60)
        signedInSession()

        val restarted = AppSession(server)
        restarted.sessionManager.tryToRestoreSession()

        assertFalse(restarted.sessionManager.isSessionActive())
        assertNull(restarted.userScopeController.user)
    }

    @Test
    fun clearSessionEndsTheSession() {
        val session = signedInSession()
        session.sessionManager.clearSession()

        assertFalse(session.sessionManager.isSessionActive())
        assertNull(session.sessionManager.accessToken)
        assertNull(session.userScopeController.user)

        val restarted = AppSession(server)
        restarted.sessionManager.tryToRestoreSession()
        assertFalse(restarted.sessionManager.isSessionActive())
    }
}
