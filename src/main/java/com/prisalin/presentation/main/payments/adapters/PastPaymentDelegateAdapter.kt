/*
 * Renders one row per past payment for a RecyclerView, and RvPaymentsAdapter uses it for that
 * list. The adapter holds the list, inflates the past-payment layout for each holder, and hands
 * the item at the bound position to the holder. The holder fills the date and sum through
 * TransactionItemInitializer, then writes the formatted account number and passes that view to
 * ConfigHelper.
 */
package com.prisalin.presentation.main.payments.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prisalin.R
import com.prisalin.domain.model.paymentPlan.PaymentHistory
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import com.prisalin.presentation.main.TransactionItemInitializer
import com.prisalin.utils.extensions.getString

class PastPaymentDelegateAdapter(
    private val configHelper: ConfigHelper
) : BaseRvDelegateAdapter<PastPaymentDelegateAdapter.PastPaymentViewHolder>() {

    /**
     * The list is replaced as a whole and nothing here notifies the RecyclerView, so the caller
     * must do that, as the pastPayments setter in RvPaymentsAdapter does.
     */
    var payments: List<PaymentHistory> = listOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup): PastPaymentViewHolder {
        val view = inflate(R.layout.lt_payments_past_payment, viewGroup)
        return PastPaymentViewHolder(view, configHelper)
    }

    override fun onBindViewHolder(holder: PastPaymentViewHolder, position: Int) {
        // Position must lie in 0 until payments.size, or the list lookup throws
        // IndexOutOfBoundsException.
        holder.bindView(payments[position])
    }

    override fun getItemCount(): Int = payments.size

    class PastPaymentViewHolder(itemView: View?, private val configHelper: ConfigHelper) : RecyclerView.ViewHolder(itemView) {

        fun bindView(paymentTransaction: PaymentHistory) {
            TransactionItemInitializer.initialize(
                paymentTransaction,
                itemView.findViewById(R.id.tvPaymentDate),
                itemView.findViewById(R.id.tvPaymentSum)
            )

            // The account number goes into the payments_account_number string resource rather than
            // being shown raw.
            itemView.findViewById<TextView>(R.id.tvAccountNumber).text =
                getString(R.string.payments_account_number,
                    paymentTransaction.accountNumber)

            // This runs after the text is assigned, and it looks the view up by id again instead
            // of reusing the one just set.
            configHelper.configTextIfNeeded(itemView.findViewById(R.id.tvAccountNumber))
        }
    }
}
