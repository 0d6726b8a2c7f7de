/*
 * Shows offers followed by an SSC disclosure row in one RecyclerView by routing each position to
 * one of two delegate adapters. Setting offers forwards the list to the offer delegate, which
 * supplies the offer count. Positions 0 through count minus one are offers, and the next position
 * is the disclosure. The view type picks which delegate inflates a row, and the holder's class
 * picks which delegate binds it.
 */
package com.prisalin.presentation.main.offers.adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.prisalin.R
import com.prisalin.domain.model.offers.Offer
import com.prisalin.presentation.common.config.ConfigHelper
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvAdapter
import com.prisalin.presentation.common.widget.recyclerview.adapter.LayoutDelegateAdapter

class OffersAdapter(
        offerClickListener: OffersDelegateAdapter.OnOfferClickListener,
        configHelper: ConfigHelper
) : BaseRvAdapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val OFFER_ITEM = 2
        private const val SSC_DISCLOSURE_ITEM = 3
    }

    /**
     * The setter does not notify the RecyclerView of the change.
     */
    var offers: List<Offer>? = null
        set(value) {
            offersAdapter.offers = value
            field = value
        }

    private val offersAdapter = OffersDelegateAdapter(configHelper, offerClickListener)
    private val sscDisclosureAdapter = LayoutDelegateAdapter(R.layout.lt_offers_ssc_disclosure)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        OFFER_ITEM -> offersAdapter.onCreateViewHolder(parent)
        SSC_DISCLOSURE_ITEM -> sscDisclosureAdapter.onCreateViewHolder(parent)
        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OffersDelegateAdapter.OfferViewHolder -> offersAdapter.onBindViewHolder(holder, position)
            is LayoutDelegateAdapter.LayoutViewHolder -> sscDisclosureAdapter.onBindViewHolder(holder)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * For example, three offers plus a disclosure count of one give four positions.
     */
    override fun getItemCount() = offersAdapter.itemCount + sscDisclosureAdapter.itemCount

    override fun getItemViewType(position: Int): Int {
        val offerStartIndex = 0
        // With three offers the end index is 2, so positions 0 to 2 are offers and 3 is the
        // disclosure. With no offers the end index is -1, so the range is empty and position 0 is
        // the disclosure.
        val offerEndIndex = offerStartIndex + offersAdapter.itemCount - 1

        val sscDisclosureIndex = offerEndIndex + 1

        return when (position) {
            in offerStartIndex..offerEndIndex -> OFFER_ITEM
            sscDisclosureIndex -> SSC_DISCLOSURE_ITEM
            else -> throw IllegalArgumentException()
        }
    }
}
