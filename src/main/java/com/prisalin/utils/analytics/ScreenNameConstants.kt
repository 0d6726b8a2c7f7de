/*
 * Holds readable screen names for the login, accounts, offers, payment method and receipt screens.
 * The two payment method names have the same text as the matching ButtonNameConstants entries.
 */
package com.prisalin.utils.analytics

object ScreenNameConstants {
    const val LAST_NAME_AND_DATE_OF_BIRTH = "Last Name & Date of Birth"
    const val MCM_ACCOUNT_NUMBER = "MCM Account Number"
    const val USER_NAME_AND_PASSWORD = "Username & Password"
    const val AVAILABLE_ACCOUNTS = "Available Accounts"
    const val ACCOUNT_SUMMARY = "Account Summary"
    const val AVAILABLE_OFFERS = "Available Offers"
    const val CONFIRM_YOUR_OFFER = "Confirm Your Offer"
    const val SELECT_YOUR_PAYMENT_METHOD = "Select Your Payment Method"
    const val PAYMENT_METHOD_CARD = "Payment Method - Card"
    const val PAYMENT_METHOD_CHECK = "Payment Method - Check"
    const val THANK_YOU_RECEIPT = "Thank You / Receipt"
}
