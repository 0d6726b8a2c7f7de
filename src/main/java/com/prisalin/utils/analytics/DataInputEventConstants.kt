/*
 * Holds fixed text labels for input fields. They cover the login fields, the payment card and
 * check fields, and the payment schedule fields. Each value is the readable field name.
 */
package com.prisalin.utils.analytics

object DataInputEventConstants {
    /**
     * Has the same text as ButtonNameConstants.DUE_TODAY.
     */
    const val DUE_TODAY = "Due Today"
    const val LAST_FOUR_DIGITS_OF_SSN = "Last four digits of SSN"
    const val MCM_ACCOUNT_NUMBER = "MCM Account Number"
    const val LAST_NAME = "Last name"
    const val EMAIL = "Email"
    const val PWD = "Password"
    const val PAYMENT_CARD_FIRST_NAME = "Payment Card First Name"
    const val PAYMENT_CARD_LAST_NAME = "Payment Card Last Name"
    const val PAYMENT_CARD_NUMBER = "Payment Card Number"
    /**
     * MM and YYYY are the literal labels themselves, so the month and year fields are named by
     * their format.
     */
    const val MM = "MM"
    const val YYYY = "YYYY"
    const val PAYMENT_CARD_CVV = "Payment Card CVV"
    const val PAYMENT_CARD_EXPIRE_DATE = "Payment Card Expire Date"
    const val PAYMENT_CARD_TYPE = "Payment Card Type"
    const val PAYMENT_CHECK_BANK_NAME = "Payment Check Bank Name"
    const val PAYMENT_CHECK_BANK_ACCOUNT_NUMBER = "Payment Check Bank Account Number"
    const val PAYMENT_CHECK_ROUTING_NUMBER = "Payment Check Routing Number"
    const val PAYMENT_CHECK_ADDRESS = "Payment Check Address"
    const val PAYMENT_CHECK_CITY = "Payment Check City"
    const val PAYMENT_CHECK_ZIP_CODE = "Payment Check Zip Code"
    const val FIRST_PAYMENT_DATE = "First Payment Date"
    const val NUMBER_OF_PAYMENTS = "Number of Payments"
}
