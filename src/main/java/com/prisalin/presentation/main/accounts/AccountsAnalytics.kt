/*
 * Extension functions on AccountsFragment that report the accounts box tap and the screen opening
 * to McmAnalytics.
 */
package com.prisalin.presentation.main.accounts

import com.prisalin.utils.analytics.McmAnalytics

interface AccountsAnalytics {

    fun AccountsFragment.trackAccountBoxClick() {
        McmAnalytics.logButtonPressed(context, "Tapped Accounts Box")
    }

    fun AccountsFragment.trackScreenName() {
        McmAnalytics.logOpenScreen(context, "Available Accounts")
    }
}
