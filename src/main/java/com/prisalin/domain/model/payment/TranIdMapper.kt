/*
 * Builds a TranId by copying the entity's id, through the createObject override of
 * OptionalMapperFunction.
 */
package com.prisalin.domain.model.payment

import com.prisalin.data.model.payment.TranIdEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class TranIdMapper: OptionalMapperFunction<TranIdEntity, TranId>() {
    override fun createObject(t: TranIdEntity): TranId {
        return TranId(t.id)
    }
}
