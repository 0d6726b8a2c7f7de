/*
 * Drives the email sign-in against the test server. A good sign-in lists the consumer's accounts,
 * and a consumer who has not accepted the terms must scroll them and agree first. A wrong password
 * or empty fields keep the user on the authorize screen, logging out keeps a remembered email for
 * the next start, and a 401 ends the session with a single message.
 */
package com.prisalin.presentation.authorize

import android.support.design.widget.TextInputLayout
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.prisalin.AppDriver
import com.prisalin.R
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.presentation.common.fragment.MessageDialogFragment
import com.prisalin.presentation.main.MainActivity
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.main.termsAgreement.TermsAgreementDialogFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in by email, the terms of use, logging out and the session's expiry. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AppDriver() {

    /**
     * Starts the app and fills both fields of the email sign-in, but leaves Continue to the caller
     * so it can set Remember me first.
     */
    private fun typeSignIn(email: String, password: String) {
        startApp()
        waitForFragment<EmailSignInFragment>()
        type(R.id.etUsername, email)
        type(R.id.etPassword, password)
    }

    @Test
    fun signInListsTheConsumersAccounts() {
        signIn("jane.sample@mail.example", "Sample#2024")

        assertTrue(activity is MainActivity)
        waitFor("the accounts") { shows("4100000001") && shows("4100000002") }
    }

    @Test
    fun termsAreShownToAConsumerWhoHasNotAcceptedThemAndAgreeSignsIn() {
        typeSignIn("carlos.ejemplo@mail.example", "Ejemplo#2024")
        click(R.id.btContinue)

        val terms = waitForFragment<TermsAgreementDialogFragment>()
        assertTrue(texts(terms.view).contains("Terms of use"))
        // Back doesn't close them: only Agree does.
        terms.dialog!!.onBackPressed()
        assertTrue(terms.dialog!!.isShowing)
        val agree = terms.view!!.findViewById<Button>(R.id.btAgree)
        // Agree starts disabled; scrolling the content to its end is what enables it, so the test
        // waits before clicking.
        terms.view!!.findViewById<NestedScrollView>(R.id.svContent).fullScroll(View.FOCUS_DOWN)
        waitFor("the agree button to enable") { agree.isEnabled }
        agree.performClick()

        waitForFragment<AccountsFragment>()
        waitFor("the accounts") { shows("4200000001") && shows("4200000002") }
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        typeSignIn("jane.sample@mail.example", "Wrong#2024")
        click(R.id.btContinue)

        waitFor("the server's message") { shows("The email or password you entered is incorrect.") }
        assertTrue(activity is AuthorizeActivity)
    }

    @Test
    fun emptyFieldsAreRequired() {
        startApp()
        val fragment = waitForFragment<EmailSignInFragment>()
        // Continue with both fields empty: each field's layout shows the required-field string
        // from the fragment's resources, and the app stays on the authorize screen.
        click(R.id.btContinue)

        val required = fragment.getString(R.string.error_field_is_required)
        assertEquals(required, view<TextInputLayout>(R.id.tilUsername).error)
        assertEquals(required, view<TextInputLayout>(R.id.tilPassword).error)
        assertTrue(activity is AuthorizeActivity)
    }

    @Test
    fun logOutEndsTheSessionAndTheNextStartKeepsTheRememberedEmail() {
        typeSignIn("jane.sample@mail.example", "Sample#2024")
        // Remember me is switched on before Continue, so the email is kept after logging out.
        view<SwitchCompat>(R.id.swRememberMe).isChecked = true
        click(R.id.btContinue)
        waitForFragment<AccountsFragment>()
        logOut()

        // With the session gone, the next start stops at the sign-in screen, the email filled in.
        activity.finish()
        startApp()
        waitForFragment<EmailSignInFragment>()
        assertEquals("jane.sample@mail.example", view<EditText>(R.id.etUsername).text.toString())
        assertTrue(view<SwitchCompat>(R.id.swRememberMe).isChecked)
    }

    @Test
    fun aClosedEndpointAnswering401EndsTheSession() {
        signIn()
        // From here the server answers the signed-in requests with 401; opening Profile makes the
        // app send one.
        server.expireSessions()
        click(R.id.navProfile)

        waitForFragment<EmailSignInFragment>()
        // The message is searched for in every window, since it shows in a dialog above the
        // activity.
        waitFor("the server's message") { windows().any { texts(it).contains("Your session has expired. Please sign in again.") } }
        // Turning the device keeps the one message, with no second one on top.
        recreate()
        assertEquals(1, fragments().count { it is MessageDialogFragment })

        activity.finish()
        // Starting again after the expiry stops at the sign-in, so the session was cleared and not
        // kept.
        startApp()
        waitForFragment<EmailSignInFragment>()
    }
}
