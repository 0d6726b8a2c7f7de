/*
 * Holds bank account payment details: bank name, routing and account numbers are required, while
 * the masked number and address fields may be null.
 */
package com.prisalin.data.model.paymentPlan

data class PaymentCheckEntity (
    val bankName: String,
    val routingNumber: String,
    val bankAccountNumber: String,
    val maskedBankAccountNum: String?,
    val address1: String?,
    val address2: String?,
    val state: String?,
    val city: String?,
    val zipCode: String?
)
