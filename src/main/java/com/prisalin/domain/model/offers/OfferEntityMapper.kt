/*
 * Converts a domain Offer into an OfferEntity as an RxJava Function, copying each field by
 * position and passing the offer type through a whitelist that rejects unknown values.
 */
package com.prisalin.domain.model.offers

import com.prisalin.data.model.offers.OfferEntity
import io.reactivex.functions.Function

class OfferEntityMapper: Function<Offer, OfferEntity> {

    override fun apply(t: Offer): OfferEntity {
        return OfferEntity(t.id,
            t.formattedGoodFaithAmount,
            t.offerTypeDisplayName,
            t.afterDiscountAmount,
            t.formattedAfterDiscountAmount,
            t.currentBalance,
            t.downPayFlexibleInDays,
            t.flexibleMonths,
            t.discountPercentage,
            t.numberOfMonths,
            mapOfferType(t.offerType),
            t.goodFaithAmount)
    }

    /**
     * Returns one of the five known codes unchanged; null or any other string throws
     * IllegalArgumentException, which makes apply fail for that offer.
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
