/*
 * Describes one offer as plain values, pairing numeric amounts with ready-formatted string
 * versions.
 */
package com.prisalin.data.model.offers

/**
 * Only offerId has to be passed. downPayFlexibleinDays, numberOfMonths and goodFaithAmount default
 * to zero rather than null.
 */
data class OfferEntity(
    val offerId: Int?,
    val formattedGoodFaithAmount: String? = null,
    val offerTypeDisplayName: String? = null,
    val afterDiscountAmount: Double? = null,
    val formattedAfterDiscountAmount: String? = null,
    val currentBalance: Double? = null,
    val downPayFlexibleinDays: Int = 0,
    val flexibleMonths: Boolean? = null,
    val discountPercentage: Int? = null,
    val numberOfMonths: Int = 0,
    val offerType: String? = null,
    val goodFaithAmount: Double = 0.0)
