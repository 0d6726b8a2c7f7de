/*
 * Drives the app under Robolectric through the Payments tab after sign-in and checks the payment
 * lists against the data the server returns. openPaymentsTab finds the bottom-navigation item
 * titled "Payments", checks that it lies inside the window, taps it and waits until
 * PaymentsFragment is the visible page. showPastPayments switches the radio group from the
 * scheduled list to the history list. Each test signs in before opening the tab, so the fragment
 * and its views exist before label() or any list row is read.
 */
package com.prisalin.presentation.main

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import com.prisalin.AppDriver
import com.prisalin.R
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.main.payments.PaymentsFragment
import com.prisalin.presentation.main.selectAccounts.SelectAccountsFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The Payments tab: scheduled and past payments of the chosen accounts. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTabTest : AppDriver() {

    private fun openPaymentsTab(): PaymentsFragment {
        val tabs = view<ViewGroup>(R.id.bnvMain)
        // Keeps the first menu child whose title view reads "Payments"; a child without
        // tvMenuItemTitle gives null through ?. and is passed over, and first throws
        // NoSuchElementException if no child matches.
        val tab = (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.tvMenuItemTitle)?.text == "Payments" }
        // The tab is laid out where a user can tap it: above the window's bottom edge.
        val top = IntArray(2).also { tab.getLocationInWindow(it) }[1]
        // Index 1 of the filled array is the y coordinate. For example, a tab at 1800 that is 120
        // high in a 1920 window ends exactly at the edge and passes, while a height of 0 fails
        // even when the position fits.
        assertTrue("tab at $top, ${tab.height} high", tab.height > 0 && top + tab.height <= activity.window.decorView.height)
        // performClick returns true only when a click listener was called, so a menu item that
        // ignores taps fails here.
        assertTrue(tab.performClick())
        // Both conditions are needed: the hint says the fragment is the page meant to be seen, and
        // isShown on its radio group says its views are on screen.
        return waitForFragment<PaymentsFragment>().also { payments ->
            waitFor("the Payments page") { payments.userVisibleHint && view<View>(R.id.rgPaymentsType).isShown }
        }
    }

    private fun showPastPayments() {
        view<RadioButton>(R.id.rbPastPayments).performClick()
        // Fails if the click did not check the button, which would leave the scheduled list in
        // place.
        assertTrue(view<RadioButton>(R.id.rbPastPayments).isChecked)
    }

    /**
     * Reads the label from the fragment's own view; view!! throws if the fragment has no view at
     * that moment.
     */
    private fun PaymentsFragment.label() = view!!.findViewById<TextView>(R.id.tvSelectedAccounts).text.toString()

    @Test
    fun scheduledPaymentsOfThePlanAndPastPaymentsOfEveryAccount() {
        signIn()
        val payments = openPaymentsTab()
        // All three accounts of this consumer start out selected.
        assertEquals("3 accounts selected", payments.label())
        // The plan of 4100000001 (6 payments from 59 days ago, 2 paid); 4100000002 is COGENT, 4100000003 has none.
        val start = LocalDate.now().minusDays(59)
        // plusMonths keeps the day of the month, clamped to a shorter month's length; each date is
        // formatted MM-dd-yyyy to match the text of the scheduled rows.
        val dates = (0..5L).map { start.plusMonths(it).format(DateTimeFormatter.ofPattern("MM-dd-yyyy")) }
        // Waits for exactly six rows, the plan's six payments, before looking for any one of them.
        waitFor("the scheduled payments") { view<RecyclerView>(R.id.rvPayments).adapter!!.itemCount == 6 }
        dates.forEachIndexed { index, date ->
            val status = if (index < 2) "Paid" else "Scheduled"
            // The first two dates of the plan must read Paid and the later four Scheduled.
            assertTrue("$date $status", texts(row(R.id.rvPayments, date)).contains(status))
        }

        showPastPayments()
        // The history of 4100000001 (its two paid plan payments, then two older ones), then that of 4100000002.
        waitFor("the past payments") { view<RecyclerView>(R.id.rvPayments).adapter!!.itemCount == 6 }
        // History rows show ISO dates, which LocalDate.toString gives as yyyy-MM-dd; zip pairs
        // each date with its amount by position. With the notice row found below, these five
        // payments and that notice make up the six items waited for.
        listOf(start.plusMonths(1).toString(), start.toString(), "2023-11-15", "2023-06-15", "2023-09-01")
            .zip(listOf("$308.51", "$308.53", "$150.00", "$150.00", "$45.00"))
            .forEach { (date, sum) -> assertTrue("$date $sum", texts(row(R.id.rvPayments, date)).contains(sum)) }
        assertTrue(row(R.id.rvPayments, "Payments can take up to 3 business days to appear here.").isShown)
        // No row says Scheduled, so the switch replaced the list rather than adding to it.
        assertFalse(shows("Scheduled"))
    }

    @Test
    fun choosingOneAccountShowsOnlyItsPayments() {
        signIn()
        val payments = openPaymentsTab()
        showPastPayments()
        // Waiting for a row of 4100000001 first means its absence later comes from the new
        // selection, not from a list still loading.
        waitFor("the past payments") { shows("2023-11-15") }

        click(R.id.tvSelectedAccounts)
        waitForFragment<SelectAccountsFragment>()
        // These two clicks leave 4100000002 as the only selected account, which is what the checks
        // below expect.
        assertTrue(row(R.id.rvSelectAccounts, "4100000001").performClick())
        assertTrue(row(R.id.rvSelectAccounts, "4100000003").performClick())
        // Going back returns to the Payments page, which then lists the payments of the new
        // selection.
        activity.onBackPressed()

        waitForFragment<PaymentsFragment>()
        // Both parts must hold at once: a payment of 4100000002 is shown and the history row of
        // 4100000001 is gone.
        waitFor("the payments of 4100000002") { shows("$45.00") && !shows("2023-11-15") }
        // With one account the label is the account number rather than a count. It is read from
        // the fragment opened before the selection screen, so that same instance must be the one
        // shown again.
        assertEquals("4100000002", payments.label())
        // The $150.00 rows are the older payments of 4100000001, so they must be gone too.
        assertFalse(shows("$150.00"))
    }

    @Test
    fun withNothingScheduledMakeAPaymentGoesToTheAccounts() {
        // A consumer without a plan.
        signInByAccountNumber()

        openPaymentsTab()
        // Only a consumer with nothing scheduled gets this empty state and its Make a payment
        // button.
        waitFor("the empty state") { shows("You have no scheduled payments.") }
        click(R.id.btMakeAPayment)
        // The button leads to the Accounts page, which must be the visible page and show this
        // consumer's account 4300000001.
        val accounts = waitForFragment<AccountsFragment>()
        waitFor("the Accounts page") { accounts.userVisibleHint && shows("4300000001") }
        // The Payments radio group is no longer on screen, so the Payments page was left.
        assertFalse(view<View>(R.id.rgPaymentsType).isShown)
    }
}
