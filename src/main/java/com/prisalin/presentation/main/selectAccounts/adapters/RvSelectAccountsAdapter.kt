/*
 * Binds each account as a row showing its number and balance, with a check mark that shows, and on
 * tap toggles, whether the account is in selectedAccounts. The list is supplied from outside and
 * must be assigned before the first bind. The adapter changes it in place and keeps no selection
 * state of its own.
 */
package com.prisalin.presentation.main.selectAccounts.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvAdapter
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setVisible

import kotlinx.android.synthetic.main.lt_select_accounts_account.view.*

class RvSelectAccountsAdapter(private val accounts: List<Account>) : BaseRvAdapter<RvSelectAccountsAdapter.AccountViewHolder>() {

    lateinit var selectedAccounts: MutableList<Account>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = inflate(R.layout.lt_select_accounts_account, parent)
        return AccountViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bindView(accounts[position], selectedAccounts)
    }

    override fun getItemCount() = accounts.size

    class AccountViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        fun bindView(account: Account, selectedAccounts: MutableList<Account>) {
            itemView.tvAccountNumber.text = account.accountNumber
            // Joins symbol and balance with no space, so "$" and "1,200.00" give "$1,200.00".
            itemView.tvAmount.text = String.format("%s%s", account.currencySymbol, account.formattedCurrentBalance)

            if (selectedAccounts.contains(account)) {
                itemView.ivCheck.setVisible()
            } else {
                itemView.ivCheck.setGone()
            }
            itemView.setOnClickListener {
                // remove returns true only when the account was present, so a tap either takes it
                // out or adds it. Repeated taps therefore alternate and never add a duplicate.
                // Both this and contains rely on Account equality.
                if (selectedAccounts.remove(account)) {
                    itemView.ivCheck.setGone()
                } else {
                    selectedAccounts.add(account)
                    itemView.ivCheck.setVisible()
                }
            }
        }
    }
}
