/*
 * Converts a PaymentTransactionEntity back into the domain PaymentTransaction, the reverse
 * direction of PaymentTransactionEntityMapper.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentPlan.PaymentTransactionEntity
import io.reactivex.functions.Function

/**
 * The entity carries no account number, so the caller supplies one when creating the mapper and it
 * is copied onto every transaction this instance produces.
 */
class PaymentTransactionMapper(private val accountNumber: String?) : Function<PaymentTransactionEntity, PaymentTransaction> {
    override fun apply(t: PaymentTransactionEntity): PaymentTransaction {
        // transactionStatus feeds statusId and transactionDisplayStatus feeds status; nested card
        // and check details are mapped only when present.
        return PaymentTransaction(
                t.formattedPaymentAmount,
                t.transactionDate,
                t.transactionStatus,
                t.transactionDisplayStatus,
                t.cardTransactionDetails?.let { PaymentCardMapper().apply(it) },
                t.checkTransactionDetails?.let { PaymentCheckMapper().apply(it) },
                t.paymentAmount,
                accountNumber,
                t.type,
                t.checkNumber,
                t.controlNumber,
                t.transactionVrfdBy,
                t.transactionVrfdOn
        )
    }
}
