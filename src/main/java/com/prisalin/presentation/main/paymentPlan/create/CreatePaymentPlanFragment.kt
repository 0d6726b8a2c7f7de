/*
 * Runs the screen where a payment plan for an account and offer is calculated and then submitted
 * or passed on. Each user input updates the adapter and goes through loadTransactions, which asks
 * the view model for a new plan. Inputs are the number of payments and the amount due today, both
 * entered in EditTextActivity and returned through onActivityResult, plus the first payment date,
 * picked inside the adapter. The view model's paymentPlanResponse puts the plan into both the
 * adapter and the view model and enables the bottom button. In confirmation mode the button calls
 * createPaymentPlan, whose response shows a snackbar and navigates; otherwise the button opens the
 * payment method screen with the plan. readBundle must run before anything reads viewModel.account
 * or viewModel.offer, which is why onCreate calls it first.
 */
package com.prisalin.presentation.main.paymentPlan.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.RecyclerView
import android.text.InputType
import android.view.View
import android.widget.Button

import androidx.os.bundleOf

import com.solretec.multistateview.MultiStateView
import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status
import com.prisalin.domain.model.offers.Offer
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.presentation.common.HideBottomNavigation
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.widget.recyclerview.adapter.progress.ProgressState
import com.prisalin.presentation.common.widget.recyclerview.decorators.BottomSpaceItemDecoration
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.presentation.main.EditTextActivity
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment
import com.prisalin.presentation.main.paymentPlan.create.adapters.RvCreatePaymentPlanAdapter
import com.prisalin.presentation.main.saveAccount.SaveAccountFragment
import com.prisalin.presentation.main.summary.SummaryFragment
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.snackbar.getInfoSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar
import com.prisalin.utils.extensions.snackbar.showSnackBarErrorCommon
import com.prisalin.utils.validator.validators.RangeValidator
import com.prisalin.utils.validator.validators.RequiredValidator

import javax.inject.Inject

import kotlin.reflect.KClass

