/*
 * Wires the app's API through AppSession against a freshly started ApiServer. It checks the
 * Authorization headers that AppSession records, in request order, to see which header each
 * request went out with.
 */
package com.prisalin.data.interceptor

import android.app.Application

import com.prisalin.AppSession
import com.prisalin.EMAIL
import com.prisalin.PASSWORD
import com.prisalin.apiserver.ApiServer

import okhttp3.Credentials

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

    private val server = ApiServer()
    private val session = AppSession(server.start())

    @After
    fun tearDown() = server.stop()

    @Test
    fun openedEndpointCarriesTheDefaultPairAndClosedOneTheSessionToken() {
        val sessionManager = session.sessionManager
        // The indices below take sign-in as the single request at index 0. blockingGet keeps the
        // following calls in order, at 1 and 2.
        sessionManager.signInEmail(EMAIL, PASSWORD).blockingGet()

        session.api.checkTOUStatusLogin(EMAIL).blockingGet()
        session.api.fetchConsumerStates(null).blockingGet()

        assertEquals("${sessionManager.defaultTokenType} ${sessionManager.defaultAccessToken}", session.authorizations[1])
        assertEquals("Bearer ${sessionManager.accessToken}", session.authorizations[2])
    }

    @Test
    fun requestWithItsOwnAuthorizationKeepsIt() {
        // This is the session's only request, so its header is at index 0. The Basic value it is
        // compared with is built from the same email and password.
        session.api.emailLogin(Credentials.basic(EMAIL, PASSWORD)).blockingGet()

        assertEquals(Credentials.basic(EMAIL, PASSWORD), session.authorizations[0])
    }
}
