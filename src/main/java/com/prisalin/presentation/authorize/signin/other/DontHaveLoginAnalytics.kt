/*
 * Logs analytics for the no-login sign-in screen, which has two modes: an account-number mode and
 * a last-name and date-of-birth mode. Each method is an extension on DontHaveLoginFragment and
 * picks the mode by checking whether the accountNumberSignIn view is visible. Every method reads
 * the fragment's view with view!!, so it must be called only while that view exists, or it throws
 * a NullPointerException. The SSN field is the only input logged in both modes.
 */
package com.prisalin.presentation.authorize.signin.other

import android.support.design.widget.TextInputEditText
import android.view.View
import com.prisalin.R
import com.prisalin.utils.analytics.McmAnalytics
import com.prisalin.utils.extensions.errorResponseBodyMessage
import com.prisalin.utils.extensions.isVisible
import retrofit2.HttpException

interface DontHaveLoginAnalytics {

    fun DontHaveLoginFragment.trackScreenName() {

        if (view!!.findViewById<View>(R.id.accountNumberSignIn).isVisible()) {
            McmAnalytics.logOpenScreen(context, "MCM Account Number")
        } else {
            McmAnalytics.logOpenScreen(context, "Last Name & Date of Birth")
        }
    }

    fun DontHaveLoginFragment.trackLoginSuccessful(accountNumber: String?) {
        // Nothing is logged when accountNumber is null. Otherwise the account number is sent
        // together with a message for the current mode.
        accountNumber?.let { account ->
            if (view!!.findViewById<View>(R.id.accountNumberSignIn).isVisible()) {
                McmAnalytics.logEvent(
                    context,
                    "Authorization",
                    "authorizationMessage" to "MCM Account Number login successful",
                    "accountNumber" to account
                )
            } else {
                McmAnalytics.logEvent(
                    context,
                    "Authorization",
                    "authorizationMessage" to "Last Name / DOB login successful",
                    "accountNumber" to account
                )
            }
        }
    }

    /**
     * Returns the message taken from the HTTP error body and logs it under the current mode. It
     * returns an empty string, and logs nothing, when throwable is null, is not an HttpException,
     * or yields no message.
     */
    fun DontHaveLoginFragment.trackLoginUnsuccessful(throwable: Throwable?): String {
        (throwable as? HttpException)?.errorResponseBodyMessage(context)?.let {
            if (view!!.findViewById<View>(R.id.accountNumberSignIn).isVisible()) {
                McmAnalytics.logError(
                    context,
                    "MCM Account Number login unsuccessful",
                    it
                )
            } else {
                McmAnalytics.logError(
                    context,
                    "Last Name / DOB login unsuccessful",
                    it
                )
            }
            return it
        }
        return ""
    }

    /**
     * Logs one data-input event for each field that has a validator in
     * accountNumberFieldValidators, keyed by the EditText's view id, and whose validate() returns
     * true. Fields with no validator in the map are skipped. For example, in account-number mode
     * with both fields valid, it logs two events: "MCM Account Number" and "Last four digits of
     * SSN".
     */
    fun DontHaveLoginFragment.trackTypedInFields() {
        if (view!!.findViewById<View>(R.id.accountNumberSignIn).isVisible()) {
            accountNumberFieldValidators[view!!.findViewById<TextInputEditText>(R.id.etAccountNumber).id]?.let {
                if (it.validate()) {
                    McmAnalytics.logDataInput(
                        context,
                        "MCM Account Number"
                    )
                }
            }
        } else {
            accountNumberFieldValidators[view!!.findViewById<TextInputEditText>(R.id.etLastName).id]?.let {
                if (it.validate()) {
                    McmAnalytics.logDataInput(
                        context,
                        "Last name"
                    )
                }
            }
            accountNumberFieldValidators[view!!.findViewById<TextInputEditText>(R.id.etMonth).id]?.let {
                if (it.validate()) {
                    McmAnalytics.logDataInput(
                        context,
                        "MM"
                    )
                }
            }
            accountNumberFieldValidators[view!!.findViewById<TextInputEditText>(R.id.etYear).id]?.let {
                if (it.validate()) {
                    McmAnalytics.logDataInput(
                        context,
                        "YYYY"
                    )
                }
            }
        }
        // This check sits outside the if/else, so the SSN field is checked in both modes.
        accountNumberFieldValidators[view!!.findViewById<TextInputEditText>(R.id.etSsn).id]?.let {
            if (it.validate()) {
                McmAnalytics.logDataInput(
                    context,
                    "Last four digits of SSN"
                )
            }
        }
    }

}
