/*
 * Converts a domain PaymentTransaction into the data-layer PaymentTransactionEntity, handing the
 * nested card and check to their own mappers.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentPlan.PaymentTransactionEntity
import io.reactivex.functions.Function

class PaymentTransactionEntityMapper : Function<PaymentTransaction, PaymentTransactionEntity> {
    override fun apply(t: PaymentTransaction): PaymentTransactionEntity {
        // accountNumber has no slot in the entity and is dropped here; a null card or check stays
        // null and never reaches the nested mapper.
        return PaymentTransactionEntity(
                t.formattedAmount,
                t.date,
                t.statusId,
                t.status,
                t.paymentAmount,
                t.card?.let { PaymentCardEntityMapper().apply(it) },
                t.check?.let { PaymentCheckEntityMapper().apply(it) },
                t.type,
                t.checkNumber,
                t.controlNumber,
                t.transactionVrfdBy,
                t.transactionVrfdOn
        )
    }
}
