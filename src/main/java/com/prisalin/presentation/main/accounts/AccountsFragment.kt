/*
 * Shows the signed-in user's accounts as cards and, on a tap, leads through a
 * statute-of-limitations disclosure to the account summary. A tap stores the card and the account,
 * and then asks the view model for the disclosure. The observer registered in onCreate shows a
 * loading state and then opens the disclosure dialog. Acceptance starts the animation toward the
 * summary, while an error or a refused dialog clears the pending transition. onResume plays the
 * return animation, and the footer links open their addresses in custom tabs.
 */
package com.prisalin.presentation.main.accounts

import android.os.Bundle
import android.support.v4.view.ViewCompat
import android.support.v7.widget.CardView
import android.view.View

import com.prisalin.R
import com.prisalin.domain.managers.SessionManager
import com.prisalin.domain.managers.Url
import com.prisalin.domain.managers.UrlManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.common.Status
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.main.BaseViewModelViewPagerMainFragment
import com.prisalin.presentation.main.VpMainAdapter
import com.prisalin.presentation.main.accounts.adapters.RvAccountsAdapter
import com.prisalin.presentation.main.accounts.adapters.RvFooterAdapterDelegate
import com.prisalin.presentation.main.solDisclosure.SolDisclosureDialogFragment
import com.prisalin.utils.customtabs.CustomTabsHelper
import com.prisalin.utils.extensions.createDefaultThrowableProcessor
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.showDialog

import kotlinx.android.synthetic.main.fr_accounts.*

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Accounts tab: the signed-in user's accounts. A tapped account opens its summary once the user
 * has accepted its statute-of-limitations disclosure.
 */
class AccountsFragment : BaseViewModelViewPagerMainFragment<AccountsViewModel>(),
        AccountsAnalytics,
        AccountsFragmentAnimation,
        RvFooterAdapterDelegate.OnFooterLinksClickListener,
        SolDisclosureDialogFragment.Companion.SolDisclosureAcceptListener {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var router: McmRouter

    @Inject
    lateinit var configHelper: ConfigHelper

    /**
     * Used only by the four footer click handlers at the end of the class, each of which maps one
     * Url key to its address.
     */
    @Inject
    lateinit var urlManager: UrlManager

    /**
     * The tapped card, from the tap until the return from the summary; MainNavigator uses it as
     * the shared element of the transition to the summary.
     */
    var selectedAccountCardViewWeakReference: WeakReference<CardView>? = null

    companion object : BaseFragmentCompanion<AccountsFragment>() {
        override val fragmentClass: KClass<AccountsFragment>
            get() = AccountsFragment::class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title text comes from the view model's attributes by key. The title and the layout
        // are both set in onCreate, which the framework calls before onCreateView.
        title = viewModel.getAttributeValue("lbl_accounts_title_na")
        layoutResId = R.layout.fr_accounts
        // Registered once per fragment instance rather than once per view, so a recreated view
        // does not add a second observer. It is in place before any tap can start a fetch.
        setupSolDisclosureResponse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The root view is kept when the summary covers this screen, so the adapter is set once.
        if (rvAccounts.adapter == null) {
            // The list is taken from the session user when the adapter is built, and a null user
            // gives an empty list. Because the adapter is kept, later changes to the user's
            // accounts do not reach this list.
            rvAccounts.adapter = RvAccountsAdapter(sessionManager.getUser()?.accounts ?: emptyList()).apply {
                onAccountClickListener = { account, cardView -> onAccountClick(account, cardView) }
                // The adapter sends footer taps to the four on...Click overrides of this class.
                onFooterLinksClickListener = this@AccountsFragment
            }
        }
    }

    /**
     * The card and the account are stored before the fetch because the success path ends in
     * onSolDisclosureAccepted, which reads viewModel.selectedAccount. The WeakReference means that
     * holding the card does not keep its view in memory.
     */
    private fun onAccountClick(account: Account, cardView: CardView) {
        trackAccountBoxClick()
        selectedAccountCardViewWeakReference = WeakReference(cardView)
        viewModel.selectedAccount = account
        viewModel.fetchSolDisclosure(account)
    }

    private fun setupSolDisclosureResponse() {
        val throwableProcessor = createDefaultThrowableProcessor()
        observe(viewModel.solDisclosureResponse, this) {
            // View states: 0 - content, 4 - loading over the content
            when (it?.status) {
                Status.LOADING -> msvAccounts.viewState = 4
                Status.SUCCESS -> {
                    msvAccounts.viewState = 0
                    // A success is expected to carry the disclosure, and the !! makes that a hard
                    // requirement. The dialog reports back through this class's
                    // SolDisclosureAcceptListener methods below.
                    showDialog(SolDisclosureDialogFragment.newInstance(
                            SolDisclosureDialogFragment.createBundle(it.data!!)),
                            SolDisclosureDialogFragment.TAG)
                }
                Status.ERROR -> {
                    msvAccounts.viewState = 0
                    // No summary will open after an error, so the transition prepared for the
                    // tapped card is dropped.
                    clearTransition()
                    it.error?.let { e -> throwableProcessor.process(e) }
                }
                // A null response leaves the view state as it is.
                null -> Unit
            }
        }
    }

    override fun onSolDisclosureAccepted() {
        // Uses the account stored by onAccountClick, so that account must still be set when the
        // user accepts.
        playAnimationBeforeSummary(viewModel.selectedAccount)
    }

    override fun onSolDisclosureDismissed(solAccepted: Boolean) {
        // An accepted disclosure keeps the transition for the summary. Any other dismissal clears
        // it, as an error does.
        if (!solAccepted) clearTransition()
    }

    override fun onResume() {
        super.onResume()
        // Back from the summary: the tapped card still has its transition name, and the other
        // cards come back in.
        selectedAccountCardViewWeakReference?.get()?.let { cardView ->
            if (ViewCompat.getTransitionName(cardView) != null) playAnimationAfterSummaryAnimation()
        }
    }

    override fun onCompletelyVisibleForUser() {
        super.onCompletelyVisibleForUser()
        // Keeps the bottom navigation in step with this tab whenever it becomes fully visible, and
        // tracks the screen each time.
        mainActivity.setBottomNavigationItemSelected(VpMainAdapter.ACCOUNTS_ITEM_POSITION)
        trackScreenName()
    }

    override fun onTermsAgreementClick() {
        // Each footer link resolves its Url key through urlManager and opens the result in a
        // custom tab.
        CustomTabsHelper.browseUrl(context, urlManager.getUrl(Url.TOU))
    }

    override fun onPrivacyNoticeAndStateDisclosuresClick() {
        CustomTabsHelper.browseUrl(context, urlManager.getUrl(Url.PRIVACY_POLICY_AND_STATE_DISCLOSURES))
    }

    override fun onPrivacyPolicyClick() {
        CustomTabsHelper.browseUrl(context, urlManager.getUrl(Url.PRIVACY_POLICY))
    }

    override fun onContactUsClick() {
        CustomTabsHelper.browseUrl(context, urlManager.getUrl(Url.CONTACT_US))
    }
}
