/*
 * Shows one account's summary: an Account read from the fragment arguments into the view model
 * drives the card, the account details and the clicks that lead to other screens. onCreate reads
 * the arguments and registers observers for three view-model responses. The progress response
 * switches the state view, the payment transactions response picks the next payment, and the media
 * response shows documents. onViewCreated binds the fixed account fields and releases the
 * postponed shared-element transition. onResume decides whether a reload should touch the view
 * state, then calls loadData.
 */
package com.prisalin.presentation.main.summary

import android.os.Bundle
import android.support.transition.Transition
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.animation.AnimationUtils

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.listeners.TransitionListener
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.presentation.main.DarkToolbar
import com.prisalin.presentation.main.TransactionItemInitializer
import com.prisalin.presentation.main.accounts.AccountsFragmentAnimation
import com.prisalin.presentation.main.documents.DocumentsFragment
import com.prisalin.presentation.main.offers.OffersFragment
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment
import com.prisalin.presentation.main.paymentPlan.view.ViewPaymentPlanFragment
import com.prisalin.presentation.main.pdf.PdfViewerFragment
import com.prisalin.presentation.main.viewPaymentPlanDocument.ViewPaymentPlanDocumentFragment
import com.prisalin.utils.extensions.isNullOrEmpty
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setVisible
import com.prisalin.utils.extensions.snackbar.getAlertSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar

import kotlinx.android.synthetic.main.fr_summary.*

import javax.inject.Inject

import kotlin.reflect.KClass

class SummaryFragment : BaseViewModelMainFragment<SummaryViewModel>(), DarkToolbar, SummaryAnalytics {

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var router: McmRouter

    @Inject
    lateinit var sessionManager: SessionManager

