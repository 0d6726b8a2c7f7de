/*
 * Converts a domain PaymentCheck into the data-layer PaymentCheckEntity as an RxJava Function, so
 * it can be passed straight to operators such as map.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentPlan.PaymentCheckEntity

import io.reactivex.functions.Function

/**
 * Maps PaymentCheck to data PaymentCheckEntity
 */
class PaymentCheckEntityMapper : Function<PaymentCheck, PaymentCheckEntity> {
    override fun apply(t: PaymentCheck): PaymentCheckEntity {
        // Copies all nine fields by name, nullable ones included, with no checks or changes.
        return PaymentCheckEntity(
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
