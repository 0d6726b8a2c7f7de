package com.prisalin.data.model.profile

/**
 * Request body that updates the consumer email address or consent status.
 */
data class UpdateEmailConsentRequestEntity(
    val consumerEmailId: Long?,
    val consumerId: Long?,
    val emailAddress: String?,
    val consent: Boolean?,
    val consentDate: Long?
)
