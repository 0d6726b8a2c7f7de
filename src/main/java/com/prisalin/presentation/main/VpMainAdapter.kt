/*
 * Supplies the main bottom-navigation pager with its three tabs, creating a new accounts, payments
 * or profile fragment for positions 0, 1 and 2.
 */
package com.prisalin.presentation.main

import android.support.v4.app.FragmentManager
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.widget.BottomNavigationViewPagerAdapter
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.main.payments.PaymentsFragment
import com.prisalin.presentation.main.profile.ProfileFragment

class VpMainAdapter
    (fm: FragmentManager) : BottomNavigationViewPagerAdapter(fm) {

    // Must stay equal to the number of position constants below, or the pager asks getItem for a
    // position it rejects.
    override fun getCount() = ITEMS_COUNT

    override fun getItem(position: Int): BaseViewModelViewPagerMainFragment<out GlobalConfigViewModel> {
        // Each call builds a fresh fragment through newInstance; any position outside 0..2 throws
        // IllegalArgumentException.
        return when (position) {
            ACCOUNTS_ITEM_POSITION -> AccountsFragment.newInstance()
            PAYMENTS_ITEM_POSITION -> PaymentsFragment.newInstance()
            PROFILE_ITEM_POSITION -> ProfileFragment.newInstance()
            else -> throw IllegalArgumentException()
        }
    }

    companion object {
        const val ITEMS_COUNT = 3

        const val ACCOUNTS_ITEM_POSITION = 0
        const val PAYMENTS_ITEM_POSITION = 1
        const val PROFILE_ITEM_POSITION = 2
    }
}
