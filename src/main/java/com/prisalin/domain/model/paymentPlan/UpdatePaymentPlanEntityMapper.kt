/*
 * Converts a payment plan update into its request object field by field. Strings pass through
 * unchanged, while payment methods and transactions go to their own mappers.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentPlan.PaymentTransactionEntity
import com.prisalin.data.model.paymentPlan.UpdatePaymentPlanRequest
import com.prisalin.domain.model.paymentMethod.PaymentMethodEntityMapper
import com.prisalin.utils.extensions.isNullOrEmpty

import io.reactivex.functions.Function

import java.util.Collections

class UpdatePaymentPlanEntityMapper : Function<UpdatePaymentPlan, UpdatePaymentPlanRequest> {

    private val transactionMapper = PaymentTransactionEntityMapper()
    private val paymentMethodMapper = PaymentMethodEntityMapper()

    /**
     * A null payment method or transaction list stays null in the request rather than becoming
     * empty; arguments are positional, so their order must match the request constructor.
     */
    override fun apply(t: UpdatePaymentPlan): UpdatePaymentPlanRequest {
        return UpdatePaymentPlanRequest(
            t.existingPlanPaymentMethod?.let { paymentMethodMapper.apply(it) },
            t.mcmAccountNumber,
            t.cardDetails?.let { paymentMethodMapper.apply(it) },
            t.transactions?.let { mapTransactions(it) },
            t.consumerName,
            t.mcmChannel,
            t.mcmChannelType
        )
    }

    private fun mapTransactions(entities: List<PaymentTransaction>): List<PaymentTransactionEntity> {

        // An empty input returns a shared immutable empty list instead of allocating an ArrayList.
        if (entities.isNullOrEmpty()) {
            return Collections.emptyList<PaymentTransactionEntity>()
        }

        // The list is presized to the input count, and input order is kept.
        return ArrayList<PaymentTransactionEntity>(entities.size).also { list ->
            for (entity in entities) {
                list.add(transactionMapper.apply(entity))
            }
        }
    }
}
