/*
 * Converts a data-layer email entity into the domain ConsumerEmailInfo, and works as an RxJava
 * Function so it can be passed to map operators.
 */
package com.prisalin.domain.model.profile

import com.prisalin.data.model.profile.ConsumerEmailInfoEntity

class ConsumerEmailInfoMapper : io.reactivex.functions.Function<ConsumerEmailInfoEntity, ConsumerEmailInfo> {

    /**
     * Copies all five fields by position, so their order must match the ConsumerEmailInfo
     * constructor.
     */
    override fun apply(t: ConsumerEmailInfoEntity): ConsumerEmailInfo {
        return ConsumerEmailInfo(
            t.consumerEmailId,
            t.consumerId,
            t.emailAddress,
            t.consent,
            t.consentDate
        )
    }
}
