/*
 * Holds one payment transaction: a preformatted amount and a non-null date, with every other field
 * nullable, including the optional card or check details.
 */
package com.prisalin.data.model.paymentPlan

import java.util.Date

data class PaymentTransactionEntity(
    val formattedPaymentAmount: String,
    val transactionDate: Date,
    val transactionStatus: String?,
    val transactionDisplayStatus: String?,
    val paymentAmount: Double?,
    val cardTransactionDetails: PaymentCardEntity?,
    val checkTransactionDetails: PaymentCheckEntity?,
    val type: String?,
    val checkNumber: String?,
    val controlNumber: String?,
    val transactionVrfdBy: String?,
    val transactionVrfdOn: String?
)
