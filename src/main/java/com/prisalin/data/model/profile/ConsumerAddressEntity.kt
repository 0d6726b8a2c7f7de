/*
 * Holds one consumer postal address, with state and country kept as numeric ids.
 */
package com.prisalin.data.model.profile

/**
 * Both flags are nullable Booleans, so null stays distinct from false.
 */
data class ConsumerAddressEntity(
        val consumerAddressId: String?,
        val address1: String?,
        val address2: String?,
        val city: String?,
        val stateId: Long?,
        val postalCode: String?,
        val countryId: Long?,
        val consumerId: Long?,
        val isStandardized: Boolean?,
        val isOriginal: Boolean?
)
