/*
 * Immutable holder of a payment account's preference values; every field is nullable.
 */
package com.prisalin.data.model.paymentMethod

data class AccountPreferenceEntity(
    val cardNumber: String?,
    val cardType: String?,
    val deductMode: String?,
    val mcmAccountNumber: String?,
    val paymentMethodType: String?
)
