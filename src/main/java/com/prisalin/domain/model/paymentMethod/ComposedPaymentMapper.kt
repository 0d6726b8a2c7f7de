/*
 * Converts a ComposedPaymentMethodEntity into a domain ComposedPaymentMethod, copying sixteen
 * fields by position and handing the nested account preference to AccountPreferenceMapper.
 */
package com.prisalin.domain.model.paymentMethod

import com.prisalin.data.model.paymentMethod.ComposedPaymentMethodEntity
import io.reactivex.functions.Function

class ComposedPaymentMapper : Function<ComposedPaymentMethodEntity, ComposedPaymentMethod> {

    override fun apply(t: ComposedPaymentMethodEntity): ComposedPaymentMethod {
        // Argument order must match the ComposedPaymentMethod constructor; a null
        // accountPreference passes through as null without calling the nested mapper.
        return ComposedPaymentMethod(t.id,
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
            t.accountPreference?.let {AccountPreferenceMapper().apply(it)}
        )
    }

}
