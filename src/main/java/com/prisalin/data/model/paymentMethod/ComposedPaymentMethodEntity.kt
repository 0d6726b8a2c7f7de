/*
 * Immutable payment-method record that combines billing address, holder name, card details and an
 * optional nested AccountPreferenceEntity.
 */
package com.prisalin.data.model.paymentMethod

/**
 * The generated equals, hashCode and copy include the nested preference object, and any field may
 * be null.
 */
data class ComposedPaymentMethodEntity(
    val id: Long?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val defaultMethod: Boolean?,
    val enabled: Boolean?,
    val userNum: String?,
    val firstName: String?,
    val lastName: String?,
    val cardGroupType: String?,
    val cardMaskedNumber: String?,
    val cardType: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val accountPreference: AccountPreferenceEntity?,
)
