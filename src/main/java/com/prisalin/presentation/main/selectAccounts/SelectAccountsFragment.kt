/*
 * Shows the user's accounts in a checkable list and returns the chosen ones to the previous
 * screen. The starting selection comes from arguments built by createBundle, and onCreate reads it
 * into the view model. setupRecyclerView then hands that same list object to the adapter, so row
 * taps and the select-all menu action edit the view model's list directly. On back press the
 * router exits with RESULT_CODE and that list. readBundle must run before setupRecyclerView,
 * because both the adapter and the view model hold selectedAccounts as lateinit.
 */
package com.prisalin.presentation.main.selectAccounts

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.fragment.BaseViewModelFragment
import com.prisalin.presentation.common.widget.recyclerview.decorators.DividerItemDecoration
import com.prisalin.presentation.main.selectAccounts.adapters.RvSelectAccountsAdapter

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.android.synthetic.main.fr_select_accounts.view.*

class SelectAccountsFragment : BaseViewModelFragment<SelectAccountsViewModel>() {
    companion object : BaseFragmentCompanion<SelectAccountsFragment>() {
        override val fragmentClass: KClass<SelectAccountsFragment> = SelectAccountsFragment::class

        private const val ARG_SELECTED_ACCOUNTS = "arg_selected_accounts"

        const val RESULT_CODE = 2412

        /**
         * Packs the preselected accounts as a Parcelable array, which readBundle turns back into a
         * mutable list.
         */
        fun createBundle(selectedAccounts: Array<Account>): Bundle {
            return bundleOf(ARG_SELECTED_ACCOUNTS to selectedAccounts)
        }

        override fun readBundle(fragment: SelectAccountsFragment) {
            fragment.viewModel.selectedAccounts =
                fragment.arguments?.getParcelableArray(ARG_SELECTED_ACCOUNTS)?.toMutableList() as ArrayList<Account>
        }
    }

    @Inject
    lateinit var router: McmRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(viewModel.getAttributeValue("lbl_accounts_title_na"))
        setMenuResId(R.menu.accounts_select_all)
        setLayoutResId(R.layout.fr_select_accounts)
        readBundle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Returns early when the view already holds this adapter, so the divider decoration is not
        // added a second time and the current adapter is not replaced.
        if (getAdapter() != null) return

        val adapter = RvSelectAccountsAdapter(viewModel.user.accounts)
        // Assigns the same list reference, so when the adapter adds or removes accounts it changes
        // viewModel.selectedAccounts.
        adapter.selectedAccounts = viewModel.selectedAccounts
        view!!.rvSelectAccounts.addItemDecoration(
            DividerItemDecoration(
                context,
                R.drawable.dark_divider,
                this@SelectAccountsFragment.resources.getDimensionPixelOffset(R.dimen.activity_horizontal_margin)
            )
        )
        view!!.rvSelectAccounts.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.actionSelectAll) {
            getAdapter()?.apply {
                // Clearing first stops accounts that were already selected from being added twice.
                // The shared list then holds every account of the user, and the redraw shows a
                // check mark on every row.
                selectedAccounts.clear()
                selectedAccounts.addAll(viewModel.user.accounts)
                notifyDataSetChanged()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getAdapter() = view!!.rvSelectAccounts.adapter as? RvSelectAccountsAdapter

    override fun onBackPressed(): Boolean {
        // Sends back the view model's list, which holds whatever the rows and the select-all
        // action left in it.
        router.exitWithResult(RESULT_CODE, viewModel.selectedAccounts)
        // Returning true tells the caller that the back press has been handled here.
        return true
    }
}
