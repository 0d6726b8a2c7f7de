/*
 * Builds a domain PaymentPlan from a PaymentPlanEntity, mirroring PaymentPlanEntityMapper field
 * for field. Plain fields are copied unchanged, and nested objects and lists go to their domain
 * mappers. The account number given to the constructor is passed down only to the transaction
 * mapper.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentMethod.ComposedPaymentMethodEntity
import com.prisalin.data.model.paymentPlan.PaymentPlanEntity
import com.prisalin.data.model.paymentPlan.PaymentTransactionEntity
import com.prisalin.domain.model.offers.OfferMapper
import com.prisalin.domain.model.paymentMethod.ComposedPaymentMapper
import com.prisalin.domain.model.paymentMethod.ComposedPaymentMethod
import com.prisalin.domain.model.paymentMethod.PaymentMethodMapper
import com.prisalin.utils.extensions.isNullOrEmpty

import io.reactivex.functions.Function

import java.util.Collections

/**
 * accountNumber may be null and reaches only PaymentTransactionMapper. Offers and payment methods
 * are mapped without it.
 */
class PaymentPlanMapper(private val accountNumber: String?) : Function<PaymentPlanEntity, PaymentPlan> {

    override fun apply(t: PaymentPlanEntity): PaymentPlan {
        // Positional arguments must follow the PaymentPlan constructor order. A missing offer or
        // payment method stays null, and no mapper is created for it.
        return PaymentPlan(
                t.id,
                t.mcmAccountNumber,
                t.firstDueDate,
                t.finalDueDate,
                t.numberOfMonths,
                t.formattedDownPayment,
                t.formattedMonthlyPayment,
                t.currencySymbol,
                mapTransactions(t.transactions),
                t.downPayment,
                t.monthlyPayment,
                t.paymentPlanType,
                t.offerId,
                t.offerType,
                t.lastDay,
                t.monthlyDueDay,
                t.currency,
                t.offer?.let { OfferMapper().apply(it) },
                mapPaymentMethods(t.accountPmtMethodList),
                t.paymentMethod?.let { PaymentMethodMapper().apply(it) },
                t.ilAccount,
                t.ilAccountNumber
        )
    }

    private fun mapTransactions(entities: List<PaymentTransactionEntity>?): List<PaymentTransaction> {
        // A null or empty transaction list becomes an immutable empty list, so callers get an
        // empty list, not null, from this path.
        if (entities.isNullOrEmpty()) return Collections.emptyList()
        // One mapper carrying accountNumber serves every transaction in the list. Order is
        // preserved, so the third entity becomes the third transaction.
        val mapper = PaymentTransactionMapper(accountNumber)
        return entities!!.map { mapper.apply(it) }
    }

    private fun mapPaymentMethods(entities: List<ComposedPaymentMethodEntity>?): List<ComposedPaymentMethod> {
        // Composed payment methods follow the same rule: null or empty gives an immutable empty
        // list, and otherwise each entry is mapped in order.
        if (entities.isNullOrEmpty()) return Collections.emptyList()
        val mapper = ComposedPaymentMapper()
        return entities!!.map { mapper.apply(it) }
    }

}
