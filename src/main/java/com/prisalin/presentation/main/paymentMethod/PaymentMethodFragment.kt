/*
 * Shows the payment methods available for an account, lets the user pick one or add a credit card
 * or checking account, and saves the choice to the payment plan before leaving the screen.
 * onCreate copies the arguments into the view model, starts the feature-toggle load, subscribes to
 * three view-model responses and registers router result listeners. Once toggle data succeeds, or
 * is already cached when the view is created, the list and adapter are built and saved methods are
 * loaded. Picking or adding a method calls updatePaymentPlan, whose success shows a snackbar and
 * exits; onDetach removes the listeners registered in onCreate.
 */
package com.prisalin.presentation.main.paymentMethod

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View

import androidx.os.bundleOf

import com.solretec.multistateview.MultiStateView
import com.prisalin.R
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status.LOADING
import com.prisalin.domain.model.common.Status.SUCCESS
import com.prisalin.domain.model.paymentPlan.PaymentMethod
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.HideBottomNavigation
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.presentation.main.paymentMethod.adapters.RvPaymentMethodAdapter
import com.prisalin.presentation.main.paymentMethod.check.AddCheckFragment
import com.prisalin.presentation.main.paymentMethod.creditCard.AddCreditCardFragment
import com.prisalin.presentation.common.widget.recyclerview.adapter.progress.ProgressState
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.rootView
import com.prisalin.utils.extensions.snackbar.getInfoSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar

import javax.inject.Inject

import kotlin.reflect.KClass

