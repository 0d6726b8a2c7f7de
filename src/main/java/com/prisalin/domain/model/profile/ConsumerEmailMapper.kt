/*
 * Builds a domain ConsumerEmail from a data-layer entity by handing the nested email to
 * ConsumerEmailInfoMapper and copying both consent flags unchanged.
 */
package com.prisalin.domain.model.profile

import com.prisalin.data.model.profile.ConsumerEmailEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class ConsumerEmailMapper : OptionalMapperFunction<ConsumerEmailEntity, ConsumerEmail>() {

    /**
     * Each ConsumerEmailMapper creates one inner mapper and reuses it for every object it builds.
     */
    private val emailInfoMapper = ConsumerEmailInfoMapper()

    override fun createObject(t: ConsumerEmailEntity): ConsumerEmail {
        return ConsumerEmail(
            emailInfoMapper.apply(t.email),
            t.accountUpdatesConsent,
            t.paperlessBillingConsent
        )
    }
}
