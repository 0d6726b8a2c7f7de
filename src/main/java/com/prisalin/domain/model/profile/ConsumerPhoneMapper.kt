/*
 * Maps a data-layer phone entity into the domain ConsumerPhone through the createObject hook of
 * OptionalMapperFunction.
 */
package com.prisalin.domain.model.profile

import com.prisalin.data.model.profile.ConsumerPhoneEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class ConsumerPhoneMapper : OptionalMapperFunction<ConsumerPhoneEntity, ConsumerPhone>() {

    /**
     * All six fields are copied by position, and nulls pass through unchanged.
     */
    override fun createObject(t: ConsumerPhoneEntity): ConsumerPhone {
        return ConsumerPhone(
            t.consumerId,
            t.homePhoneId,
            t.homePhoneNumber,
            t.mobilePhoneId,
            t.mobilePhoneNumber,
            t.preferred
        )
    }
}
