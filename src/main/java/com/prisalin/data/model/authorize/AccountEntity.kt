/*
 * Holds one account's data as an immutable value, with equality, hashing, copy and string form
 * generated from every constructor property.
 */
package com.prisalin.data.model.authorize

/**
 * Only the nullable properties may be left null, so a caller must always supply both account
 * number strings, the two flags, both amounts and the integer zip.
 */
data class AccountEntity(
    val id: Long?,
    val accountNumber: String,
    val secondaryAccountNumber: String?,
    val originalCreditorName: String?,
    val originalCreditorAccountNumber: String?,
    val assignedAccountManager: String?,
    val assignedAccountManagerExt: String?,
    val serviceProvider: String?,
    val webEligible: Boolean,
    val currency: String?,
    val currencySymbol: String?,
    val currentBalance: Double,
    val paidSoFar: Double,
    val formattedCurrentBalance: String?,
    val platform: String?,
    val type: String?,
    val MCMAcccountNumber: String,
    val solDate: String?,
    val cbrFlag: Boolean,
    val consumerZip: Int,
    val consumerState: String?,
    val disclosureType: String?,
    val deliquencyDate: String?,
)
