/*
 * Creates and fills the rows of the payment schedule inside the combined payment plan list. It
 * keeps the transaction list, the two edit flags and the edit-click callback as shared state, and
 * every bind passes the current values of these to TransactionItemInitializer. Set the state
 * before the list is laid out, because a bind reads whatever values the fields hold at that
 * moment.
 */
package com.prisalin.presentation.main.paymentPlan.view.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.prisalin.R
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import com.prisalin.presentation.main.TransactionItemInitializer

class PaymentTransactionDelegateAdapter : BaseRvDelegateAdapter<PaymentTransactionDelegateAdapter.PaymentTransactionViewHolder>() {

    /**
     * Passed unchanged to each bound row. The default is false, so editing stays off until the
     * owner sets it.
     */
    var isEditCardEnabled: Boolean = false

    var isEditCheckingAccountEnabled: Boolean = false

    /**
     * A null list counts as zero rows, so no bind happens before transactions are set.
     */
    var transactions: List<PaymentTransaction>? = null

    /**
     * Must be assigned before the first bind. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onTransactionEditClickListener: ((PaymentTransaction) -> Unit)

    override fun onCreateViewHolder(viewGroup: ViewGroup): PaymentTransactionViewHolder {
        val view = inflate(R.layout.lt_view_payment_plan_payment_schedule, viewGroup)
        return PaymentTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentTransactionViewHolder, position: Int) {
        // The position is used directly as a list index, so the parent adapter must place the
        // transactions at positions 0 to size - 1.
        val paymentTransaction = transactions!![position]
        holder.bindView(isEditCardEnabled, isEditCheckingAccountEnabled, paymentTransaction, onTransactionEditClickListener)
    }

    override fun getItemCount() = transactions?.size ?: 0

    class PaymentTransactionViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        fun bindView(
                isEditCardEnabled: Boolean,
                isEditCheckingAccountEnabled: Boolean,
                paymentTransaction: PaymentTransaction,
                onTransactionEditClickListener: ((PaymentTransaction) -> Unit)
        ) {
            // The row's views are looked up by id on every bind, and the initializer receives them
            // together with the flags and the callback.
            TransactionItemInitializer.initialize(
                    paymentTransaction,
                    itemView.findViewById(R.id.tvPaymentDate),
                    itemView.findViewById(R.id.tvPaymentSum),
                    itemView.findViewById(R.id.tvStatus),
                    itemView.findViewById(R.id.btPaymentMethod),
                    isEditCardEnabled,
                    isEditCheckingAccountEnabled,
                    onTransactionEditClickListener
            )
        }
    }
}
