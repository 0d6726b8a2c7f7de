/*
 * Shows a payment plan as one list: the scheduled transactions, then a row for voiding the plan,
 * then a fixed disclosure layout. Each part comes from its own delegate adapter. Creation is
 * chosen by view type and binding by the class of the view holder. The setters only pass data and
 * callbacks on to those delegates.
 */
package com.prisalin.presentation.main.paymentPlan.view.adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.prisalin.R
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvAdapter
import com.prisalin.presentation.common.widget.recyclerview.adapter.LayoutDelegateAdapter

class RvViewPaymentPlanAdapter : BaseRvAdapter<RecyclerView.ViewHolder>() {

    /**
     * These three delegates are built once and own the state of their rows. This adapter only
     * routes calls to them.
     */
    private val paymentTransactionAdapter = PaymentTransactionDelegateAdapter()
    private val voidPaymentPlanAdapter = VoidPaymentPlanDelegateAdapter()
    private val miniMirandaAdapter = LayoutDelegateAdapter(R.layout.lt_mini_miranda_disclosure)

    /**
     * Only stores the list in the delegate. Positions and counts are read from it on the next
     * layout pass.
     */
    fun setTransactions(transactions: List<PaymentTransaction>) {
        paymentTransactionAdapter.transactions = transactions
    }

    fun setOnVoidPaymentPlanClickListener(listener: (() -> Unit)) {
        voidPaymentPlanAdapter.onVoidPaymentPlanClickListener = listener
    }

    fun setOnTransactionEditClickListener(listener: ((PaymentTransaction) -> Unit)) {
        paymentTransactionAdapter.onTransactionEditClickListener = listener
    }

    fun setIsEditingEnabled(isEditCardEnabled: Boolean, isEditCheckingAccountEnabled: Boolean) {
        paymentTransactionAdapter.isEditCardEnabled = isEditCardEnabled
        paymentTransactionAdapter.isEditCheckingAccountEnabled = isEditCheckingAccountEnabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each view type maps to exactly one delegate. Any other value throws.
            PAYMENT_TRANSACTION_ITEM_VIEW_TYPE -> paymentTransactionAdapter.onCreateViewHolder(parent)
            VOID_PAYMENT_PLAN_ITEM_VIEW_TYPE -> voidPaymentPlanAdapter.onCreateViewHolder(parent)
            MINI_MIRANDA_ITEM_VIEW_TYPE -> miniMirandaAdapter.onCreateViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the holder's class instead of the view type. Only transaction rows
        // need the position, since the other two rows have fixed content.
        when (holder) {
            is PaymentTransactionDelegateAdapter.PaymentTransactionViewHolder -> paymentTransactionAdapter.onBindViewHolder(holder, position)
            is VoidPaymentPlanDelegateAdapter.VoidPaymentPlanViewHolder -> voidPaymentPlanAdapter.onBindViewHolder(holder)
            is LayoutDelegateAdapter.LayoutViewHolder -> miniMirandaAdapter.onBindViewHolder(holder)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        // The total is the sum of the three delegates' counts. getItemViewType below gives the
        // void row and the disclosure one position each.
        return paymentTransactionAdapter.itemCount + voidPaymentPlanAdapter.itemCount + miniMirandaAdapter.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 transactions, positions 0 to 2 are transactions, 3 is the void row and 4 is the
        // disclosure. With none, the last transaction position is -1, the range 0..-1 is empty,
        // and position 0 becomes the void row.
        val lastTransactionPosition = paymentTransactionAdapter.itemCount - 1
        val voidPaymentPlanPosition = lastTransactionPosition + 1
        val miniMirandaPosition = voidPaymentPlanPosition + 1

        return when {
            position in 0..lastTransactionPosition -> PAYMENT_TRANSACTION_ITEM_VIEW_TYPE
            position == voidPaymentPlanPosition -> VOID_PAYMENT_PLAN_ITEM_VIEW_TYPE
            // Any position past the disclosure throws.
            position == miniMirandaPosition -> MINI_MIRANDA_ITEM_VIEW_TYPE
            else -> throw IllegalArgumentException()
        }
    }

    companion object {
        /**
         * The view type values only need to be distinct, because they are used solely in the two
         * dispatches above.
         */
        private const val PAYMENT_TRANSACTION_ITEM_VIEW_TYPE = 1
        private const val VOID_PAYMENT_PLAN_ITEM_VIEW_TYPE = 2
        private const val MINI_MIRANDA_ITEM_VIEW_TYPE = 3
    }
}
