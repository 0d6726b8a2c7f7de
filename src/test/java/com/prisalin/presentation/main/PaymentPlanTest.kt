/*
 * Works on the seeded payment plan of 4100000001, reached by openPlan through sign-in, the summary
 * and Next payment. Rows are found by their date in MM-dd-yyyy form, counted in months from
 * firstDate, so the n-th payment falls on firstDate.plusMonths(n - 1). The tests void the plan,
 * move one scheduled payment to a saved bank account or a new card, and read the plan's document.
 * The void and each method change are also checked among the requests the test server received.
 */
package com.prisalin.presentation.main

import android.view.View
import android.widget.TextView

import com.prisalin.AppDriver
import com.prisalin.R
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanFragment
import com.prisalin.presentation.main.summary.SummaryFragment
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The seeded plan of 4100000001 (6 payments from 59 days ago, the first two paid, by VISA …1111):
 * viewing and voiding it, changing a scheduled payment's method, its document.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentPlanTest : AppDriver() {

    /**
     * Matches the seeded first payment, 59 days before the day the test runs, so every date looked
     * up below moves with the run day.
     */
    private val firstDate = LocalDate.now().minusDays(59)

    /**
     * The plan's rows and its document show dates in this month-day-year form, which is also how
     * rows are found.
     */
    private fun date(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))

    private fun openPlan(): ViewPaymentPlanFragment {
        signIn()
        openSummary("4100000001")
        // Next payment is waited for until it is shown, since the summary only offers it once the
        // plan is loaded.
        waitFor("the next payment") { view<View>(R.id.btNextPayment).isShown }
        click(R.id.btNextPayment)
        return waitForFragment<ViewPaymentPlanFragment>().also {
            waitFor("the payments") { shows(date(firstDate)) }
        }
    }

    @Test
    fun voidedPlanIsGoneFromTheSummary() {
        openPlan()
        assertTrue(row(R.id.rvViewPaymentPlan, "Cancel payment plan").performClick())
        // The confirmation is looked for in the first window listed, not in the activity's own
        // views.
        waitFor("the confirmation") { texts(windows().first()).contains("Are you sure you want to cancel your payment plan?") }
        clickText("Yes")

        val summary = waitForFragment<SummaryFragment>()
        waitFor("the summary without a plan") { view<View>(R.id.btMakeAPayment).isShown }
        assertTrue(shows("Your payment plan has been cancelled."))
        // With the plan voided, the summary shows Make a Payment and hides Next payment.
        assertEquals(View.GONE, summary.view!!.findViewById<View>(R.id.btNextPayment).visibility)
        assertTrue(server.requests().any { it.startsWith("PUT mcmpay-sec-svc/api/v0/void-payment-plan") })
    }

    @Test
    fun scheduledPaymentPaidWithASavedBankAccountInstead() {
        openPlan()
        // The first two payments are paid; the third is the first scheduled one.
        val scheduled = row(R.id.rvViewPaymentPlan, date(firstDate.plusMonths(2)))
        assertEquals("Scheduled", scheduled.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals("Card …1111", scheduled.findViewById<TextView>(R.id.btPaymentMethod).text.toString())
        assertTrue(scheduled.findViewById<View>(R.id.btPaymentMethod).performClick())

        waitForFragment<PaymentMethodFragment>()
        assertTrue(row(R.id.rvPaymentMethods, "SAMPLE BANK-6789").performClick())

        waitForFragment<ViewPaymentPlanFragment>()
        waitFor("the new method") { shows("SAMPLE BANK-6789") }
        // Only the chosen payment changes: the fourth one, three months after the first, still
        // shows the card.
        val changed = row(R.id.rvViewPaymentPlan, date(firstDate.plusMonths(2)))
        assertEquals("SAMPLE BANK-6789", changed.findViewById<TextView>(R.id.btPaymentMethod).text.toString())
        assertEquals("Card …1111",
            row(R.id.rvViewPaymentPlan, date(firstDate.plusMonths(3))).findViewById<TextView>(R.id.btPaymentMethod).text.toString())
        assertTrue(server.requests().any { it.startsWith("PUT mcmpay-sec-svc/api/v0/payment/update-payment-plan") })
    }

    @Test
    fun scheduledPaymentPaidWithANewCardInstead() {
        openPlan()
        assertTrue(row(R.id.rvViewPaymentPlan, date(firstDate.plusMonths(2))).findViewById<View>(R.id.btPaymentMethod).performClick())
        waitForFragment<PaymentMethodFragment>()
        addCard("Jane", "Sample")
        // The expiry is typed as digits only, December of next year, so it always lies in the
        // future.
        type(R.id.etExpirationDate, "12${LocalDate.now().year + 1}")
        click(R.id.btContinue)

        // The card goes back to the plan, which is updated with it.
        waitForFragment<ViewPaymentPlanFragment>()
        waitFor("the new card") { shows("Card …7110") }
        assertEquals("Card …7110",
            row(R.id.rvViewPaymentPlan, date(firstDate.plusMonths(2))).findViewById<TextView>(R.id.btPaymentMethod).text.toString())
        assertTrue(server.requests().any { it.startsWith("PUT mcmpay-sec-svc/api/v0/payment/update-payment-plan") })
    }

    @Test
    fun planDocumentHoldsThePlansFigures() {
        signIn()
        openSummary("4100000001")
        waitFor("the plan document button") { view<View>(R.id.btViewPaymentPlanDocument).isShown }
        click(R.id.btViewPaymentPlanDocument)
        val document = waitForFragment<ViewPaymentPlanDocumentFragment>()
        waitFor("the disclosure") { shows("Illinois residents") }
        val text = document.view!!.findViewById<TextView>(R.id.tvDocument1).text.toString()
        // The figures follow from the seeded plan. Six monthly payments starting on firstDate end
        // five months later on the same day of the month, and the card shows only its last four
        // digits.
        listOf(
            "Balance: $ 2,468.10", "Number of payments: 6", "First payment date: ${date(firstDate)}",
            "308.53", "308.51", "Payments are taken on day ${firstDate.dayOfMonth} of each month.",
            "Final payment date: ${date(firstDate.plusMonths(5))}", "Payment card: XXXXXXXXXXXX1111"
        ).forEach { assertTrue("$it in: $text", text.contains(it)) }
        assertTrue(shows("Northwind Bank"))
    }
}
