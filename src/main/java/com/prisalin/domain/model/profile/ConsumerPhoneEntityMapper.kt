/*
 * Converts a domain ConsumerPhone back into the data-layer ConsumerPhoneEntity.
 */
package com.prisalin.domain.model.profile

import com.prisalin.data.model.profile.ConsumerPhoneEntity

class ConsumerPhoneEntityMapper : io.reactivex.functions.Function<ConsumerPhone, ConsumerPhoneEntity> {
    override fun apply(t: ConsumerPhone): ConsumerPhoneEntity {
        // consumerId and preferred are forced non-null, so a phone missing either one throws
        // NullPointerException.
        return ConsumerPhoneEntity(
            t.consumerId!!,
            t.homePhoneId,
            t.homePhoneNumber,
            t.mobilePhoneId,
            t.mobilePhoneNumber,
            t.preferred!!
        )
    }
}