    companion object : BaseFragmentCompanion<SummaryFragment>() {
        /**
         * Bundle key under which createBundle stores the Account and readBundle reads it back.
         */
        private const val ARG_ACCOUNT = "arg_account"

        override val fragmentClass: KClass<SummaryFragment>
            get() = SummaryFragment::class

        fun createBundle(account: Account): Bundle = bundleOf(ARG_ACCOUNT to account)

        /**
         * When the fragment has no arguments nothing is assigned, so viewModel.account stays
         * unset.
         */
        override fun readBundle(fragment: SummaryFragment) {
            fragment.arguments?.let { bundle ->
                fragment.viewModel.account = bundle.getParcelable(ARG_ACCOUNT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any step that reads viewModel.account, including the setup calls in
        // onViewCreated and every click handler.
        readBundle(this)

        title = viewModel.getAttributeValue("lbl_summary_na")
        layoutResId = R.layout.fr_summary

        setupProgressResponse()
        setupPaymentPlanResponse()
        setupMediaResponse()

        // Play the enter animation once the shared element transition starts
        postponeEnterTransition()
        (sharedElementEnterTransition as? Transition)?.addListener(object : TransitionListener() {
            // The fade-in from the bottom starts with the shared-element transition. If that
            // transition is not a support Transition, no listener is added and the animation never
            // plays.
            override fun onTransitionStart(transition: Transition) = playEnterAnimation()
        })

        trackScreenName()
    }

    private fun setupMediaResponse() {
        observe(viewModel.mediaResponse, this) {
            // The documents block shows when at least one of the lender or mcm lists has items.
            // For example, an empty lender list with one mcm document makes it visible, while null
            // data or two empty lists hide it.
            if (it?.data != null && (!it.data!!.lender.isNullOrEmpty() || !it.data!!.mcm.isNullOrEmpty())) {
                clDocumentsContainer.setVisible()
                clDocumentsContainer.setDocuments(it.data!!, configHelper)
            } else {
                clDocumentsContainer.setGone()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUserProgress()
        setupAccountInfo()

        // The name must match the one the accounts screen gives its card, or the shared-element
        // transition has no target. The postponed transition is started only after this name is
        // set.
        ViewCompat.setTransitionName(ltCard, AccountsFragmentAnimation.CARD_VIEW_TRANSITION_NAME)
        startPostponedEnterTransition()

        setupMedia()
    }

    private fun setupMedia() {
        clDocumentsContainer.onDocumentClickListener = {
            val accountNumber = viewModel.account.accountNumber
            router.navigateTo(PdfViewerFragment.TAG,
                    PdfViewerFragment.createBundle(accountNumber, it))
        }
        clDocumentsContainer.onShowAllDocumentsClickListener = {
            router.navigateTo(DocumentsFragment.TAG,
                    DocumentsFragment.createBundle(viewModel.account))
        }
    }

    private fun setupAccountInfo() {
        val account = viewModel.account
        tvOriginalCreditor.text = account.originalCreditorName
        tvOriginalAccountNumber.text = account.originalCreditorAccountNumber
        tvMerchantServiceProvider.text = account.serviceProvider
        val assignedAccountManager = account.assignedAccountManager
        // With no assigned manager, both the header and the value are hidden.
        if (assignedAccountManager.isNullOrEmpty()) {
            tvAccountManagerHeader.setGone()
            tvAccountManager.setGone()
        } else {
            tvAccountManagerHeader.setVisible()
            // The match ignores case, so "cogent" also counts. For that platform the header is
            // relabelled and the secondary account number replaces the manager name, but only when
            // a manager is assigned.
            if (account.platform.equals("COGENT", true)) {
                tvAccountManagerHeader.text = viewModel.getAttributeValue("lbl_legal_acc_num")
                tvAccountManager.text = account.secondaryAccountNumber
            } else {
                tvAccountManager.text = account.assignedAccountManager
            }
            tvAccountManager.setVisible()
        }
    }

    private fun setupUserProgress() {
        tvAccountNumber.text = viewModel.account.accountNumber
        // Joins the symbol and the formatted balance with no space. For example, "$" and
        // "1,250.00" give "$1,250.00".
        tvCurrentBalance.text = String.format("%s%s",
                viewModel.account.currencySymbol,
                viewModel.account.formattedCurrentBalance)
    }

    private fun setupProgressResponse() {
        observe(viewModel.progressResponse, this) {
            // After a first success, later emissions are ignored unless onResume flagged a reload.
            // This keeps the content in place instead of switching to loading when cached data is
            // fetched again.
            if (viewModel.isDataHasBeenInitialized && !viewModel.isDataShouldBeReloaded) {
                return@observe
            }
            // View states: 0 - content, 1 - error, 3 - loading
            when (it?.status) {
                Status.SUCCESS -> {
                    msvSummary.viewState = 0
                    // The flag is set only on success, so loading and error states keep showing
                    // until the first successful load.
                    viewModel.isDataHasBeenInitialized = true
                }
                Status.LOADING -> msvSummary.viewState = 3
                else -> msvSummary.viewState = 1
            }
        }
    }

    private fun setupPaymentPlanResponse() {
        observe(viewModel.paymentTransactionsResponse, this) {
            // Emissions other than success are ignored, so the payment widgets keep whatever state
            // they last had.
            if (it?.status == Status.SUCCESS) {
                setupNextTransaction(it.data)
            }
        }
    }

    private fun playEnterAnimation() {
        AnimationUtils.loadAnimation(context, R.anim.item_animation_from_bottom)
                .also { msvSummary.startAnimation(it) }
    }

    private fun setupNextTransaction(transactions: List<PaymentTransaction>?) {
        val transaction = if (transactions.isNullOrEmpty()) {
            null
        } else {
            // Prefers the first transaction with status "SCHEDULED" and falls back to the first in
            // the list. For example, [PAID, SCHEDULED] picks the second and [PAID, PAID] picks the
            // first.
            transactions!!.find { it.statusId == "SCHEDULED" } ?: transactions[0]
        }
        if (transaction == null) { // no active payment plan
            btMakeAPayment.setVisible()
            tvNextPaymentTitle.setGone()
            btNextPayment.setGone()
            ltPaymentSchedule.setGone()
            btViewPaymentPlanDocument.setGone()
        } else {
            // The plan document button shows only for more than one transaction, so a single
            // transaction hides it.
            if ((transactions?.size ?: 0) > 1) btViewPaymentPlanDocument.setVisible()
            else btViewPaymentPlanDocument.setGone()
            btMakeAPayment.setGone()
            tvNextPaymentTitle.setVisible()
            btNextPayment.setVisible()
            ltPaymentSchedule.setVisible()
            // Fills the date, sum, status and payment-method views from the chosen transaction.
            // The trailing lambda handles the payment-method click and passes that same
            // transaction on.
            TransactionItemInitializer.initialize(transaction,
                    tvPaymentDate,
                    tvPaymentSum,
                    tvStatus,
                    btPaymentMethod,
                    viewModel.isEditCardEnabled(),
                    viewModel.isEditCheckingAccountEnabled()) {
                router.navigateTo(PaymentMethodFragment.TAG,
                        PaymentMethodFragment.createBundle(viewModel.account, viewModel.paymentPlan, transaction))
            }
        }
    }

    override fun setupOnClickListeners() {
        // The state view's action button, shown in the error state, retries the load.
        msvSummary.setOnActionButtonClickListener {
            viewModel.loadData()
        }
        btMakeAPayment.setOnClickListener {
            trackMakeAPayment()
            val account = viewModel.account
            // Payment offers open only when the account is web-eligible and its balance is above
            // zero. A zero balance or an ineligible account shows the disabled-payment snackbar
            // instead.
            if(account.webEligible && account.currentBalance > 0) {
                router.navigateTo(OffersFragment.TAG, OffersFragment.createBundle(account))
            } else {
                showSnackBar(this, viewModel.getAttributeValue("payment_button_disable_popup"), getAlertSnackBarStyleBuilder(context).build())
            }
        }
        btNextPayment.setOnClickListener {
            router.navigateTo(ViewPaymentPlanFragment.TAG,
                    ViewPaymentPlanFragment.createBundle(viewModel.account))
        }
        btViewPaymentPlanDocument.setOnClickListener {
            // A click while the view model holds no payment plan throws IllegalStateException
            // rather than navigating.
            val paymentPlan = viewModel.paymentPlan ?: throw IllegalStateException()
            router.navigateTo(ViewPaymentPlanDocumentFragment.TAG,
                    ViewPaymentPlanDocumentFragment.createBundle(viewModel.account, paymentPlan))
        }
    }

    override fun onResume() {
        super.onResume()
        // A reload is flagged only when the view model reports no cached data. Together with the
        // check in the progress observer, this decides whether this loadData changes the visible
        // state.
        viewModel.isDataShouldBeReloaded = !viewModel.isDataCached()
        viewModel.loadData()
    }

    override fun onBackPressed(): Boolean {
        // Back is handled by leaving through the router, and returning true marks the press as
        // consumed.
        router.exit()
        return true
    }
}
