/*
 * Holds card payment details: card number, group type and expiry month must be given, while every
 * other field may be null.
 */
package com.prisalin.data.model.paymentPlan

data class PaymentCardEntity(
    val cardNumber: String,
    val cardGroupType: String,
    val expiryMonth: String,
    val cardFirstName: String?,
    val cardName: String?,
    val cardLastName: String?,
    val tokenized: Boolean?,
    val platformTransactionId: String?,
    val cardMaskedNumber: String?,
    val cardGroupName: String?
)
