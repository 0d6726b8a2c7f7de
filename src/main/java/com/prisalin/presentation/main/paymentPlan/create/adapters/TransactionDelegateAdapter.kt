/*
 * Renders a payment plan's transactions as numbered rows, one for each entry in the plan's
 * transaction list. The owning adapter assigns paymentPlan and passes a zero-based index into that
 * list when binding. The holder then shows the one-based number, the transaction date and the
 * amount prefixed by the plan's currency symbol.
 */
package com.prisalin.presentation.main.paymentPlan.create.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prisalin.R
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import com.prisalin.utils.extensions.getString
import com.prisalin.utils.extensions.toFormattedString

class TransactionDelegateAdapter : BaseRvDelegateAdapter<TransactionDelegateAdapter.TransactionViewHolder>() {

    /**
     * Set by the owning adapter; while it is null or has no transactions, the delegate has no
     * rows.
     */
    var paymentPlan: PaymentPlan? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup): TransactionViewHolder {
        return TransactionViewHolder(inflate(R.layout.lt_payment_transaction, viewGroup))
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // position is an index into transactions, not an adapter position, and List.get throws for
        // an index past the end.
        val transaction = paymentPlan?.transactions?.get(position)

        if (transaction != null) {
            // Index 0 is shown as row number 1.
            holder.bindView(position + 1, paymentPlan!!, transaction)
        }
    }

    override fun getItemCount(): Int {
        return paymentPlan?.transactions?.size ?: 0
    }

    class TransactionViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {

        fun bindView(number: Int, paymentPlan: PaymentPlan, transaction: PaymentTransaction) {
            itemView.findViewById<TextView>(R.id.tvNumber).text = getString(R.string.create_payment_plan_transaction_number_format, number)
            itemView.findViewById<TextView>(R.id.tvDate).text = transaction.date.toFormattedString()
            // Symbol and amount are joined with no separator, so "$" and "12.50" give "$12.50".
            itemView.findViewById<TextView>(R.id.tvPaymentAmount).text = String.format(
                    "%s%s", paymentPlan.currencySymbol, transaction.formattedAmount)
        }
    }
}
