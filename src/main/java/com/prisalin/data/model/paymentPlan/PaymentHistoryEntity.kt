/*
 * Holds one payment history record: id, date string, formatted amount and currency.
 */
package com.prisalin.data.model.paymentPlan

data class PaymentHistoryEntity(
    val id: Int,
    val date: String,
    val formattedPayment: String,
    val currency: String,
    val currencySymbol: String
)
