/*
 * Converts a PaymentPlanCreatedEntity into PaymentPlanCreated. The success flag and the four
 * nullable strings are copied unchanged, and only registrationStatus goes through a nested mapper.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentPlan.PaymentPlanCreatedEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class PaymentPlanCreatedMapper: OptionalMapperFunction<PaymentPlanCreatedEntity, PaymentPlanCreated>() {

    /**
     * Created once for each mapper instance and reused by every createObject call.
     */
    private val registrationStatusMapper = RegistrationStatusMapper()

    override fun createObject(t: PaymentPlanCreatedEntity): PaymentPlanCreated {
        return PaymentPlanCreated(
                t.success,
                t.confirmationNumber,
                t.paidTo,
                t.paidFrom,
                t.paymentDate,
                registrationStatusMapper.apply(t.registrationStatus)
        )
    }

}
