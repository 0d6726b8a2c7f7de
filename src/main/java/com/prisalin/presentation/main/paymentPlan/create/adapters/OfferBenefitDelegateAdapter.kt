/*
 * Shows one fixed row comparing the account's current balance with the offer's amount after
 * discount, both shown with the account's currency symbol. The adapter keeps the account and offer
 * given at construction and passes them unchanged to the view holder on each bind. The row's
 * values change only if a new adapter is built.
 */
package com.prisalin.presentation.main.paymentPlan.create.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.offers.Offer
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import com.prisalin.utils.extensions.formatWithCurrencySymbol
import kotlinx.android.synthetic.main.lt_offer_benefit.view.*

class OfferBenefitDelegateAdapter(private val account: Account, private val offer: Offer)
    : BaseRvDelegateAdapter<OfferBenefitDelegateAdapter.OfferBenefitViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup): OfferBenefitViewHolder {
        return OfferBenefitViewHolder(inflate(R.layout.lt_offer_benefit, viewGroup))
    }

    override fun onBindViewHolder(holder: OfferBenefitViewHolder, position: Int) {
        holder.bindView(account, offer)
    }

    // There is always exactly one row, whatever the account or offer values.
    override fun getItemCount() = 1


    class OfferBenefitViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        fun bindView(account: Account, offer: Offer) {
            itemView.tvCurrentBalance.text = account.getCurrentBalanceWithCurrencySymbol()
            itemView.tvAfterDiscount.text = offer.formattedAfterDiscountAmount.formatWithCurrencySymbol(account.currencySymbol)
        }

    }
}
