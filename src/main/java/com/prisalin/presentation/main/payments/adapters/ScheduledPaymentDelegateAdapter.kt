/*
 * Renders one row per scheduled payment for a RecyclerView, driven by RvPaymentsAdapter in its
 * SCHEDULED mode. The adapter inflates the scheduled-payment layout, holds the list, and binds the
 * item at each position. The holder has TransactionItemInitializer fill the date, sum, status and
 * payment-method button with no edit listener. It then sets the account number when one is present
 * and passes that view to ConfigHelper.
 */
package com.prisalin.presentation.main.payments.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.prisalin.R
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import com.prisalin.presentation.main.TransactionItemInitializer
import com.prisalin.utils.extensions.getString

class ScheduledPaymentDelegateAdapter(
    private val configHelper: ConfigHelper
) : BaseRvDelegateAdapter<ScheduledPaymentDelegateAdapter.ScheduledPaymentViewHolder>() {

    /**
     * The list is replaced as a whole, and the caller triggers the redraw; the scheduledPayments
     * setter in RvPaymentsAdapter does so.
     */
    var payments: List<PaymentTransaction> = listOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup): ScheduledPaymentViewHolder {
        val view = inflate(R.layout.lt_payments_scheduled_payment, viewGroup)

        return ScheduledPaymentViewHolder(view, configHelper)
    }

    override fun onBindViewHolder(holder: ScheduledPaymentViewHolder, position: Int) {
        // Position must lie in 0 until payments.size, or the lookup throws
        // IndexOutOfBoundsException.
        holder.bindView(payments[position])
    }

    override fun getItemCount(): Int = payments.size

    class ScheduledPaymentViewHolder(itemView: View?, private val configHelper: ConfigHelper) : RecyclerView.ViewHolder(itemView) {

        fun bindView(paymentTransaction: PaymentTransaction) {
            // Unlike past rows, these also receive the status view and the payment-method button.
            TransactionItemInitializer.initialize(
                paymentTransaction,
                itemView.findViewById(R.id.tvPaymentDate),
                itemView.findViewById(R.id.tvPaymentSum),
                itemView.findViewById(R.id.tvStatus),
                itemView.findViewById<Button>(R.id.btPaymentMethod),
                onTransactionEditClickListener = null
            )

            // A null account number makes let return null, and TextView shows null as empty text.
            // This also clears any text left by an earlier binding of this recycled holder.
            itemView.findViewById<TextView>(R.id.tvAccountNumber).text =
                paymentTransaction.accountNumber?.let {
                    getString(R.string.payments_account_number,
                        it)
                }

            // Applied after the text is set, with the view found again by id.
            configHelper.configTextIfNeeded(itemView.findViewById(R.id.tvAccountNumber))
        }
    }
}
