/*
 * Supplies one clickable row, inflated from the void payment plan layout, that forwards taps to an
 * optional callback held by the adapter.
 */
package com.prisalin.presentation.main.paymentPlan.view.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.prisalin.R
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter

class VoidPaymentPlanDelegateAdapter : BaseRvDelegateAdapter<VoidPaymentPlanDelegateAdapter.VoidPaymentPlanViewHolder>() {

    /**
     * Read only when a row is bound, so a listener set later reaches shown rows only after
     * rebinding; null makes taps do nothing.
     */
    public var onVoidPaymentPlanClickListener: (() -> Unit)? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup): VoidPaymentPlanViewHolder {
        val view = inflate(R.layout.lt_void_payment_plan, viewGroup)
        return VoidPaymentPlanDelegateAdapter.VoidPaymentPlanViewHolder(view)
    }

    override fun onBindViewHolder(holder: VoidPaymentPlanViewHolder, position: Int) {
        holder.bindView(onVoidPaymentPlanClickListener)
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever the data.
        return 1
    }

    class VoidPaymentPlanViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        fun bindView(onClickListener: (() -> Unit)?) {
            // Invokes the callback captured at bind time on each tap.
            itemView.setOnClickListener {
                onClickListener?.invoke()
            }
        }
    }
}
