/*
 * Shows either scheduled or past payments in a RecyclerView, chosen by a radio group that lives in
 * the activity's layout rather than this fragment's. onCreate registers observers on two view
 * model responses. On success, each one puts its list into the adapter and switches the
 * MultiStateView to state 0, or to the empty state 2 when the list is empty; loading gives state 3
 * and every other status gives state 1. The checked radio button decides the title, which load
 * runs and which empty message shows. Chosen accounts come back through a router result listener
 * that onCreate registers and onDetach removes.
 */
package com.prisalin.presentation.main.payments

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.view.get
import com.solretec.multistateview.MultiStateView
import com.prisalin.R
import com.prisalin.domain.managers.PaymentPlanManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.widget.recyclerview.decorators.DividerItemDecoration
import com.prisalin.presentation.main.BaseViewModelViewPagerMainFragment
import com.prisalin.presentation.main.MainFragment
import com.prisalin.presentation.main.VpMainAdapter
import com.prisalin.presentation.main.payments.adapters.RvPaymentsAdapter
import com.prisalin.presentation.main.selectAccounts.SelectAccountsFragment
import com.prisalin.utils.extensions.isNullOrEmpty
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setVisible
import javax.inject.Inject
import kotlin.reflect.KClass
import ru.terrakok.cicerone.result.ResultListener

class PaymentsFragment : BaseViewModelViewPagerMainFragment<PaymentsViewModel>() {

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var paymentPlanManager: PaymentPlanManager

    @Inject
    lateinit var router: McmRouter

    /**
     * Looked up through mainActivity, so the radio group belongs to the activity's view tree; lazy
     * defers the lookup until first use.
     */
    private val rgPaymentsType: RadioGroup by lazy { mainActivity.findViewById<RadioGroup>(R.id.rgPaymentsType) }
    /**
     * Children 0 and 1 of this container are the two empty messages that showEmptyStateViewState
     * toggles; lazy means the first access must come after the fragment's view exists.
     */
    private val emptyStateViewSwitcher: ViewGroup by lazy { view.findViewById<MultiStateView>(R.id.msvPayments).findViewById<ViewGroup>(R.id.flEmptyPayments) }
    private val btMakeAPayment: Button by lazy { emptyStateViewSwitcher.findViewById<Button>(R.id.btMakeAPayment) }

    /**
     * Any checked id other than rbFuturePayments, including no checked button at all, maps to
     * PAST.
     */
    private val currentPaymentsType: RvPaymentsAdapter.PaymentsType
        get() = if (rgPaymentsType.checkedRadioButtonId == R.id.rbFuturePayments) {
            RvPaymentsAdapter.PaymentsType.SCHEDULED
        } else {
            RvPaymentsAdapter.PaymentsType.PAST
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutResId = R.layout.fr_payments
        // Registering here rather than in onViewCreated sets up each observer once per fragment
        // instance.
        setupFuturePaymentsResponse()
        setupPastPaymentsResponse()
        // Receives the accounts chosen on the account selection screen
        router.setResultListener(SelectAccountsFragment.RESULT_CODE, object : ResultListener {
            override fun onResult(data: Any?) {
                // Any value that is not a List becomes an empty list; because of type erasure the
                // element type is not checked. The label from setupSelectedAccountsLabel is not
                // refreshed here.
                viewModel.accounts = data as? List<Account> ?: emptyList()
            }
        })
    }

