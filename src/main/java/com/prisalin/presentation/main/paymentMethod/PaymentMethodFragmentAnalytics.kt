/*
 * Extension functions on PaymentMethodFragment that report the screen opening and the card or
 * checking-account button presses to McmAnalytics, using the fragment's context.
 */
package com.prisalin.presentation.main.paymentMethod

import com.prisalin.utils.analytics.McmAnalytics

interface PaymentMethodFragmentAnalytics {
    fun PaymentMethodFragment.trackOpenScreen() {
        McmAnalytics.logOpenScreen(context, "Select Your Payment Method")
    }

    fun PaymentMethodFragment.trackCreditCardClick() {
        McmAnalytics.logButtonPressed(context, "Payment Method - Card")
    }

    fun PaymentMethodFragment.trackCheckingAccountClick() {
        McmAnalytics.logButtonPressed(context, "Payment Method - Check")
    }
}
