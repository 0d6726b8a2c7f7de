/*
 * Turns a data-layer PaymentCheckEntity back into a domain PaymentCheck as an RxJava Function,
 * mirroring PaymentCheckEntityMapper.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentPlan.PaymentCheckEntity

import io.reactivex.functions.Function

/**
 * Maps data PaymentCheckEntity to PaymentCheck
 */
class PaymentCheckMapper : Function<PaymentCheckEntity, PaymentCheck> {
    override fun apply(t: PaymentCheckEntity): PaymentCheck {
        // Field-for-field copy; a new field on either class must be added here and in
        // PaymentCheckEntityMapper.
        return PaymentCheck(
            bankName = t.bankName,
            routingNumber = t.routingNumber,
            bankAccountNumber = t.bankAccountNumber,
            maskedBankAccountNum = t.maskedBankAccountNum,
            address1 = t.address1,
            address2 = t.address2,
            state = t.state,
            city = t.city,
            zipCode = t.zipCode
        )
    }
}
