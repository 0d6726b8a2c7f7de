/*
 * Converts a SaveYourAccountRequest into its data-layer entity by copying the email, password and
 * consent flag by position.
 */
package com.prisalin.domain.model.profile

import com.prisalin.data.model.profile.SaveYourAccountRequestEntity

class SaveYourAccountRequestEntityMapper : io.reactivex.functions.Function<SaveYourAccountRequest, SaveYourAccountRequestEntity> {
    override fun apply(t: SaveYourAccountRequest): SaveYourAccountRequestEntity {
        return SaveYourAccountRequestEntity(
            t.emailId,
            t.password,
            t.emailConsent
        )
    }
}
