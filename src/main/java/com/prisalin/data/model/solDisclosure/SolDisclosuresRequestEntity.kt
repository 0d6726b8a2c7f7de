/*
 * Carries consumer, date and balance fields for a disclosures request; every field is nullable.
 */
package com.prisalin.data.model.solDisclosure

data class SolDisclosuresRequestEntity(
        val deliquencyDate: String?,
        val disclosureType: String?,
        val consumerState: String?,
        val solDate: String?,
        val cbrFlag: Boolean?,
        val consumerZip: Int?,
        val currentBalance: Double?
)