class PaymentMethodFragment : BaseViewModelMainFragment<PaymentMethodViewModel>(),
    HideBottomNavigation, PaymentMethodFragmentAnalytics {

    companion object : BaseFragmentCompanion<PaymentMethodFragment>() {

        /**
         * createBundle and readBundle share these keys, so renaming one on only one side silently
         * leaves the view-model field null.
         */
        private const val ARG_ACCOUNT = "arg_account"
        private const val ARG_PAYMENT_PLAN = "arg_payment_plan"
        private const val ARG_EDITING_TRANSACTION = "arg_editing_transaction"

        override val fragmentClass: KClass<PaymentMethodFragment> = PaymentMethodFragment::class

        /**
         * Null paymentPlan or editingTransaction values still go into the bundle, and
         * getParcelable later hands them back as null.
         */
        fun createBundle(
            account: Account,
            paymentPlan: PaymentPlan?,
            editingTransaction: PaymentTransaction?
        ): Bundle {
            return bundleOf(
                ARG_ACCOUNT to account,
                ARG_PAYMENT_PLAN to paymentPlan,
                ARG_EDITING_TRANSACTION to editingTransaction
            )
        }

        /**
         * Writes straight into the view model instead of into fragment fields, so it needs
         * viewModel to be ready. If arguments are null, nothing is set.
         */
        override fun readBundle(fragment: PaymentMethodFragment): Unit = with(fragment) {
            arguments?.run {
                viewModel.account = getParcelable(ARG_ACCOUNT)
                viewModel.paymentPlan = getParcelable(ARG_PAYMENT_PLAN)
                viewModel.editingTransaction = getParcelable(ARG_EDITING_TRANSACTION)
            }
        }

    }

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager
    @Inject
    lateinit var router: McmRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(viewModel.getAttributeValue("lbl_payment_methods_title_na"))
        setLayoutResId(R.layout.fr_payment_methods)
        // Runs before the toggle load and the observers, because setupRecyclerView and the
        // add-method bundles read account, paymentPlan and editingTransaction from the view model.
        readBundle(this)
        viewModel.loadFeatureToggleManagerData()
        setupPaymentMethodsResponse()
        setupUpdatePaymentPlanResponse()
        setupFeatureToggleManagerResponse()

        // Results under these keys are cast to PaymentMethod, so a result of any other type throws
        // here.
        router.setResultListener(AddCreditCardFragment.CREDIT_CARD_REQUEST_CODE) {
            viewModel.updatePaymentPlan(it as PaymentMethod)
        }
        router.setResultListener(AddCheckFragment.CHECKING_ACCOUNT_REQUEST_CODE) {
            viewModel.updatePaymentPlan(it as PaymentMethod)
        }
    }

    /**
     * On success the list must be built before loadSavedPaymentMethodsForEditingTransaction. The
     * payment-methods observer goes through the adapter getter, which throws if no adapter is
     * attached yet.
     */
    private fun setupFeatureToggleManagerResponse() = with(viewModel) {

        featureToggleManagerResponse.observe(this@PaymentMethodFragment) { response ->
            when (response?.status) {
                SUCCESS -> {
                    msvPaymentMethods.viewState = 0
                    setupRecyclerView()
                    loadSavedPaymentMethodsForEditingTransaction()
                }
                // A null response takes the else branch, the same as a failure. The action button
                // wired in setupOnClickListeners retries the toggle load.
                LOADING -> msvPaymentMethods.viewState = 3
                else -> msvPaymentMethods.viewState = 1
            }
        }
    }

    private fun setupPaymentMethodsResponse() = with(viewModel) {

        // Depends on setupRecyclerView having attached an adapter; see the adapter getter.
        paymentMethodsResponse.observe(this@PaymentMethodFragment) { response ->
            when (response?.status) {
                SUCCESS -> {
                    adapter.progressState = ProgressState.HIDDEN

                    adapter.paymentMethods = response.data
                    // Posting defers the scroll until after the list has taken in the new items,
                    // so it scrolls within the updated content.
                    rvPaymentMethods.post {
                        rvPaymentMethods.smoothScrollToPosition(0)
                    }
                }
                LOADING -> adapter.progressState = ProgressState.LOADING
                else -> adapter.progressState = ProgressState.ERROR
            }
        }
    }

    private fun setupUpdatePaymentPlanResponse() = with(viewModel) {
        // Created once per subscription and reused for every failed update response.
        val processor = this@PaymentMethodFragment.createDefaultThrowableProcessor()

        updatePaymentPlanResponse.observe(this@PaymentMethodFragment) { response ->
            when (response?.status) {
                SUCCESS -> {
                    msvPaymentMethods.viewState = 0
                    // Shown on the activity's root view, so the snackbar stays visible after
                    // router.exit removes this fragment.
                    activity?.rootView()?.run {
                        showSnackBar(
                            getAttributeValue("lbl_pay_suc_user_acc_save"),
                            getInfoSnackBarStyleBuilder(this@PaymentMethodFragment.context).build()
                        )
                    }
                    router.exit()
                }
                LOADING -> msvPaymentMethods.viewState = 4
                else -> {
                    msvPaymentMethods.viewState = 0
                    // A failed response with a null error only resets the view state and reports
                    // nothing.
                    response?.error?.run { processor.process(this) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackOpenScreen()
        if (viewModel.isFeatureToggleManagerPresentInCache()) setupRecyclerView() //data already present so we can render UI
    }

    private fun setupRecyclerView() = with(viewModel) {
        // The safe cast gives null when no adapter is attached, which is how the first call is
        // detected.
        var adapter = rvPaymentMethods.adapter as? RvPaymentMethodAdapter
        val account =
            viewModel.account
        val editingTransaction =
            viewModel.editingTransaction

        // Both onViewCreated and the toggle observer can call this, so the adapter is built only
        // once and then reused. The error listener below is set again on every call.
        if (adapter == null) {
            // Inside these lambdas, this is the view model, so account and paymentPlan are read
            // when the user clicks, not when the adapter is built.
            adapter = RvPaymentMethodAdapter(
                account = account,
                featureToggleManager = featureToggleManager,
                editingTransaction = editingTransaction,
                onCreateCardClick = {
                    trackCreditCardClick()
                    router.navigateTo(
                        AddCreditCardFragment.TAG,
                        AddCreditCardFragment.createBundle(
                            this.account,
                            this@with.paymentPlan,
                            isExistingPaymentPlan
                        )
                    )
                },
                onCreateCheckingAccountClick = {
                    trackCheckingAccountClick()
                    router.navigateTo(
                        AddCheckFragment.TAG,
                        AddCheckFragment.createBundle(
                            this.account,
                            this@with.paymentPlan,
                            isExistingPaymentPlan
                        )
                    )
                },
                onPaymentMethodSelected = {
                    viewModel.updatePaymentPlan(it)
                }
            )
            rvPaymentMethods.adapter = adapter
        }
        // Retrying from the list error reloads only the saved methods, not the feature-toggle
        // data.
        adapter.setOnErrorActionButtonClickListener {
            viewModel.loadSavedPaymentMethodsForEditingTransaction()
        }
    }

    /**
     * view!! throws whenever the fragment has no view, so this and the getters that use it are
     * only valid between view creation and destruction.
     */
    private val rvPaymentMethods get() = view!!.findViewById<RecyclerView>(R.id.rvPaymentMethods)

    /**
     * A hard cast: it throws if called before setupRecyclerView has set the adapter.
     */
    private val adapter
        get() = (rvPaymentMethods.adapter as RvPaymentMethodAdapter)

    override fun setupOnClickListeners() {
        msvPaymentMethods.setOnActionButtonClickListener {
            viewModel.loadFeatureToggleManagerData()
        }
    }

    private val msvPaymentMethods: MultiStateView
        get() = view!!.findViewById(R.id.msvPaymentMethods)

    /**
     * Pairs with the registrations in onCreate, so a recreated fragment does not leave stale
     * listeners on the shared router.
     */
    override fun onDetach() {
        super.onDetach()

        router.removeResultListener(AddCreditCardFragment.CREDIT_CARD_REQUEST_CODE)
        router.removeResultListener(AddCheckFragment.CHECKING_ACCOUNT_REQUEST_CODE)
    }

    /**
     * Returns true to mark the back press as handled after exiting through the router.
     */
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }
}
