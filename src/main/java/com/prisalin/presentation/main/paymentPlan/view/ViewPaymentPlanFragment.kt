/*
 * Shows a payment plan's transactions in a list and lets the user void the plan or open a
 * transaction's payment method for editing. onCreate copies the account from the arguments into
 * the view model and subscribes to three view-model streams. onViewCreated wires the list adapter
 * and the retry button, and onResume calls loadData each time the screen comes back. The list rows
 * come from paymentPlanResponse, while progressResponse and voidPaymentPlanResponse drive the
 * shared multi-state view msvViewPaymentPlan.
 */
package com.prisalin.presentation.main.paymentPlan.view

import android.os.Bundle
import android.view.View
import androidx.os.bundleOf
import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseViewModelMainFragment
import com.prisalin.presentation.main.paymentMethod.PaymentMethodFragment
import com.prisalin.presentation.main.paymentPlan.view.adapters.RvViewPaymentPlanAdapter
import com.prisalin.presentation.main.summary.SummaryFragment
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.isNullOrEmpty
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.snackbar.getInfoSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar
import android.support.v7.app.AlertDialog
import kotlinx.android.synthetic.main.fr_view_payment_plan.*
import javax.inject.Inject
import kotlin.reflect.KClass

class ViewPaymentPlanFragment : BaseViewModelMainFragment<ViewPaymentPlanViewModel>() {

    companion object : BaseFragmentCompanion<ViewPaymentPlanFragment>() {

        /**
         * createBundle writes the account under this key and readBundle reads it back, so both
         * must use the same key.
         */
        private const val ARG_ACCOUNT = "arg_account"

        override val fragmentClass: KClass<ViewPaymentPlanFragment>
            get() = ViewPaymentPlanFragment::class

        fun createBundle(account: Account): Bundle = bundleOf(ARG_ACCOUNT to account)

        override fun readBundle(fragment: ViewPaymentPlanFragment) {
            // With no arguments, or no account key, viewModel.account is left as it was.
            val bundle = fragment.arguments ?: return
            if (bundle.containsKey(ARG_ACCOUNT)) {
                fragment.viewModel.account = bundle.getParcelable(ARG_ACCOUNT)
            }
        }
    }

    @Inject
    lateinit var router: McmRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(viewModel.getAttributeValue("lbl_pay_suc_user_information1"))
        setLayoutResId(R.layout.fr_view_payment_plan)
        // This runs in onCreate, so the account is in the view model before onResume calls
        // loadData and before the edit listener reads viewModel.account.
        readBundle(this)

        setupPaymentPlanResponse()
        setupProgressResponse()
        setupVoidPaymentPlanResponse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupMultiStateView()
    }

    override fun onResume() {
        super.onResume()
        // Because loadData runs on every resume, the list is fetched again after returning from
        // PaymentMethodFragment.
        viewModel.loadData()
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled once the router has exited.
        router.exit()
        return true
    }

    private fun setupPaymentPlanResponse() {
        observe(viewModel.paymentPlanResponse, this) { resource ->
            if (resource?.status == Status.SUCCESS) {
                // A success with a null or empty transaction list changes neither the adapter nor
                // the view state.
                if (!resource.data?.transactions.isNullOrEmpty()) {
                    // The !! is only reached after the non-empty check above.
                    getAdapter()?.setTransactions(resource.data?.transactions!!)
                    msvViewPaymentPlan.viewState = 0
                }
            }
        }
    }

    private fun setupProgressResponse() {
        observe(viewModel.progressResponse, this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // This only redraws the rows the adapter already holds, because new rows
                    // arrive through paymentPlanResponse.
                    getAdapter()?.notifyDataSetChanged()
                    msvViewPaymentPlan.viewState = 0
                }
                // The else branch covers both ERROR and a null resource, and each sets state 1.
                Status.LOADING -> msvViewPaymentPlan.viewState = 3
                else -> msvViewPaymentPlan.viewState = 1
            }
        }
    }

    private fun setupVoidPaymentPlanResponse() {
        val throwableProcessor = createDefaultThrowableProcessor()
        observe(viewModel.voidPaymentPlanResponse, this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    showSnackBar(
                        viewModel.getAttributeValue("lbl_pay_suc_user_sucess_text"),
                        getInfoSnackBarStyleBuilder(context).build()
                    )
                    // The cache is cleared, and then the router goes back to the summary screen
                    // rather than one step back.
                    viewModel.clearPaymentPlanCache()
                    router.backTo(SummaryFragment.TAG)
                }
                Status.LOADING -> {
                    msvViewPaymentPlan.viewState = 4
                }
                Status.ERROR -> {
                    msvViewPaymentPlan.viewState = 0
                    // The stored value is reset to null, so a later delivery to this observer
                    // matches no branch of the when and does nothing.
                    viewModel.voidPaymentPlanResponse.value = null
                    resource.error?.let { throwableProcessor.process(it) }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        var rvAdapter = getAdapter()
        // A new adapter is created only when none is attached, but the listeners and editing flags
        // below are set in either case.
        if (rvAdapter == null) {
            rvAdapter = RvViewPaymentPlanAdapter()
            rvViewPaymentPlan.adapter = rvAdapter
        }
        rvAdapter.setOnVoidPaymentPlanClickListener {
            // The plan is voided only when the user taps yes in this dialog.
            AlertDialog.Builder(activity!!)
                .setMessage(viewModel.getAttributeValue("lbl_pay_suc_user_info3"))
                .setPositiveButton(R.string.action_yes) { _, _ ->
                    viewModel.voidPaymentPlan()
                }
                .setNegativeButton(R.string.action_no) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        // The card and checking-account edit flags both come from the view model.
        rvAdapter.setIsEditingEnabled(
            viewModel.isEditCardEnabled(),
            viewModel.isEditCheckingAccountEnabled()
        )
        // The tapped transaction is passed on together with the view model's account and payment
        // plan.
        rvAdapter.setOnTransactionEditClickListener { transaction ->
            router.navigateTo(PaymentMethodFragment.TAG, PaymentMethodFragment.createBundle(
                viewModel.account,
                viewModel.paymentPlan,
                transaction))
        }
    }

    private fun setupMultiStateView() {
        // The action button retries with the same loadData call that onResume uses.
        msvViewPaymentPlan.setOnActionButtonClickListener {
            viewModel.loadData()
        }
    }

    /**
     * The as? cast gives null when no adapter is attached or it is another type, which is why
     * callers use ?.
     */
    private fun getAdapter() = rvViewPaymentPlan.adapter as? RvViewPaymentPlanAdapter
}
