/*
 * Holds one card charge request: card number, expiry, CVV2, amount as text, cardholder name, save
 * flag, account and transaction ids.
 */
package com.prisalin.data.model.payment

data class PaymentRequestBody(
    val accountId: String,
    val actionType: String,
    val application: String,
    val cardNumber: String,
    val chargeAmount: String,
    val expiryDate: String,
    val cvv2: String,
    val firstName: String,
    val lastName: String,
    val saveFlag: Boolean,
    val transactionId: String
)
