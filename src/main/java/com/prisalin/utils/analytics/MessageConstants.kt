/*
 * Holds login outcome messages: one successful and one unsuccessful text for each of three ways to
 * log in. These are last name with date of birth, account number, and registered user.
 */
package com.prisalin.utils.analytics

object MessageConstants {
    const val LAST_NAME_AND_DOB_LOGIN_SUCCESSFUL = "Last Name / DOB login successful"
    const val LAST_NAME_AND_DOB_LOGIN_UNSUCCESSFUL = "Last Name / DOB login unsuccessful"
    const val ACCOUNT_NUMBER_LOGIN_SUCCESSFUL = "MCM Account Number login successful"
    const val ACCOUNT_NUMBER_LOGIN_UNSUCCESSFUL = "MCM Account Number login unsuccessful"
    const val REGISTERED_USER_LOGIN_SUCCESSFUL = "Registered User login successful"
    const val REGISTERED_USER_LOGIN_UNSUCCESSFUL = "Registered User login unsuccessful"
}
