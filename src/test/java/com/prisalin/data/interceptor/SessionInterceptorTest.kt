package com.prisalin.data.interceptor

import android.app.Application

import com.prisalin.AppSession
import com.prisalin.EMAIL
import com.prisalin.LocalServer
import com.prisalin.PASSWORD
import com.prisalin.SESSION_TOKEN

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opened endpoints carry the default token pair, closed ones the session's, and a request that
 * brings its own Authorization header keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SessionInterceptorTest {

    private val server = LocalServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun openedEndpointCarriesTheDefaultPairAndClosedOneTheSessionToken() {
        val session = AppSession(server)
        val sessionManager = session.sessionManager
        sessionManager.signInEmail(EMAIL, PASSWORD).blockingGet()

        session.api.checkTOUStatusLogin(EMAIL).blockingGet()
        session.api.fetchDocument("7", "archive", "statement.pdf", "1234", "1").blockingGet()

        assertEquals(listOf("${sessionManager.defaultTokenType} ${sessionManager.defaultAccessToken}"), server.authorizations[1])
        assertEquals(listOf("Bearer $SESSION_TOKEN"), server.authorizations[2])
    }

    @Test
    fun requestWithItsOwnAuthorizationKeepsIt() {
        AppSession(server).api.emailLogin("Basic own-credentials").blockingGet()

        assertEquals(listOf("Basic own-credentials"), server.authorizations[0])
    }
}
