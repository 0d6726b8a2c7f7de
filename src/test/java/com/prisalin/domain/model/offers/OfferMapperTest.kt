/*
 * Checks OfferMapper on offer entities: an unrecognised offer type is refused with an exception,
 * and the good-faith amount is capped at 50 for a GF offer but copied unchanged for a SIF offer.
 */
package com.prisalin.domain.model.offers

import com.prisalin.data.model.offers.OfferEntity

import org.junit.Assert.assertEquals
import org.junit.Test

class OfferMapperTest {

    @Test(expected = IllegalArgumentException::class)
    fun unknownOfferTypeIsRefused() {
        OfferMapper().apply(OfferEntity(1, offerType = "LOAN"))
    }

    @Test
    fun goodFaithAmountOverFiftyIsCapped() {
        val capped = OfferMapper().apply(OfferEntity(1, offerType = "GF", afterDiscountAmount = 80.0, formattedAfterDiscountAmount = "80.00"))
        assertEquals(50.0, capped.goodFaithAmount, 0.0)
        // The capped amount's text is built from the number itself, so it reads "50.0", while the
        // uncapped one keeps the entity's own "80.00".
        assertEquals("50.0", capped.formattedGoodFaithAmount)

        val settlement = OfferMapper().apply(OfferEntity(2, offerType = "SIF", afterDiscountAmount = 80.0, formattedAfterDiscountAmount = "80.00"))
        assertEquals(80.0, settlement.goodFaithAmount, 0.0)
        assertEquals("80.00", settlement.formattedGoodFaithAmount)
    }
}
