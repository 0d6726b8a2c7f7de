package com.prisalin.presentation.main

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.support.design.widget.TextInputLayout
import android.support.v4.widget.NestedScrollView
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import com.prisalin.AppDriver
import com.prisalin.R
import com.prisalin.domain.model.states.ConsumerState
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.main.offers.OffersFragment
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment
import com.prisalin.presentation.main.paymentMethod.check.AddCheckFragment
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardFragment
import com.prisalin.presentation.main.paymentPlan.create.CreatePaymentPlanFragment
import com.prisalin.presentation.main.saveAccount.SaveAccountFragment
import com.prisalin.presentation.main.summary.SummaryFragment
import com.prisalin.presentation.main.termsAgreement.TermsAgreementDialogFragment
import com.prisalin.utils.extensions.DateConstants

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

import java.util.Calendar

/** From the payment methods, the form of a new card filled in up to its expiry: VISA …7110. */
internal fun AppDriver.addCard(firstName: String, lastName: String) {
    waitFor("the card row") { activity.findViewById<View?>(R.id.clCreateCard)?.isShown == true }
    click(R.id.clCreateCard)
    waitForFragment<AddCreditCardFragment>()
    waitFor("the card form") { view<View>(R.id.etNumber1).isShown }
    type(R.id.etNumber1, "4547")
    type(R.id.etNumber2, "5665")
    type(R.id.etNumber3, "8267")
    type(R.id.etNumber4, "7110")
    type(R.id.etFirstName, firstName)
    type(R.id.etLastName, lastName)
    type(R.id.etCvv, "792")
    view<View>(R.id.swAgreeWithTsc).performClick()
}

