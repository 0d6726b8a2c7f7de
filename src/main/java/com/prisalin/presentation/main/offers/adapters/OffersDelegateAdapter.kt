/*
 * Inflates and binds the offer rows for OffersAdapter. Each row shows the offer's display name as
 * its title and body text chosen by offer type, and a tap reports that offer to the listener. The
 * list is set from outside, its size is the item count, and a null list counts as zero rows.
 */
package com.prisalin.presentation.main.offers.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prisalin.R
import com.prisalin.domain.model.offers.Offer
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import com.prisalin.utils.extensions.getString

class OffersDelegateAdapter(
        val configHelper: ConfigHelper,
        val onOfferClickListener: OnOfferClickListener
) : BaseRvDelegateAdapter<OffersDelegateAdapter.OfferViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup): OfferViewHolder {
        val view = inflate(R.layout.lt_offer, viewGroup)
        return OfferViewHolder(view, configHelper)
    }

    var offers: List<Offer>? = null

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // The parent adapter places offers first, so the position is also the list index. The
        // assertion holds because a null list yields zero rows to bind.
        holder.bindView(offers!![position], onOfferClickListener)
    }

    override fun getItemCount() = offers?.size ?: 0

    class OfferViewHolder(itemView: View?, val configHelper: ConfigHelper): RecyclerView.ViewHolder(itemView) {
        fun bindView(offer: Offer, onOfferClickListener: OnOfferClickListener) {
            itemView.findViewById<TextView>(R.id.tvTitle).text = offer.offerTypeDisplayName
            val contentView = itemView.findViewById<TextView>(R.id.tvContent)
            // Unknown offer types leave the body empty, and BIF and MULTIPLE fill numberOfMonths
            // into their strings.
            contentView.text = when(offer.offerType) {
                "GF" -> getString(R.string.offers_gf_text)
                "BIF" -> getString(R.string.offers_single_payment_text, offer.numberOfMonths)
                "SIF" -> getString(R.string.offers_sif_text)
                "MULTIPLE" -> getString(R.string.offers_multiple_payments_text_format, offer.numberOfMonths)
                "CUSTOM" -> getString(R.string.offers_bespoke)
                else -> null
            }

            itemView.findViewById<TextView>(R.id.tvContent).run {
                configHelper.configTextIfNeeded(this)
            }
            // Each bind replaces the listener, so a recycled row reports the offer it now shows.
            itemView.setOnClickListener { onOfferClickListener.onOfferClick(offer) }
        }
    }

    interface OnOfferClickListener {
        fun onOfferClick(offer: Offer)
    }
}
