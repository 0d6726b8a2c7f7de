/*
 * Covers the ways in other than email and password. These are signing in by account number and SSN
 * or by last name and date of birth, the form's required fields and the server's refusal, finding
 * a forgotten email, and resetting a password and then signing in with it. All tests but the
 * account-number one start from the email sign-in through openFromSignIn, and those that end
 * signed in check the accounts through waitForAccounts.
 */
package com.prisalin.presentation.authorize

import android.support.design.widget.TextInputLayout
import android.widget.RadioButton

import com.prisalin.AppDriver
import com.prisalin.R
import com.prisalin.presentation.authorize.changePwd.ResetPwdFragment
import com.prisalin.presentation.authorize.forgotEmail.ForgotEmailFragment
import com.prisalin.presentation.authorize.forgotPwd.ForgotPwdFragment
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginFragment
import com.prisalin.presentation.main.MainActivity
import com.prisalin.presentation.main.accounts.AccountsFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in without a login, and getting back a forgotten email or password. */
@RunWith(RobolectricTestRunner::class)
class OtherSignInTest : AppDriver() {

    /**
     * Starts the app, waits for the email sign-in and clicks the given button, leaving the caller
     * to wait for the screen it opens.
     */
    private fun openFromSignIn(button: Int) {
        startApp()
        waitForFragment<EmailSignInFragment>()
        click(button)
    }

    /**
     * Waits for the accounts list and for every given number to be shown, then checks that the
     * main activity holds it; the label lists the numbers, so a failed wait names them.
     */
    private fun waitForAccounts(vararg accountNumbers: String) {
        waitForFragment<AccountsFragment>()
        waitFor("the accounts ${accountNumbers.toList()}") { accountNumbers.all { shows(it) } }
        assertTrue(activity is MainActivity)
    }

    @Test
    fun signInByAccountNumberAndSsn() {
        // Uses AppDriver's account-number sign-in with this account and SSN; both of the
        // consumer's accounts must then be listed.
        signInByAccountNumber("4300000001", "9012")
        waitForAccounts("4300000001", "4300000002")
    }

    @Test
    fun signInByLastNameAndDateOfBirthWithCaptcha() {
        openFromSignIn(R.id.btDontHaveLogin)
        waitForFragment<DontHaveLoginFragment>()
        // Switches to the last-name and date-of-birth form before its fields are typed.
        view<RadioButton>(R.id.rbLastNameAndDob).performClick()
        type(R.id.etLastName, "Sample")
        type(R.id.etMonth, "04")
        type(R.id.etYear, "1985")
        type(R.id.etSsn, "1234")
        click(R.id.btContinue)
        waitForAccounts("4100000001", "4100000002")
    }

    @Test
    fun wrongDetailsShowTheServersMessageAndEmptyFieldsAreRequired() {
        openFromSignIn(R.id.btDontHaveLogin)
        val fragment = waitForFragment<DontHaveLoginFragment>()
        view<RadioButton>(R.id.rbLastNameAndDob).performClick()
        // Continue with every field empty, so each required field of the chosen form gets the
        // required-field error read from the fragment's strings.
        click(R.id.btContinue)
        val required = fragment.getString(R.string.error_field_is_required)
        // Only the visible form's fields and the SSN are checked.
        listOf(R.id.tilLastName, R.id.tilMonth, R.id.tilYear, R.id.tilSsn).forEach { assertEquals(required, view<TextInputLayout>(it).error) }
        // The account-number field belongs to the form not chosen, so it gets no error.
        assertNull(view<TextInputLayout>(R.id.tilAccountNumber).error)

        type(R.id.etLastName, "Sample")
        // The month differs from the one that signs in successfully above, so the server finds no
        // account and the app stays on the authorize screen with its message.
        type(R.id.etMonth, "05")
        type(R.id.etYear, "1985")
        type(R.id.etSsn, "1234")
        click(R.id.btContinue)
        waitFor("the server's message") { shows("We could not find an account with the details you entered.") }
        assertTrue(activity is AuthorizeActivity)
    }

    @Test
    fun forgotEmailShowsTheEmailOfTheAccount() {
        openFromSignIn(R.id.btForgotEmail)
        waitForFragment<ForgotEmailFragment>()
        // The second account with the same SSN leads to the consumer whose email is then shown.
        type(R.id.etAccountNumber, "4100000002")
        type(R.id.etSsn, "1234")
        click(R.id.btContinue)
        waitFor("the email") { shows("jane.sample@mail.example") }
    }

    @Test
    fun resetPasswordThenSignInWithTheNewOne() {
        openFromSignIn(R.id.btForgotPassword)
        waitForFragment<ForgotPwdFragment>()
        type(R.id.etAccountNumber, "4100000001")
        type(R.id.etSsn, "1234")
        click(R.id.btContinue)
        waitForFragment<ResetPwdFragment>()
        // Only the new password is typed on the reset screen; after it the app returns to the
        // email sign-in with a confirmation.
        type(R.id.etNewPassword, "Changed#2025")
        click(R.id.btContinue)
        waitForFragment<EmailSignInFragment>()
        assertTrue(shows("Your password has been changed."))

        // Signing in with the new password shows the change took effect on the server.
        type(R.id.etUsername, "jane.sample@mail.example")
        type(R.id.etPassword, "Changed#2025")
        click(R.id.btContinue)
        waitForAccounts("4100000001")
    }
}
