/*
 * Carries the nullable fields of one email consent update in domain form.
 */
package com.prisalin.domain.model.profile

data class UpdateEmailConsentRequest
(
	val consumerEmailId: Long?,
    val consumerId: Long?,
    val emailAddress: String?,
    val consent: Boolean?,
	val consentDate: Long?
)
