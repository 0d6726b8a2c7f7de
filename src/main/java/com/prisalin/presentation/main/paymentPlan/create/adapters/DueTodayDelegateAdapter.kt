/*
 * Supplies the single "due today" row of the payment-plan creation list as a delegate adapter. The
 * adapter holds the current plan and payment amount as mutable state that its owner sets before a
 * rebind. onBindViewHolder passes that state, with the offer and click callback, to the view
 * holder. The holder then shows either an editable amount row or a read-only row with the plan's
 * down payment.
 */
package com.prisalin.presentation.main.paymentPlan.create.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.prisalin.R
import com.prisalin.domain.model.offers.Offer
import com.prisalin.domain.model.paymentPlan.PaymentPlan
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import com.prisalin.utils.extensions.getString
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setVisible
import com.prisalin.utils.extensions.toString
import kotlinx.android.synthetic.main.lt_due_today.view.*

class DueTodayDelegateAdapter(
        private val configHelper: ConfigHelper,
        private val onPaymentAmountClickListener: () -> Unit,
        private val offer: Offer,
        private val paymentPlanCreateConfirmation: Boolean)
    : BaseRvDelegateAdapter<DueTodayDelegateAdapter.DueTodayViewHolder>() {

    var paymentPlan: PaymentPlan? = null
    var paymentAmount: Double = offer.goodFaithAmount
    val formattedPaymentAmount: String
        get() = paymentAmount.toString(2)
    // Good-faith offers let the user edit the amount due today
    val isStatic: Boolean
        get() = offer.offerType == "GF"

    override fun onCreateViewHolder(viewGroup: ViewGroup): DueTodayViewHolder {
        return DueTodayViewHolder(inflate(R.layout.lt_due_today, viewGroup), configHelper, paymentPlanCreateConfirmation)
    }

    override fun onBindViewHolder(holder: DueTodayViewHolder, position: Int) {
        holder.bindView(paymentPlan, offer, paymentAmount, formattedPaymentAmount, onPaymentAmountClickListener)
    }

    // Example: with no plan and offer type "GF" the count is 1, so the editable row appears before
    // any plan exists; any other type gives 0 until paymentPlan is set.
    override fun getItemCount() = if (paymentPlan == null && offer.offerType != "GF") 0 else 1

    class DueTodayViewHolder(itemView: View?,
                             private val configHelper: ConfigHelper,
                             private val paymentPlanCreateConfirmation: Boolean) : RecyclerView.ViewHolder(itemView) {
        fun bindView(paymentPlan: PaymentPlan?, offer: Offer, paymentAmount: Double, formattedPaymentAmount: String, onPaymentAmountClickListener: () -> Unit) {
            // The row is editable only for "GF" offers outside the confirmation step, which is
            // flagged by the constructor argument passed to the holder.
            if (offer.offerType == "GF" && !paymentPlanCreateConfirmation) {
                itemView.clDueToday.setOnClickListener { onPaymentAmountClickListener.invoke() }
                itemView.ivDueTodayNext.setVisible()
                // A zero amount shows as plain "0" instead of the two-decimal formatted value.
                itemView.tvDueTodayValue.text = if (paymentAmount == 0.0) "0" else formattedPaymentAmount
            } else {
                // The listener and the clickable flag are cleared because recycled holders may
                // still carry the editable row's listener.
                itemView.clDueToday.setOnClickListener(null)
                itemView.clDueToday.isClickable = false
                itemView.ivDueTodayNext.setGone()
                // This is reached with a null plan only for a "GF" offer in confirmation; the text
                // then gets "$" and an empty amount.
                itemView.tvDueTodayValue.text = getString(R.string.create_payment_plan_due_today_format, paymentPlan?.currencySymbol ?: "$", paymentPlan?.formattedDownPayment
                        ?: "")
            }
            configHelper.configTextIfNeeded(itemView.tvDueTodayValue)
        }
    }
}
