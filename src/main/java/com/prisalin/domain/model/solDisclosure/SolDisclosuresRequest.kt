/*
 * Groups the nullable inputs for requesting disclosures: dates as strings, disclosure type,
 * consumer state and zip, a flag and current balance.
 */
package com.prisalin.domain.model.solDisclosure

data class SolDisclosuresRequest(val deliquencyDate: String?,
                                 val disclosureType: String?,
                                 val consumerState: String?,
                                 val solDate: String?,
                                 val cbrFlag: Boolean?,
                                 val consumerZip: Int?,
                                 val currentBalance: Double?)
