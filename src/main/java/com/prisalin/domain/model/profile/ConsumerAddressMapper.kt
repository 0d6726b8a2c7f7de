package com.prisalin.domain.model.profile

import com.prisalin.data.model.profile.ConsumerAddressEntity
import com.prisalin.utils.functions.OptionalMapperFunction

/**
 * Reverse of ConsumerAddressEntityMapper; every field maps one to one except state.
 */
class ConsumerAddressMapper : OptionalMapperFunction<ConsumerAddressEntity, ConsumerAddress>() {

    //The entity carries no state name, so state is left null.
    override fun createObject(t: ConsumerAddressEntity): ConsumerAddress = ConsumerAddress(t.consumerAddressId, t.address1, t.address2, t.city,
        t.stateId, null, t.postalCode, t.countryId, t.consumerId, t.isStandardized, t.isOriginal)
}