    private fun setupFuturePaymentsResponse() {
        viewModel.futurePaymentsResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    adapter?.apply {
                        // Null data is stored as an empty list, so the check below still shows the
                        // empty state.
                        scheduledPayments = it.data ?: emptyList()
                    }
                    view.findViewById<MultiStateView>(R.id.msvPayments).viewState = 0
                    // The content state is set first and then overridden: an empty list, for
                    // example, sets viewState 0 and then 2.
                    if (adapter?.scheduledPayments.isNullOrEmpty()) showEmptyStateViewState()
                }
                Status.LOADING -> view.findViewById<MultiStateView>(R.id.msvPayments).viewState = 3
                else -> view.findViewById<MultiStateView>(R.id.msvPayments).viewState = 1
            }
        }
    }

    private fun setupPastPaymentsResponse() {
        viewModel.paymentHistoryResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    adapter?.apply {
                        pastPayments = it.data ?: emptyList()
                    }
                    view.findViewById<MultiStateView>(R.id.msvPayments).viewState = 0
                    // Same order as the scheduled branch: state 0, then state 2 when the past list
                    // is empty.
                    if (adapter?.pastPayments.isNullOrEmpty()) showEmptyStateViewState()
                }
                Status.LOADING -> view.findViewById<MultiStateView>(R.id.msvPayments).viewState = 3
                else -> view.findViewById<MultiStateView>(R.id.msvPayments).viewState = 1
            }
        }
    }

    /**
     * Runs on each full appearance: it marks the bottom navigation item, shows the toolbar switch,
     * updates the title and reloads the checked type.
     */
    override fun onCompletelyVisibleForUser() {
        super.onCompletelyVisibleForUser()
        mainActivity.setBottomNavigationItemSelected(VpMainAdapter.PAYMENTS_ITEM_POSITION)
        mainActivity.setToolbarOverlaySwitchVisible()
        setupTitle()
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupRadioGroup()
        setupSelectedAccountsLabel()
    }

    private fun setupRadioGroup() {
        // The listener ignores the ids it receives, because setupTitle and loadData read the
        // checked button again themselves.
        rgPaymentsType.setOnCheckedChangeListener { _, _ ->
            setupTitle()
            loadData()
        }
    }

    private fun setupRecyclerView() {
        // adapter is read from the RecyclerView, so this block runs only while that RecyclerView
        // has no RvPaymentsAdapter, which stops the divider from being added a second time.
        if (adapter == null) {
            view.findViewById<RecyclerView>(R.id.rvPayments).apply {
                // Inside apply, adapter resolves to RecyclerView.adapter, the nearest receiver,
                // not this fragment's getter.
                adapter = RvPaymentsAdapter(configHelper)
            }

            view.findViewById<RecyclerView>(R.id.rvPayments).addItemDecoration(
                    DividerItemDecoration(
                            context,
                            R.drawable.dark_divider,
                            resources.getDimensionPixelOffset(R.dimen.activity_horizontal_margin)))
        }
    }

    /**
     * currentPaymentsType returns only SCHEDULED or PAST, so exactly one of the two ifs runs:
     * child 0 for scheduled payments, child 1 for past ones.
     */
    private fun showEmptyStateViewState() {
        if (currentPaymentsType == RvPaymentsAdapter.PaymentsType.SCHEDULED) {
            emptyStateViewSwitcher[0].setVisible()
            emptyStateViewSwitcher[1].setGone()
        }
        if (currentPaymentsType == RvPaymentsAdapter.PaymentsType.PAST) {
            emptyStateViewSwitcher[1].setVisible()
            emptyStateViewSwitcher[0].setGone()
        }
        view.findViewById<MultiStateView>(R.id.msvPayments).viewState = 2
    }

    private fun setupSelectedAccountsLabel() {
        // There are three cases: no accounts shows an attribute label, one account shows its
        // number, and more shows a formatted count, for example 3 accounts gives the string filled
        // with 3. Only the count case goes through configTextIfNeeded.
        if (viewModel.accounts.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tvSelectedAccounts).text = viewModel.getAttributeValue("lbl_no_selected_account_na")
        } else if (viewModel.accounts.size == 1) {
            view.findViewById<TextView>(R.id.tvSelectedAccounts).text = viewModel.accounts[0].accountNumber
        } else {
            view.findViewById<TextView>(R.id.tvSelectedAccounts).text = getString(R.string.payments_selected_accounts, viewModel.accounts.size)
            configHelper.configTextIfNeeded(view.findViewById<TextView>(R.id.tvSelectedAccounts))
        }
    }

    /**
     * Besides setting both the fragment title and the activity title, each branch also starts the
     * load for its type, as loadData does. If no button is checked, nothing happens.
     */
    private fun setupTitle() {
        when (rgPaymentsType.checkedRadioButtonId) {
            R.id.rbFuturePayments -> {
                title = viewModel.getAttributeValuePostLogin("lbl_future_payments_title_na")
                mainActivity.title =  viewModel.getAttributeValuePostLogin("lbl_future_payments_title_na")
                viewModel.loadFuturePayments()
            }
            R.id.rbPastPayments -> {
                title = viewModel.getAttributeValuePostLogin("lbl_past_payments_title_na")
                mainActivity.title =  viewModel.getAttributeValuePostLogin("lbl_past_payments_title_na")
                viewModel.loadPaymentHistory()
            }
        }
    }

    private fun loadData() {
        when (rgPaymentsType.checkedRadioButtonId) {
            R.id.rbFuturePayments -> viewModel.loadFuturePayments()
            R.id.rbPastPayments -> viewModel.loadPaymentHistory()
        }
    }

    /**
     * Looked up on every access; it is null when the RecyclerView's adapter is not an
     * RvPaymentsAdapter.
     */
    private val adapter: RvPaymentsAdapter?
        get() = view.findViewById<RecyclerView>(R.id.rvPayments).adapter as? RvPaymentsAdapter

    override fun setupOnClickListeners() {
        // The MultiStateView's action button reloads whichever type is currently checked.
        view.findViewById<MultiStateView>(R.id.msvPayments).let {
            it.setOnActionButtonClickListener(MultiStateView.OnActionButtonClickListener { loadData() })
        }
        btMakeAPayment.setOnClickListener {
            // Goes back to the main view pager screen, passing navPaymentPlan and the accounts
            // item position.
            router.backToViewPagerScreen(MainFragment.TAG, R.id.navPaymentPlan, VpMainAdapter.ACCOUNTS_ITEM_POSITION)
        }
        view.findViewById<TextView>(R.id.tvSelectedAccounts).setOnClickListener {
            // The selection screen starts from the current accounts. Its choice returns through
            // the result listener set in onCreate.
            router.navigateTo(SelectAccountsFragment.TAG, SelectAccountsFragment.createBundle(viewModel.accounts.toTypedArray()))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Must use the same code that onCreate registered, or the listener outlives this
        // fragment's attachment.
        router.removeResultListener(SelectAccountsFragment.RESULT_CODE)
    }

    /**
     * Undoes setToolbarOverlaySwitchVisible from onCompletelyVisibleForUser.
     */
    override fun onNotVisibleForUser() {
        super.onNotVisibleForUser()
        mainActivity.setToolbarOverlaySwitchGone()
    }

    /**
     * Supplies the concrete fragment class to BaseFragmentCompanion.
     */
    companion object : BaseFragmentCompanion<PaymentsFragment>() {
        override val fragmentClass: KClass<PaymentsFragment>
            get() = PaymentsFragment::class
    }

}
