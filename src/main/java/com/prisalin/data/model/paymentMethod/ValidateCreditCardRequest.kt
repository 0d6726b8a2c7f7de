/*
 * Asks for card validation; Luhn and preauth checks run unless a caller passes false.
 */
package com.prisalin.data.model.paymentMethod

data class ValidateCreditCardRequest (
        val cardNumber: String,
        val checkLuhn: Boolean = true,
        val checkPreauth: Boolean = true,
        val cvv: String = "",
        val expiryDate: String = "")
