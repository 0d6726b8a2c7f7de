/*
 * One payment history entry, with its amount already formatted as text alongside its currency.
 */
package com.prisalin.domain.model.paymentPlan

data class PaymentHistory(
    val id: Int,
    val date: String,
    val formattedPayment: String,
    val currency: String,
    val currencySymbol: String,
    val accountNumber: String
)
