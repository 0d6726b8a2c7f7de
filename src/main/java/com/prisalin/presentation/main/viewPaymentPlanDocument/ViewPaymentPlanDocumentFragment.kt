/*
 * Shows a payment plan document: two HTML text blocks built from the account, payment plan and
 * user held in the view model, with label text looked up from ConfigHelper by key, plus a
 * disclosure fetched through the view model. createBundle packs the account and plan into the
 * fragment arguments, and readBundle copies them into the view model in onCreate. Only after that
 * does onCreate attach the disclosure observer and start the fetch. onViewCreated then renders the
 * static blocks, so it depends on readBundle having already filled the view model. The disclosure
 * response switches a multi-state view between loading, content and error; the error view's action
 * button retries the fetch, and back press leaves through the router.
 */
package com.prisalin.presentation.main.viewPaymentPlanDocument

import android.os.Bundle
import android.view.View
import androidx.os.bundleOf
import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.solDisclosure.SolDisclosure
import com.prisalin.presentation.common.HideBottomNavigation
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.utils.extensions.asHtml
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.toFormattedString
import kotlinx.android.synthetic.main.fr_view_payment_plan_document.*
import java.util.Calendar
import javax.inject.Inject

class ViewPaymentPlanDocumentFragment :
    BaseViewModelMainFragment<ViewPaymentPlanDocumentViewModel>(), HideBottomNavigation {

    /**
     * Used only by onBackPressed to leave this screen.
     */
    @Inject
    lateinit var router: McmRouter

    /**
     * Supplies every label string placed into the HTML blocks, looked up by fixed
     * "lbl_pay_plan_text" keys.
     */
    @Inject
    lateinit var configHelper: ConfigHelper

    /**
     * createBundle and readBundle must use the same two key constants, since one writes the
     * arguments and the other reads them back.
     */
    companion object : BaseFragmentCompanion<ViewPaymentPlanDocumentFragment>() {

        private const val ARG_ACCOUNT = "arg_account"
        private const val ARG_PAYMENT_PLAN = "arg_payment_plan"

        override val fragmentClass = ViewPaymentPlanDocumentFragment::class

        fun createBundle(account: Account, paymentPlan: PaymentPlan) = bundleOf(
            ARG_ACCOUNT to account,
            ARG_PAYMENT_PLAN to paymentPlan
        )

        override fun readBundle(fragment: ViewPaymentPlanDocumentFragment) {

            // A fragment created without arguments fails here at once, instead of failing later
            // when the document is built.
            val args = fragment.arguments ?: throw IllegalStateException()

            // The values go into the view model, which is where setupGeneralInfo and
            // setupDocument1 read them.
            with(fragment.viewModel) {
                account = args.getParcelable(ARG_ACCOUNT)
                paymentPlan = args.getParcelable(ARG_PAYMENT_PLAN)
            }
        }
    }

    /**
     * Arguments are copied before the observer is attached and the fetch starts, so the view model
     * already holds the account and plan when work begins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLayoutResId(R.layout.fr_view_payment_plan_document)
        setTitle(null)

        // Must run before onViewCreated, because setupDocument reads viewModel.account and
        // viewModel.paymentPlan.
        readBundle(this)

        // The observer is attached before fetchSolDisclosure is called.
        setupSolDisclosureResponse()
        viewModel.fetchSolDisclosure()
    }

    private fun setupSolDisclosureResponse() {
        viewModel.solDisclosureResponse.observe(this) {

            // View states: 0 = content, 1 = error, 3 = loading
            when (it?.status) {

                Status.LOADING -> {
                    msvViewPaymentPlanDocument.viewState = 3
                }
                Status.SUCCESS -> {

                    msvViewPaymentPlanDocument.viewState = 0
                    // A SUCCESS response is expected to carry data; the !! throws if it does not.
                    setupSolDisclosure(it.data!!)
                }
                else -> {
                    // Every status other than LOADING and SUCCESS shows state 1, whose action
                    // button is wired in setupMultiStateView to fetch again.
                    msvViewPaymentPlanDocument.viewState = 1
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs once the host activity exists.
        collapseAppBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wires the retry button first, then fills the static text, then sets scrolling.
        setupMultiStateView()
        setupDocument()
        setupNestedScrollView()
    }

    private fun setupNestedScrollView() {
        // Turning off nested scrolling stops this scroll view from dispatching nested scroll
        // events to its parents.
        nsvDocument.isNestedScrollingEnabled = false
    }

    /**
     * These two blocks use only data already in the view model and do not wait for the disclosure
     * request.
     */
    private fun setupDocument() {

        setupGeneralInfo()
        setupDocument1()
    }

    /**
     * The balance line is the currency symbol, a space, then the formatted balance; for example,
     * symbol "$" and balance "1,234.00" give "$ 1,234.00".
     */
    private fun setupGeneralInfo() {

        val account = viewModel.account

        // A missing creditor name or creditor account number becomes an empty string, so its
        // heading still appears above an empty paragraph.
        val creditorName = account.originalCreditorName ?: ""
        val accountCreditorNumber = (account.originalCreditorAccountNumber?: "")
        val accountNumber = account.accountNumber
        val formattedWithSymbol = StringBuilder()
            .append(account.currencySymbol)
            .append(" ")
            .append(account.formattedCurrentBalance).toString()

        // Label values and account fields are appended as they are, without escaping, between the
        // literal tags.
        val generalInfoContent = StringBuilder()
            .append("<p><strong>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text6"))
            .append("</strong></p>")
            .append("<p>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text7"))
            .append("</p>")
            .append("<p><strong>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text8"))
            .append("</strong></p>")
            .append("<p>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text70"))
            .append("</p>")
            .append("<p>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text71"))
            .append("</p>")
            .append("<p>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text72"))
            .append("</p>")
            .append("<br>")
            .append("<p><strong>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text10"))
            .append("</p></strong>")
            .append("<p>")
            .append(creditorName)
            .append("</p>")
            .append("<p><strong>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text13"))
            .append("</p></strong>")
            .append("<p>")
            .append(accountCreditorNumber)
            .append("</p>")
            .append("<br>")
            .append("<p><strong>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text14"))
            .append("</p></strong>")
            .append("<p>")
            .append(accountNumber)
            .append("</p>")
            .append("<p><strong>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text16"))
            .append("</p></strong>")
            .append("<span>")
            .append(formattedWithSymbol)
            .append("</span>")

        // The built markup is passed through asHtml before it is set on the text view.
        tvDocumentGeneralInfo.text = generalInfoContent.toString().asHtml()

    }

    /**
     * Builds the letter body from the user, account and plan, then a bulleted summary of eight
     * items, then a closing sentence that repeats the balance.
     */
    private fun setupDocument1() {

        val user = viewModel.user
        val account = viewModel.account
        val paymentPlan = viewModel.paymentPlan

        val creditorName = account.originalCreditorName ?: ""
        val formattedWithSymbol = StringBuilder()
            .append(account.currencySymbol)
            .append(" ")
            .append(account.formattedCurrentBalance)
            .toString()
        val numberOfMonths = paymentPlan.numberOfMonths.toString()
        val firstDueDate = paymentPlan.firstDueDate?.toFormattedString() ?: ""
        // Calendar.getInstance uses the device's default time zone, so the day taken from the
        // first due date follows that zone.
        val calendar: Calendar = Calendar.getInstance()
        // Only the day of the month is kept; a first due date on the 15th gives "15", and a null
        // date gives an empty string.
        val day = paymentPlan.firstDueDate?.let {
            calendar.time = it
            calendar.get(Calendar.DAY_OF_MONTH).toString()
        } ?: ""
        val finalDueDate = paymentPlan.finalDueDate?.toFormattedString() ?: ""
        val userNumber = user.user ?: ""
        val firstName = user.firstName ?: ""
        // In the summary, the instalment amounts are prefixed with this user currency, while the
        // balance uses the account's currency symbol.
        val currency = user.currency ?: ""
        val transactions = paymentPlan.transactions
        // With one transaction, the first and last amounts are the same; a null or empty list
        // leaves both amounts empty.
        val firstTransaction = transactions?.firstOrNull()
        val lastTransaction = paymentPlan.transactions?.lastOrNull()
        // Only the first payment method's masked card number is shown; no methods gives an empty
        // string.
        val cardNumber = paymentPlan
            .accountPmtMethodList
            ?.firstOrNull()
            ?.cardMaskedNumber
            ?: ""
        val firstTransactionAmount = firstTransaction?.formattedAmount ?: ""
        val lastTransactionAmount = lastTransaction?.formattedAmount ?: ""

        // Each list item starts with a tab, then the label, a space and the value; the instalment
        // items also put the currency and a space before the amount.
        val generalInfoContent = StringBuilder()
            .append("<br>")
            .append("<p>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text18"))
            .append(" ")
            .append(creditorName)
            .append("</p>")
            .append("<br>")
            .append("<p>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text20"))
            .append(" ")
            .append(firstName)
            .append(" ")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text21"))
            .append("</p>")
            .append("<br>")
            .append("<p>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text22"))
            .append(" ")
            .append(
                configHelper.getAttributeValue(
                    "lbl_pay_plan_text24"
                )
            )
            .append(" ")
            .append(userNumber)
            .append(" ")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text27"))
            .append("</p>")
            .append("<br>")
            .append("<p>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text28"))
            .append(" <u>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text29"))
            .append("</u> ")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text30"))
            .append("</p>")
            .append("<br>")
            .append("<strong>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text31"))
            .append("</strong>")
            .append("<ul>")
            .append("<li>")
            .append("\t")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text32"))
            .append(" ")
            .append(formattedWithSymbol)
            .append("</li>")
            .append("<li>")
            .append("\t")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text34"))
            .append(" ")
            .append(numberOfMonths)
            .append("</li>")
            .append("<li>")
            .append("\t")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text36"))
            .append(" ")
            .append(firstDueDate)
            .append("</li>")
            .append("<li>")
            .append("\t")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text38"))
            .append(" ")
            .append(currency)
            .append(" ")
            .append(firstTransactionAmount)
            .append("</li>")
            .append("<li>")
            .append("\t")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text40"))
            .append(" ")
            .append(currency)
            .append(" ")
            .append(lastTransactionAmount)
            .append("</li>")
            .append("<li>")
            .append("\t")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text42"))
            .append(" ")
            .append(day)
            .append(" ")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text44"))
            .append("</li>")
            .append("<li>")
            .append("\t")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text45"))
            .append(" ")
            .append(finalDueDate)
            .append("</li>")
            .append("<li>")
            .append("\t")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text47"))
            .append(" ")
            .append(cardNumber)
            .append("</li>")
            .append("</ul>")
            .append("<br>")
            .append(configHelper.getAttributeValue("lbl_pay_plan_text49"))
            .append(" ")
            .append(formattedWithSymbol)
            .append(".")

        // The second block is converted with asHtml and set on its own text view, separate from
        // the general info.
        tvDocument1.text = generalInfoContent.toString().asHtml()

    }

    /**
     * Retrying calls fetchSolDisclosure again, and the observer from setupSolDisclosureResponse
     * moves the view through loading to content or error.
     */
    private fun setupMultiStateView() {
        with(msvViewPaymentPlanDocument) {

            setOnActionButtonClickListener {
                viewModel.fetchSolDisclosure()
            }
        }
    }

    private fun setupSolDisclosure(data: SolDisclosure) {
        // The text shown is whatever the disclosure's toString returns, converted with asHtml.
        tvSolDisclosure.text = data.toString().asHtml()
    }

    /**
     * Returning true marks the back press as handled after the router exits.
     */
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }
}
