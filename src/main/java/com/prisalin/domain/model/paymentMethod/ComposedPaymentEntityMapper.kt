/*
 * Converts a domain ComposedPaymentMethod into a ComposedPaymentMethodEntity, copying sixteen
 * fields by position and handing the nested account preference to AccountPreferenceEntityMapper.
 */
package com.prisalin.domain.model.paymentMethod

import com.prisalin.data.model.paymentMethod.ComposedPaymentMethodEntity
import io.reactivex.functions.Function

class ComposedPaymentEntityMapper : Function<ComposedPaymentMethod, ComposedPaymentMethodEntity> {

    override fun apply(t: ComposedPaymentMethod): ComposedPaymentMethodEntity {
        // Arguments are positional, so they must follow the entity constructor's order. A null
        // accountPreference stays null and never reaches the nested mapper, which is created anew
        // on each call.
        return ComposedPaymentMethodEntity(t.id,
            t.address1,
            t.address2,
            t.city,
            t.state,
            t.zipCode,
            t.defaultMethod,
            t.enabled,
            t.userNum,
            t.firstName,
            t.lastName,
            t.cardGroupType,
            t.cardMaskedNumber,
            t.cardType,
            t.expiryMonth,
            t.expiryYear,
            t.accountPreference?.let {AccountPreferenceEntityMapper().apply(it)}
        )
    }
}
