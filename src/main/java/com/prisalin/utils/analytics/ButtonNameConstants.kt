/*
 * Holds fixed text labels for buttons and taps. PAYMENT_METHOD_CHECK and PAYMENT_METHOD_CARD have
 * the same text as the ScreenNameConstants entries of the same name.
 */
package com.prisalin.utils.analytics

object ButtonNameConstants {
    const val LOG_IN = "Log In"
    const val ACCOUNT_BOX = "Tapped Accounts Box"
    const val MCM_ACCOUNT_NUMBER = " MCM Account Number"
    const val LAST_FOUR_DIGITS_OF_SSN = " Last four digits of SSN"
    const val MAKE_A_PEYMENT = "Make a Payment"
    const val PAYMENT_METHOD_CHECK = "Payment Method - Check"
    const val PAYMENT_METHOD_CARD = "Payment Method - Card"
    const val AGREE = "Agree"
    const val DUE_TODAY = "Due Today"
    const val ACKNOWLEDGE = "Tapped to acknowledge disclosures"
    const val CONFIRM_OFFER = "Confirm Offer"
    const val CONFIRM_PAYMENT_METHOD = "Confirm Payment Method"
}
