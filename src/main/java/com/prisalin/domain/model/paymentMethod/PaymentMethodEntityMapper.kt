/*
 * Converts a domain PaymentMethod into the data-layer PaymentMethodEntity and can be used as an
 * RxJava mapping function. Plain fields are copied unchanged. The nested card, check and
 * account-preference objects are each converted by their own entity mapper.
 */
package com.prisalin.domain.model.paymentMethod

import com.prisalin.data.model.paymentMethod.PaymentMethodEntity
import com.prisalin.domain.model.paymentPlan.PaymentCardEntityMapper
import com.prisalin.domain.model.paymentPlan.PaymentCheckEntityMapper
import com.prisalin.domain.model.paymentPlan.PaymentMethod
import io.reactivex.functions.Function

class PaymentMethodEntityMapper : Function<PaymentMethod, PaymentMethodEntity> {
    override fun apply(t: PaymentMethod): PaymentMethodEntity {
        val id = t.id
        val consumerName = t.consumerName
        val paymentMethodType = t.paymentMethodType
        val paymentMethodName = t.paymentMethodName
        val saveThisMethod = t.saveThisMethod
        // Each nested part is mapped only when it is present, so a null input stays null. A new
        // mapper is created on every call.
        val cardDetails = t.cardDetails?.let {
            PaymentCardEntityMapper().apply(it)
        }
        val checkDetails = t.checkDetails?.let {
            PaymentCheckEntityMapper().apply(it)
        }
        val accountPreference = t.accountPreference?.let {
            AccountPreferenceEntityMapper().apply(it)
        }

        // Arguments are positional, so this order must follow the parameter order of the
        // PaymentMethodEntity constructor.
        return PaymentMethodEntity(
            id,
            consumerName,
            paymentMethodType,
            paymentMethodName,
            saveThisMethod,
            cardDetails,
            checkDetails,
            accountPreference
        )
    }
}
