/*
 * Holds one disclosure record as an immutable data class with value-based equality.
 */
package com.prisalin.data.model.disclosure

/**
 * Only disclosureText is non-null; every other field may be absent.
 */
data class DisclosureEntity(
    val accountNumber: String?,
    val disclosureCode: String?,
    val disclosureVersionsID: Long?,
    val language: String?,
    val disclosureUseCase: String?,
    val disclosureRequired: String?,
    val disclosureHeader: String?,
    val disclosureText: String
)
