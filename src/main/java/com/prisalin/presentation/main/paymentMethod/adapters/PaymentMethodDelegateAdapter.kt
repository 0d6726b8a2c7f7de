/*
 * Lists saved payment methods, one row per entry in paymentMethods. Each row shows an icon and a
 * title for either a card or a checking account, and a tap reports the entry through
 * onPaymentMethodSelected. The caller assigns paymentMethods. getItemCount reads its size, so
 * onBindViewHolder only indexes existing entries. The view holder picks card or checking-account
 * rendering by which details object is present.
 */
package com.prisalin.presentation.main.paymentMethod.adapters

import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.prisalin.R
import com.prisalin.domain.model.paymentPlan.PaymentCard
import com.prisalin.domain.model.paymentPlan.PaymentCheck
import com.prisalin.domain.model.paymentPlan.PaymentMethod
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import com.prisalin.utils.extensions.getDrawable
import com.prisalin.utils.extensions.getString
import com.prisalin.utils.extensions.last4Symbols
import kotlinx.android.synthetic.main.lt_payment_method.view.*

class PaymentMethodDelegateAdapter(private val onPaymentMethodSelected: (PaymentMethod) -> Unit) :
    BaseRvDelegateAdapter<PaymentMethodDelegateAdapter.PaymentMethodViewHolder>() {

    // Null yields zero rows.
    var paymentMethods: List<PaymentMethod>? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup): PaymentMethodViewHolder {
        val view = inflate(R.layout.lt_payment_method, viewGroup)
        return PaymentMethodViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // The !! relies on getItemCount returning 0 while the list is null, so no position is
        // bound then.
        holder.bind(paymentMethods!![position], onPaymentMethodSelected)
    }

    override fun getItemCount() = paymentMethods?.size ?: 0

    class PaymentMethodViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            paymentMethod: PaymentMethod,
            onPaymentMethodSelected: (PaymentMethod) -> Unit
        ) {
            when {
                // Card details are checked first, so a method carrying both card and check details
                // is shown as a card.
                paymentMethod.cardDetails != null -> {
                    bindCard(paymentMethod.cardDetails!!)
                }
                paymentMethod.checkDetails != null -> {
                    bindCheckingAccount(paymentMethod.checkDetails!!)
                }
            }

            // The listener is attached whichever branch ran, and it passes the whole PaymentMethod
            // back rather than its details.
            itemView.setOnClickListener {
                onPaymentMethodSelected(paymentMethod)
            }
        }

        private fun bindCard(card: PaymentCard) {
            // Only the exact strings MASTERCARD and VISA map to icons; any other value, including
            // another letter case, sets the image to null, which clears it.
            val cardIcon: Drawable? = when (card.displayCardGroupType) {
                "MASTERCARD" -> getDrawable(R.drawable.ic_master_card)
                "VISA" -> getDrawable(R.drawable.ic_visa)
                else -> null

            }
            itemView.ivPaymentMethod.setImageDrawable(cardIcon)
            // The title fills a format string resource with the result of last4Symbols on the card
            // number.
            itemView.tvPaymentMethodTitle.text = getString(
                R.string.payment_method_payment_method_format,
                card.cardNumber.last4Symbols()
            )
        }

        private fun bindCheckingAccount(check: PaymentCheck) {
            // Every checking account uses the same fixed icon.
            val cardIcon: Drawable? = getDrawable(R.drawable.ic_checking_account)

            itemView.ivPaymentMethod.setImageDrawable(cardIcon)
            // For example, bankName "First Bank" becomes "FIRST BANK-" followed by last4Symbols of
            // the account number; toUpperCase here uses the default locale.
            itemView.tvPaymentMethodTitle.text =
                "%s-%s".format(
                    check.bankName!!.toUpperCase(),
                    check.bankAccountNumber.last4Symbols()
                )
        }

    }
}
