/*
 * Collects the analytics calls for the email sign-in screen as EmailSignInFragment extension
 * functions that report to McmAnalytics. It covers the screen opening, the log-in button, login
 * success or failure, and which credential fields hold valid input. Any class implementing the
 * interface can call them on the fragment.
 */
package com.prisalin.presentation.authorize.signin.email

import android.support.design.widget.TextInputEditText

import com.prisalin.R
import com.prisalin.utils.analytics.McmAnalytics

import retrofit2.HttpException

interface EmailSignInAnalytics {

    fun EmailSignInFragment.trackScreenName() {
        McmAnalytics.logOpenScreen(context, "Username & Password")
    }

    fun EmailSignInFragment.trackLogInButton() {
        McmAnalytics.logButtonPressed(context, "Log In")
    }

    /**
     * Nothing is logged when the account number is null.
     */
    fun EmailSignInFragment.trackLoginSuccessful(accountNumber: String?) {
        accountNumber?.let {
            McmAnalytics.logEvent(
                    context, "Authorization",
                    "authorizationMessage" to "Registered User login successful",
                    "accountNumber" to it)
        }
    }

    /**
     * Logs only an HttpException that has a non-null message from errorResponseBodyMessage, and
     * returns that message to the caller. Any other throwable, or a missing message, returns an
     * empty string without logging.
     */
    fun EmailSignInFragment.trackLoginUnsuccessful(throwable: Throwable?): String {
        if (throwable is HttpException) {
            val errorMessage = throwable.errorResponseBodyMessage(context)
            errorMessage?.let {
                McmAnalytics.logError(context, "Registered User login unsuccessful", it)
                return@trackLoginUnsuccessful it
            }
        }
        return ""
    }

    /**
     * Logs one data-input event for each field whose validator in fieldValidators, looked up by
     * view id, passes. A field with no validator is skipped, and the fragment's view must exist or
     * view!! throws.
     */
    fun EmailSignInFragment.trackTypedInFields() {

        fieldValidators[view!!.findViewById<TextInputEditText>(R.id.etUsername).id]?.let { username ->
            if (username.validate()) {
                McmAnalytics.logDataInput(context, "Email")
            }
        }

        fieldValidators[view!!.findViewById<TextInputEditText>(R.id.etPassword).id]?.let { password ->
            if (password.validate()) {
                McmAnalytics.logDataInput(context, "Password")
            }
        }

    }
}
