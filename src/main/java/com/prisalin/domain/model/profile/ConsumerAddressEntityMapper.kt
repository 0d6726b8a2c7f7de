/*
 * Maps a domain address to its data entity field by field; only stateId is carried over, and the
 * state name is not passed.
 */
package com.prisalin.domain.model.profile

import com.prisalin.data.model.profile.ConsumerAddressEntity

import io.reactivex.functions.Function

class ConsumerAddressEntityMapper : Function<ConsumerAddress, ConsumerAddressEntity> {
    override fun apply(t: ConsumerAddress): ConsumerAddressEntity = ConsumerAddressEntity(t.consumerAddressId, t.address1, t.address2,
        t.city, t.stateId, t.postalCode, t.countryId, t.consumerId, t.isStandardized, t.isOriginal)
}