class CreatePaymentPlanFragment : BaseViewModelMainFragment<CreatePaymentPlanViewModel>(),
    HideBottomNavigation,
    CreatePaymentPlanFragmentAnalytics {

    /**
     * Writes the screen's arguments and reads them back into the view model.
     */
    companion object : BaseFragmentCompanion<CreatePaymentPlanFragment>() {

        private const val ARG_PAYMENT_PLAN = "arg_payment_plan"
        private const val ARG_ACCOUNT = "arg_account"
        private const val ARG_OFFER = "arg_offer"

        /**
         * These codes let onActivityResult tell the two EditTextActivity results apart.
         */
        private const val NUMBER_OF_PAYMENTS_REQUEST_CODE = 2312
        private const val PAYMENT_AMOUNT_REQUEST_CODE = 2313

        override val fragmentClass: KClass<CreatePaymentPlanFragment> get() {
            return CreatePaymentPlanFragment::class
        }

        /**
         * paymentPlan may be null; readBundle then leaves the view model's plan unset.
         */
        fun createBundle(paymentPlan: PaymentPlan? = null, account: Account, offer: Offer) = bundleOf(
            ARG_PAYMENT_PLAN to paymentPlan,
            ARG_ACCOUNT to account,
            ARG_OFFER to offer
        )

        override fun readBundle(fragment: CreatePaymentPlanFragment) {
            // A fragment with no arguments throws here, while account and offer are read without a
            // null check.
            val args = fragment.arguments ?: throw IllegalStateException()
            fragment.viewModel.account = args.getParcelable(ARG_ACCOUNT)
            fragment.viewModel.offer = args.getParcelable(ARG_OFFER)
            args.getParcelable<PaymentPlan?>(ARG_PAYMENT_PLAN)?.let { paymentPlan ->
                fragment.viewModel.setPaymentPlan(paymentPlan)
            }
        }
    }

    @Inject
    lateinit var configHelper: ConfigHelper
    @Inject
    lateinit var router: McmRouter

    /**
     * Moves the button up by the part of the app bar still shown. With totalScrollRange 200,
     * offset 0 (expanded) gives -200 and offset -200 (collapsed) gives 0. It calls view!!, so it
     * may only be attached while the view exists.
     */
    private val appBarOnOffsetChangeListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
        view!!.findViewById<Button>(R.id.btCreatePaymentPlan).translationY = (-(appBarLayout.totalScrollRange + offset)).toFloat()
    }

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the title below, which reads viewModel.offer.
        readBundle(this)
        setLayoutResId(R.layout.fr_create_payment_plan)
        // Both observers use the fragment as owner, so they are registered once per fragment and
        // not once per view.
        setupTransactionsResponse()
        setupCreatePaymentPlanResponse()
        if (viewModel.isPaymentPlanCreateConfirmation()) {
            setTitle(viewModel.getAttributeValue("lbl_con_offer"))
        } else {
            // Throws if the offer has no display name.
            setTitle(viewModel.offer.offerTypeDisplayName!!)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with the removal in onDestroyView, so a listener that reads view!! never outlives
        // the view.
        mainActivity.findViewById<AppBarLayout>(R.id.appBar)?.addOnOffsetChangedListener(appBarOnOffsetChangeListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled edit leaves the adapter's values as they were.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            NUMBER_OF_PAYMENTS_REQUEST_CODE -> {
                trackNumberOfPaymentsDataInput()
                // A missing or non-numeric result becomes 0, and loadTransactions then sends no
                // request. Passing true skips the reload when the count equals the current plan's
                // months.
                adapter.numberOfPayments = data?.let { EditTextActivity.getResultValue(it) }?.toIntOrNull() ?: 0
                loadTransactions(checkNumberOfPayments = true)
            }
            PAYMENT_AMOUNT_REQUEST_CODE -> {
                trackDueTodayDataInput()
                // An amount change always forces a reload, even if the value is unchanged.
                adapter.paymentAmount = data?.let { EditTextActivity.getResultValue(it) }?.toDoubleOrNull() ?: 0.0
                loadTransactions(checkNumberOfPayments = false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackOpenScreen()
        setupRecyclerView()
        setupBottomButton()
    }

    private fun setupBottomButton() {
        view!!.findViewById<Button>(R.id.btCreatePaymentPlan).text =
            if (viewModel.isPaymentPlanCreateConfirmation()) {
                viewModel.getAttributeValue("lbl_review_confirm_btn")
            } else {
                viewModel.getAttributeValue("lbl_agree_button")
            }
    }

    private fun setupTransactionsResponse() {
        // Stores the plan in both the view model and the adapter, and re-enables the button that
        // loadTransactions disabled.
        viewModel.paymentPlanResponse.observe(this) {
            when (it?.status) {
                Status.LOADING -> adapter.progressState = ProgressState.LOADING
                Status.SUCCESS -> {
                    viewModel.currentPaymentPlan = it.data
                    adapter.progressState = ProgressState.HIDDEN
                    adapter.paymentPlan = it.data
                    view!!.findViewById<Button>(R.id.btCreatePaymentPlan).isEnabled = true
                    trackEcommerceViewItem()
                }
                // The adapter's error state offers a retry, wired in setupRecyclerView.
                Status.ERROR -> adapter.progressState = ProgressState.ERROR
            }
        }
    }

    private fun setupCreatePaymentPlanResponse() {
        val exceptionHandler = createDefaultThrowableProcessor()
        // LOADING sets view state 4, and every other outcome resets it to 0 before being handled.
        viewModel.createPaymentPlanResponse.observe(this) {
            when (it?.status) {
                Status.LOADING-> view!!.findViewById<MultiStateView>(R.id.msvCreatePaymentPlan).viewState = 4
                Status.SUCCESS-> {
                    view!!.findViewById<MultiStateView>(R.id.msvCreatePaymentPlan).viewState = 0
                    val result = it.data
                    // Only an explicit success counts; null data or success false shows the common
                    // error.
                    if (result?.success == true) {
                        showSnackBar(viewModel.getAttributeValue("lbl_pay_succ_message6"),
                            getInfoSnackBarStyleBuilder(context).build())
                        trackOpenThankYouReceiptScreen()
                        // Registered users return to the summary screen, and others go to
                        // save-account with the summary tag as the place to return to.
                        if (result.registrationStatus.registeredUser) {
                            router.backTo(SummaryFragment.TAG)
                        } else {
                            router.navigateTo(SaveAccountFragment.TAG, SaveAccountFragment.createBundle(SummaryFragment.TAG))
                        }
                    } else {
                        showSnackBarErrorCommon()
                    }

                }
                Status.ERROR -> {
                    view!!.findViewById<MultiStateView>(R.id.msvCreatePaymentPlan).viewState = 0
                    val exception = it.error
                    if (exception != null) {
                        exceptionHandler.process(exception)
                    }
                }
                // A null resource is handled like a failed call.
                null -> {
                    view!!.findViewById<MultiStateView>(R.id.msvCreatePaymentPlan).viewState = 0
                    showSnackBarErrorCommon()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.rvCreatePaymentPlan)
        // The adapter is built only when the RecyclerView lacks one; otherwise only the retry
        // listener below is rebound.
        if (recyclerView.adapter !is RvCreatePaymentPlanAdapter) {
            val newAdapter = RvCreatePaymentPlanAdapter(
                configHelper,
                viewModel.account,
                viewModel.offer,
                ::startActivityForNumberOfPaymentsEditText,
                { _ ->
                    trackFirstPaymentDateDataInput()
                    // The date callback ignores its argument, because the adapter already holds
                    // selectedDate, and always reloads.
                    loadTransactions(checkNumberOfPayments = false)
                },
                ::startActivityForPaymentAmountEditText,
                viewModel.isPaymentPlanCreateConfirmation()
            )
            val itemDecoration =
                BottomSpaceItemDecoration(1, R.dimen.activity_vertical_margin)
            recyclerView.adapter = newAdapter
            recyclerView.addItemDecoration(itemDecoration)
            // The first load is posted to run after the adapter is attached. Passing true keeps an
            // existing plan whose months equal the adapter's count.
            recyclerView.post {
                loadTransactions(checkNumberOfPayments = true)
            }
        }
        // Retry forces a reload whatever the current count is.
        adapter.setOnErrorActionButtonClickListener {
            loadTransactions(checkNumberOfPayments = false)
        }
    }

    /**
     * The range text is "2-N" for MULTIPLE offers and "1-N" otherwise; for example MULTIPLE with
     * 12 months gives "2-12". A count of 0 opens the editor empty. The upper bound is always
     * enforced, and the minimum of 2 only for MULTIPLE; otherwise a null element is passed in the
     * validators.
     */
    private fun startActivityForNumberOfPaymentsEditText() {
        val offer = viewModel.offer
        val offerType = offer.offerType
        val numberOfMonths = offer.numberOfMonths
        val numberOfPayments = adapter.numberOfPayments
        val bundle = EditTextActivity.createBundle(
            viewModel.getAttributeValue("lbl_num_payments"),
            String.format((if (offerType == "MULTIPLE") "2" else "1") + "-%d", numberOfMonths),
            if (numberOfPayments == 0) null else numberOfPayments.toString(),
            InputType.TYPE_CLASS_NUMBER,
            null,
            null,
            viewModel.getAttributeValue("lbl_acc_pay_plan_save"),
            *arrayOf(
                RangeValidator(viewModel.getAttributeValue("lbl_validation_msg_50"), max = numberOfMonths),
                if (offerType == "MULTIPLE") {
                    RangeValidator(viewModel.getAttributeValue("lbl_validation_msg_50"), min = 2)
                } else {
                    null
                }
            )
        )
        startActivityForResult(EditTextActivity.createIntent(context, bundle), NUMBER_OF_PAYMENTS_REQUEST_CODE)
    }

    /**
     * The amount must lie between 1.0 and the offer's afterDiscountAmount; for an amount of 250.0
     * the range text is "1-250.0". Decimal input is allowed.
     */
    private fun startActivityForPaymentAmountEditText() {
        val minimumPayment = viewModel.offer.afterDiscountAmount
        val paymentAmount = adapter.paymentAmount
        val bundle = EditTextActivity.createBundle(
            viewModel.getAttributeValue("lbl_due_today"),
            "1-$minimumPayment",
            if (paymentAmount == 0.0) null else paymentAmount.toString(),
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            null,
            null,
            viewModel.getAttributeValue("lbl_acc_pay_plan_save"),
            *arrayOf(
                RequiredValidator(viewModel.getAttributeValue("lbl_validation_msg_90")),
                RangeValidator(viewModel.getAttributeValue("lbl_validation_msg_90"), 1.0, minimumPayment)
            )
        )
        startActivityForResult(EditTextActivity.createIntent(context, bundle), PAYMENT_AMOUNT_REQUEST_CODE)
    }

    /**
     * Account is captured once, when the listeners are set up.
     */
    override fun setupOnClickListeners() {
        val account = viewModel.account
        view!!.findViewById<Button>(R.id.btCreatePaymentPlan).setOnClickListener {
            // Throws when no plan is loaded, which the button's disabled state normally prevents.
            val paymentPlan = adapter.paymentPlan ?: throw IllegalArgumentException()
            trackConfirmClick()
            if (viewModel.isPaymentPlanCreateConfirmation()) {
                viewModel.createPaymentPlan()
            } else {
                router.navigateTo(
                    PaymentMethodFragment.TAG,
                    PaymentMethodFragment.createBundle(account, paymentPlan, null)
                )
            }
        }
    }
    //endregion

    //region Business logic
    private fun loadTransactions(checkNumberOfPayments: Boolean) {
        // The getter looks the adapter up on every use, so one copy is kept for this method.
        val adapter = adapter
        val paymentPlan = adapter.paymentPlan
        if (checkNumberOfPayments && adapter.numberOfPayments == paymentPlan?.numberOfMonths) {
            // number of payments is unchanged, the current plan is kept
        } else {
            // Clearing the plan and disabling the button stops a stale plan being submitted while
            // a new one loads. With a count of 0 no request is made and the button stays disabled.
            // For example, a count of 6 against a 6-month plan with the check on keeps the plan;
            // with the check off it reloads.
            adapter.clearCalculatedPaymentPlan()
            view!!.findViewById<Button>(R.id.btCreatePaymentPlan).isEnabled = false
            if (adapter.numberOfPayments > 0) {
                viewModel.loadPaymentTransactions(
                    numberOfMonths = adapter.numberOfPayments,
                    startDate = adapter.selectedDate,
                    amountToPay = adapter.paymentAmount.toString()
                )
            }
        }
    }
    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
        mainActivity.findViewById<AppBarLayout>(R.id.appBar)?.removeOnOffsetChangedListener(appBarOnOffsetChangeListener)
    }

    /**
     * Leaving goes through the router, and returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    /**
     * Needs a live view and an adapter already set by setupRecyclerView; a different adapter type
     * makes the cast throw.
     */
    private val adapter get() = view!!.findViewById<RecyclerView>(R.id.rvCreatePaymentPlan).adapter as RvCreatePaymentPlanAdapter
}
