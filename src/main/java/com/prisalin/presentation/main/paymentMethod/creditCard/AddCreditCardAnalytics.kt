/*
 * Reports analytics events for the card entry screen through McmAnalytics, as extension functions
 * on AddCreditCardFragment so each call uses that fragment's context; a class implementing the
 * interface gains them.
 */
package com.prisalin.presentation.main.paymentMethod.creditCard

import com.prisalin.utils.analytics.McmAnalytics

interface AddCreditCardAnalytics {

    fun AddCreditCardFragment.trackOpenScreen() {
        McmAnalytics.logOpenScreen(context, "Payment Method - Card")
    }

    /**
     * Logs one data-input event per card field, six in a fixed order, with no check of which
     * fields were filled.
     */
    fun AddCreditCardFragment.trackDataInput() {
        McmAnalytics.logDataInput(context, "Payment Card Type")
        McmAnalytics.logDataInput(context, "Payment Card Number")
        McmAnalytics.logDataInput(context, "Payment Card First Name")
        McmAnalytics.logDataInput(context, "Payment Card Last Name")
        McmAnalytics.logDataInput(context, "Payment Card Expire Date")
        McmAnalytics.logDataInput(context, "Payment Card CVV")
    }

    fun AddCreditCardFragment.trackPayClick() {
        McmAnalytics.logOpenScreen(context, "Confirm Payment Method")
    }
}
