/*
 * Charge result with a success flag, a nullable error message, the cardholder name, and only the
 * card's first six and last four digits.
 */
package com.prisalin.data.model.payment

data class PaymentResponse(
    val saveFlag: Boolean,
    val transactionId: String,
    val success: Boolean,
    val cardFirst6Digits: String,
    val cardLast4Digits: String,
    val firstName: String,
    val lastName: String,
    val errorMessage: String?
)
