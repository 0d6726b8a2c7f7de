/*
 * Every AppSession built on the same base URL shares the app's preferences, so building a second
 * one acts as a restart. What sign-in stored is then read back by tryToRestoreSession.
 * signedInSession signs in and calls initSession before the checks. Whether the clock is advanced
 * between sign-in and restore decides whether the restore succeeds.
 */
package com.prisalin.domain.managers

import android.app.Application

import com.prisalin.AppSession
import com.prisalin.EMAIL
import com.prisalin.PASSWORD
import com.prisalin.apiserver.ApiServer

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
import org.robolectric.shadows.ShadowSystemClock

import java.time.Duration

/**
 * A signed-in session opens the user scope and survives a restart until its token expires;
 * clearSession ends it.
 */
@RunWith(RobolectricTestRunner::class)
// The session's code reads Robolectric's clock, so that a test can let the token's lifetime pass.
@Config(sdk = [35], application = Application::class, instrumentedPackages = ["com.prisalin.domain"])
class SessionManagerTest {

    private val server = ApiServer()
    /**
     * Started at construction, once per test instance. Every AppSession in a test talks to this
     * server.
     */
    private val baseUrl = server.start()

    @After
    fun tearDown() = server.stop()

    private fun signedInSession(): AppSession = AppSession(baseUrl).apply {
        sessionManager.signInEmail(EMAIL, PASSWORD).blockingGet()
        // blockingGet lets sign-in finish before initSession runs.
        sessionManager.initSession()
    }

    @Test
    fun signInOpensTheUserScopeAndSurvivesARestart() {
        val session = signedInSession()
        val user = session.sessionManager.getUser()

        // The sign-in request went out with its own Basic header.
        assertEquals(Credentials.basic(EMAIL, PASSWORD), session.authorizations[0])
        assertTrue(session.sessionManager.isSessionActive())
        assertEquals(user, session.userScopeController.user)

        // The new AppSession has a fresh RecordingUserScopeController, so its user can only come
        // from restoring.
        val restarted = AppSession(baseUrl)
        restarted.sessionManager.tryToRestoreSession()

        assertTrue(restarted.sessionManager.isSessionActive())
        assertEquals(user, restarted.sessionManager.user)
        assertEquals(user, restarted.userScopeController.user)
    }

    @Test
    fun expiredSessionIsNotRestored() {
        // The returned session is dropped. Only what sign-in left in the shared preferences
        // matters here.
        signedInSession()
        // Longer than the tokens of the API replacement last (data.json tokenExpiresInSec).
        ShadowSystemClock.advanceBy(Duration.ofHours(1))

        val restarted = AppSession(baseUrl)
        restarted.sessionManager.tryToRestoreSession()

        assertFalse(restarted.sessionManager.isSessionActive())
        // The user scope was never created, so the recorded user stays null.
        assertNull(restarted.userScopeController.user)
    }

    @Test
    fun clearSessionEndsTheSession() {
        val session = signedInSession()
        session.sessionManager.clearSession()

        assertFalse(session.sessionManager.isSessionActive())
        assertNull(session.sessionManager.accessToken)
        assertNull(session.userScopeController.user)

        // The restore check shows that clearSession also removed what a restart would read.
        val restarted = AppSession(baseUrl)
        restarted.sessionManager.tryToRestoreSession()
        assertFalse(restarted.sessionManager.isSessionActive())
    }
}
