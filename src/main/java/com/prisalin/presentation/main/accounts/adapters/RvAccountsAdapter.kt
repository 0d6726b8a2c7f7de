/*
 * Shows a list of accounts followed by one footer row in a RecyclerView, splitting the work
 * between two delegates. The item count is the number of accounts plus the footer's count. The
 * last position gets the footer view type and every other position gets the account type. Holders
 * are created by view type and bound by holder class. Click listeners set here go straight to the
 * delegates.
 */
package com.prisalin.presentation.main.accounts.adapters

import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.prisalin.domain.model.authorize.Account
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvAdapter

class RvAccountsAdapter(accounts: List<Account>) : BaseRvAdapter<RecyclerView.ViewHolder>() {

    private val accountsDelegateAdapter = RvAccountsAdapterDelegate(accounts)
    private val footerDelegateAdapter = RvFooterAdapterDelegate()

    // The listener is only forwarded to the delegate; the backing field is left untouched.
    var onAccountClickListener: ((Account, CardView) -> Unit)? = null
        set(value) {
            accountsDelegateAdapter.onAccountClickListener = value
        }

    // The listener is only forwarded to the delegate; the backing field is left untouched.
    var onFooterLinksClickListener: RvFooterAdapterDelegate.OnFooterLinksClickListener? = null
        set(value) {
            footerDelegateAdapter.listener = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other view type throws, but getItemViewType only ever returns these two.
        return when (viewType) {
            ACCOUNT_ITEM_VIEW_TYPE -> accountsDelegateAdapter.onCreateViewHolder(parent)
            FOOTER_ITEM_VIEW_TYPE -> footerDelegateAdapter.onCreateViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * With an empty accounts list this is 1, so position 0 is the footer and no account row is
     * bound.
     */
    override fun getItemCount(): Int =
        accountsDelegateAdapter.getItemCount() + footerDelegateAdapter.getItemCount()

    /**
     * Account positions pass through unchanged, which works because accounts fill positions 0 to
     * size-1 ahead of the footer; the footer holder is bound without a position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RvAccountsAdapterDelegate.AccountViewHolder -> accountsDelegateAdapter.onBindViewHolder(holder, position)
            is RvFooterAdapterDelegate.FooterViewHolder -> footerDelegateAdapter.onBindViewHolder(holder)
            else -> throw IllegalArgumentException()
        }
    }

    // The last position always holds the footer.
    override fun getItemViewType(position: Int): Int =
        when (position) {
            // For example, three accounts give an item count of 4, so position 3 is the footer and
            // positions 0 to 2 are accounts.
            itemCount - 1 -> FOOTER_ITEM_VIEW_TYPE
            else -> ACCOUNT_ITEM_VIEW_TYPE
        }

    companion object {
        private const val ACCOUNT_ITEM_VIEW_TYPE = 0
        private const val FOOTER_ITEM_VIEW_TYPE = 1
    }
}
