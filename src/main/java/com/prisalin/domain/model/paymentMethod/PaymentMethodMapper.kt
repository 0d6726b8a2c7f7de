/*
 * Does the reverse of PaymentMethodEntityMapper, turning a data-layer PaymentMethodEntity back
 * into a domain PaymentMethod for use in RxJava chains. Nested check, card and account-preference
 * entities go through their own mappers. Scalar fields are copied unchanged.
 */
package com.prisalin.domain.model.paymentMethod

import com.prisalin.data.model.paymentMethod.PaymentMethodEntity
import com.prisalin.domain.model.paymentPlan.PaymentCardMapper
import com.prisalin.domain.model.paymentPlan.PaymentCheckMapper
import com.prisalin.domain.model.paymentPlan.PaymentMethod
import io.reactivex.functions.Function

class PaymentMethodMapper : Function<PaymentMethodEntity, PaymentMethod> {
    override fun apply(t: PaymentMethodEntity): PaymentMethod {
        // A null nested entity maps to null. For example, a method that has only card details gets
        // null checkDetails.
        val checkDetails = t.checkDetails?.let {
            PaymentCheckMapper().apply(it)
        }
        val cardDetails = t.cardDetails?.let {
            PaymentCardMapper().apply(it)
        }
        val paymentMethodType = t.paymentMethodType
        val paymentMethodName = t.paymentMethodName
        val id = t.id
        val saveThisMethod = t.saveThisMethod
        val consumerName = t.consumerName
        val accountPreference = t.accountPreference?.let{
            AccountPreferenceMapper().apply(it)
        }

        // The domain constructor takes check details first and id fifth, which differs from the
        // entity's order. Because the arguments are positional, keep them matched to this
        // signature.
        return PaymentMethod(
            checkDetails,
            cardDetails,
            paymentMethodType,
            paymentMethodName,
            id,
            saveThisMethod,
            consumerName,
            accountPreference
        )
    }
}
