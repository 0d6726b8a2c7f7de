/*
 * Extension methods that let an OffersFragment report the screen opening and offer taps through
 * McmAnalytics.
 */
package com.prisalin.presentation.main.offers

import com.prisalin.domain.model.offers.Offer
import com.prisalin.utils.analytics.McmAnalytics

interface OffersAnalytics {

    fun OffersFragment.trackScreenName() {
        McmAnalytics.logOpenScreen(context, "Available Offers")
    }

    fun OffersFragment.trackOfferClick(offer: Offer) {
        // Offers with no display name log nothing at all, not even the checkout event.
        offer.offerTypeDisplayName?.let {
            McmAnalytics.logButtonPressed(context, it)
            McmAnalytics.logEcommerce(context, "begin_checkout")
        }
    }
}
