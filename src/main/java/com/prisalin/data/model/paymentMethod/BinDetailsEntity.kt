/*
 * Immutable record of card BIN lookup details, where all thirteen fields are nullable so absent
 * values stay null.
 */
package com.prisalin.data.model.paymentMethod

data class BinDetailsEntity(
    val binDBId: Long?,
    val bin: String?,
    val brand: String?,
    val bank: String?,
    val type: String?,
    val level: String?,
    val isocountry: String?,
    val info: String?,
    val www: String?,
    val phone: String?,
    val country_iso: String?,
    val country2_iso: String?,
    val country3_iso: String?
)
