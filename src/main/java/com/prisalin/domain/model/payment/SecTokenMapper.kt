/*
 * Builds a SecToken by copying the entity's token, through the createObject override that
 * OptionalMapperFunction calls.
 */
package com.prisalin.domain.model.payment

import com.prisalin.data.model.payment.SecTokenEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class SecTokenMapper: OptionalMapperFunction<SecTokenEntity, SecToken>() {
    override fun createObject(t: SecTokenEntity): SecToken {
        return SecToken(t.token)
    }
}
