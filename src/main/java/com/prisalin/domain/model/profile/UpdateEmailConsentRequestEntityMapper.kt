/*
 * Converts a domain email consent request into its data-layer entity as an RxJava Function,
 * copying each of the five fields in order, nulls included.
 */
package com.prisalin.domain.model.profile

import com.prisalin.data.model.profile.UpdateEmailConsentRequestEntity

import io.reactivex.functions.Function

class UpdateEmailConsentRequestEntityMapper : Function<UpdateEmailConsentRequest, UpdateEmailConsentRequestEntity>
{
	override fun apply(t: UpdateEmailConsentRequest): UpdateEmailConsentRequestEntity
	{
		// Arguments are passed by position, so reordering the entity's parameters could silently
		// swap the two Long ids.
		return UpdateEmailConsentRequestEntity(
			t.consumerEmailId,
			t.consumerId,
			t.emailAddress,
			t.consent,
			t.consentDate
		)
	}
}
