/*
 * Converts an OfferEntity from the data layer into a domain Offer as an RxJava Function, filling
 * in defaults for missing amounts and checking the offer type against the same whitelist as
 * OfferEntityMapper.
 */
package com.prisalin.domain.model.offers

import com.prisalin.data.model.offers.OfferEntity
import io.reactivex.functions.Function

class OfferMapper: Function<OfferEntity, Offer> {

    /**
     * For example, a GF entity with afterDiscountAmount 80.0 gets "50.0" and 50.0 in the second
     * and last arguments. A null afterDiscountAmount gives 0.0 in the fourth argument but 50.0 in
     * the last. A null formatted amount falls back to "50.0".
     */
    override fun apply(t: OfferEntity): Offer {

        // Good-faith offers above 50.0 are capped at 50.0
        return Offer(t.offerId,
            (if (t.offerType == "GF"
                && t.afterDiscountAmount ?: 0.0 > 50.0) "50.0" else t.formattedAfterDiscountAmount) ?: "50.0",
            t.offerTypeDisplayName,
            t.afterDiscountAmount ?: 0.0,
            t.formattedAfterDiscountAmount,
            t.currentBalance,
            t.downPayFlexibleinDays,
            t.flexibleMonths,
            t.discountPercentage,
            t.numberOfMonths,
            mapOfferType(t.offerType),
            if (t.offerType == "GF"
                && t.afterDiscountAmount ?: 0.0 > 50.0) 50.0 else t.afterDiscountAmount ?: 50.0
        )
    }

    /**
     * Null or unrecognised types throw IllegalArgumentException.
     */
    private fun mapOfferType(offerType : String?) : String {
        return when (offerType) {
            "BIF" -> "BIF"
            "SIF" -> "SIF"
            "GF" -> "GF"
            "MULTIPLE" -> "MULTIPLE"
            "CUSTOM" -> "CUSTOM"
            else -> throw IllegalArgumentException()
        }
    }
}