/** Making a payment: offers, the plan, its payment method (card or bank account), confirmation and saving the account. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest : AppDriver() {

    /** From the accounts list, through the disclosure and the account's summary, to its offers. */
    private fun openOffers(accountNumber: String) {
        openSummary(accountNumber)
        waitFor("Make a Payment") { view<View>(R.id.btMakeAPayment).isShown }
        click(R.id.btMakeAPayment)
        waitForFragment<OffersFragment>()
    }

    private fun fieldError(id: Int) = view<TextInputLayout>(id).error?.toString()

    private fun nextYear() = Calendar.getInstance().get(Calendar.YEAR) + 1

    @Test
    fun payByCardFromOffersToSummary() {
        // Pat Placeholder has no email log-in.
        signInByAccountNumber()
        openOffers("4300000001")
        row(R.id.rvOffers, "Settle in payments").performClick()
        waitForFragment<CreatePaymentPlanFragment>()

        // The number of payments is edited in its own screen, within the offer's range 2-6.
        click(R.id.clNumberOfPayments)
        waitFor("the number editor") { activity is EditTextActivity }
        type(R.id.et, "7")
        click(R.id.btSave)
        assertEquals("Please enter a number of payments within the allowed range.", fieldError(R.id.til))
        type(R.id.et, "3")
        click(R.id.btSave)
        waitFor("the plan") { activity is MainActivity && view<View>(R.id.btCreatePaymentPlan).isEnabled }
        // 25% off 1,275.40 is 956.55, in three payments.
        assertTrue(texts(row(R.id.rvCreatePaymentPlan, "Payment 3")).contains("\$318.85"))
        click(R.id.btCreatePaymentPlan)

        waitForFragment<PaymentMethodFragment>()
        addCard("Pat", "Placeholder")
        // A date in the past is refused before anything is sent.
        type(R.id.etExpirationDate, "01/2021")
        click(R.id.btContinue)
        waitFor("the expiry message") { shows("The expiration date is not valid.") }
        // Digits alone are shown as MM/yyyy.
        type(R.id.etExpirationDate, "12${nextYear()}")
        click(R.id.btContinue)

        // The plan comes back for review with the card as its method.
        waitFor("the card on the plan") { shows("Card …7110") }
        assertEquals("Confirm", view<Button>(R.id.btCreatePaymentPlan).text.toString())
        click(R.id.btCreatePaymentPlan)

        // Pat has no email log-in yet: the account is saved with one, then the summary shows the plan.
        waitForFragment<SaveAccountFragment>()
        assertTrue(shows("Thank you. Your payment plan has been set up."))
        type(R.id.etEmail, "pat.placeholder@mail.example")
        type(R.id.etPassword, "Placeholder#2026")
        click(R.id.btSave)
        waitForFragment<SummaryFragment>()
        // Today's payment is made at once; the next one is due in a month.
        waitFor("the next payment") { view<View>(R.id.btNextPayment).isShown }
        assertEquals("\$318.85", view<TextView>(R.id.tvPaymentSum).text.toString())

        // The saved email and password sign in.
        logOut()
        type(R.id.etUsername, "pat.placeholder@mail.example")
        type(R.id.etPassword, "Placeholder#2026")
        click(R.id.btContinue)
        val terms = waitForFragment<TermsAgreementDialogFragment>().view!!
        terms.findViewById<NestedScrollView>(R.id.svContent).let { it.scrollTo(0, it.getChildAt(0).height) }
        terms.findViewById<View>(R.id.btAgree).performClick()
        waitForFragment<AccountsFragment>()
        waitFor("Pat's accounts") { shows("4300000001") && shows("4300000002") }
    }

    /** Jane's 4100000002 in one payment, up to its plan. */
    private fun openSettleInFullPlan() {
        signIn()
        openOffers("4100000002")
        row(R.id.rvOffers, "Settle in full").performClick()
        waitForFragment<CreatePaymentPlanFragment>()
        waitFor("the plan") { view<View>(R.id.btCreatePaymentPlan).isEnabled }
    }

    @Test
    fun chosenFirstPaymentDateIsShownAndPickedAgain() {
        openSettleInFullPlan()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        val label = DateConstants.defaultDateFormat.format(day.time)
        fun picker(): DatePickerDialog {
            click(R.id.clDateOfFirstPaymentPicker)
            waitFor("the date picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
            return ShadowDialog.getLatestDialog() as DatePickerDialog
        }
        picker().apply { updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor("the schedule from the chosen day") { texts(row(R.id.rvCreatePaymentPlan, "Payment 1")).contains(label) }
        assertEquals(label, view<TextView>(R.id.tvDateOfFirstPaymentPickerValue).text.toString())
        val again = picker().datePicker
        assertEquals(listOf(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH]), listOf(again.year, again.month, again.dayOfMonth))
    }

    @Test
    fun payByBankAccountToConfirmation() {
        openSettleInFullPlan()
        // One payment: 40% off 845.50.
        assertTrue(texts(row(R.id.rvCreatePaymentPlan, "Payment 1")).contains("\$507.30"))
        click(R.id.btCreatePaymentPlan)

        waitForFragment<PaymentMethodFragment>()
        waitFor("the bank account row") { activity.findViewById<View?>(R.id.clCreateCheck)?.isShown == true }
        click(R.id.clCreateCheck)
        waitForFragment<AddCheckFragment>()
        val states = view<Spinner>(R.id.spState)
        waitFor("the states") { (states.adapter?.count ?: 0) > 0 }
        states.setSelection((0 until states.adapter.count).first { (states.adapter.getItem(it) as ConsumerState).code == "IL" })
        type(R.id.etCheckingAccountNumber, "12345678")
        type(R.id.etAddress, "12 Maple St")
        type(R.id.etCity, "Springfield")
        type(R.id.etZipCode, "62704")
        view<View>(R.id.swAgreeWithTsc).performClick()
        // The server checks the routing number; a wrong one is shown on its field.
        type(R.id.etRoutingNumber, "123456789")
        click(R.id.btContinue)
        waitFor("the routing number refused") { fieldError(R.id.tilRoutingNumber) != null }
        assertEquals("The routing number is not valid.", fieldError(R.id.tilRoutingNumber))
        type(R.id.etRoutingNumber, "123456780")
        click(R.id.btContinue)

        waitFor("the bank account on the plan") { shows("SAMPLE BANK …5678") }
        assertEquals("Confirm", view<Button>(R.id.btCreatePaymentPlan).text.toString())
        click(R.id.btCreatePaymentPlan)
        // Jane has an email log-in: back to the summary.
        waitForFragment<SummaryFragment>()
        waitFor("the success message") { shows("Thank you. Your payment plan has been set up.") }
    }
}
