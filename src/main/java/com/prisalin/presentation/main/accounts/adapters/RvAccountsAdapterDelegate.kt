/*
 * Creates and binds the account rows, each inflated from the account card layout and filled with
 * the account at the same index of the list given at construction. The click callback is read when
 * a row is bound and captured by that row's click handler. A callback assigned later only reaches
 * rows bound after the change.
 */
package com.prisalin.presentation.main.accounts.adapters

import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import kotlinx.android.synthetic.main.lt_account_card.view.*

class RvAccountsAdapterDelegate(private val accounts: List<Account>) : BaseRvDelegateAdapter<RvAccountsAdapterDelegate.AccountViewHolder>() {

    var onAccountClickListener: ((Account, CardView) -> Unit)? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup): AccountViewHolder =
        AccountViewHolder(inflate(R.layout.lt_account_card, viewGroup))

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bindView(accounts[position], onAccountClickListener)
    }

    override fun getItemCount(): Int = accounts.size

    class AccountViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        fun bindView(account: Account, onAccountClickListener: ((Account, CardView) -> Unit)?) {
            val maskedAccountNumber = account.accountNumber

            with(itemView) {
                setOnClickListener {
                    // The cast requires the card layout's root view to be a CardView; otherwise
                    // tapping the row throws ClassCastException.
                    onAccountClickListener?.invoke(account, itemView as CardView)
                }
                tvAccountNumber.text = maskedAccountNumber
                // Symbol and formatted balance are joined with no separator, e.g. "$" and
                // "1,234.56" give "$1,234.56".
                tvCurrentBalance.text = String.format("%s%s", account.currencySymbol, account.formattedCurrentBalance)
            }
        }
    }
}
