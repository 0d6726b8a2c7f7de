/*
 * Extension functions on AddCheckFragment that log analytics events for the add-check screen: the
 * six check-form fields as data input, the screen opening, and the confirm button press.
 */
package com.prisalin.presentation.main.paymentMethod.check

import com.prisalin.utils.analytics.McmAnalytics

interface AddCheckFragmentAnalytics {
    /**
     * Logs one data-input event for each check-form field in a single call, whatever the user
     * actually filled in.
     */
    fun AddCheckFragment.trackDataInput() {
        McmAnalytics.logDataInput(context, "Payment Check Routing Number")
        McmAnalytics.logDataInput(context, "Payment Check Bank Account Number")
        McmAnalytics.logDataInput(context, "Payment Check Bank Name")
        McmAnalytics.logDataInput(context, "Payment Check Address")
        McmAnalytics.logDataInput(context, "Payment Check City")
        McmAnalytics.logDataInput(context, "Payment Check Zip Code")
    }

    fun AddCheckFragment.trackOpenScreen() {
        McmAnalytics.logOpenScreen(context, "Payment Method - Check")
    }

    fun AddCheckFragment.trackPayClick() {
        McmAnalytics.logButtonPressed(context, "Confirm Payment Method")
    }
}
