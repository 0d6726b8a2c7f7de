/*
 * Drives the app's start under Robolectric through AppDriver and its test server. A first start
 * lands on the email sign-in with its texts filled in, a start after signing in goes straight to
 * the accounts, and a start with the server stopped shows the error state until Retry.
 */
package com.prisalin.presentation

import com.prisalin.AppDriver
import com.prisalin.presentation.authorize.AuthorizeActivity
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.presentation.main.MainActivity
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.welcome.WelcomeActivity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.net.URI

/** The app's start from SplashActivity. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppDriver() {

    @Test
    fun startReachesSignInWithTheCmsTexts() {
        startApp()
        waitForFragment<EmailSignInFragment>()

        assertTrue(activity is AuthorizeActivity)
        assertTrue(texts().containsAll(listOf("Email address", "Password", "Remember me", "Log in", "Forgot password?", "Contact us")))
        // No shown text may still hold a "${" placeholder; the list of texts is the failure
        // message, so a miss shows what was on screen.
        assertFalse(texts().toString(), texts().any { it.contains("\${") })
    }

    @Test
    fun startWithASavedSessionReachesTheMainScreen() {
        signIn()
        // The user leaves the app and starts it again.
        activity.finish()
        startApp()

        waitForFragment<AccountsFragment>()
        assertTrue(activity is MainActivity)
        waitFor("the accounts") { shows("4100000001") }
    }

    @Test
    fun serverDownShowsTheErrorStateAndRetryGoesOn() {
        // The port is kept so the server comes back on the same address; the finally restarts it
        // even when the wait fails, so Retry and any later step can still reach it.
        val port = URI(server.baseUrl).port
        server.stop()
        try {
            startApp()
            waitFor("the error state") { activity is WelcomeActivity && shows("Something went wrong.") }
        } finally {
            server.start(port)
        }

        clickText("Retry")
        waitForFragment<EmailSignInFragment>()
        assertTrue(shows("Log in"))
    }
}
