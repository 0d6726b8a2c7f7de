/*
 * Turns a domain PaymentPlan back into a PaymentPlanEntity for the data layer, the reverse of
 * PaymentPlanMapper. Plain fields are copied as they are. The transactions, the composed
 * payment-method list, the offer and the selected payment method each go to their own entity
 * mapper.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentMethod.ComposedPaymentMethodEntity
import com.prisalin.data.model.paymentPlan.PaymentPlanEntity
import com.prisalin.data.model.paymentPlan.PaymentTransactionEntity
import com.prisalin.domain.model.offers.OfferEntityMapper
import com.prisalin.domain.model.paymentMethod.ComposedPaymentEntityMapper
import com.prisalin.domain.model.paymentMethod.ComposedPaymentMethod
import com.prisalin.domain.model.paymentMethod.PaymentMethodEntityMapper
import com.prisalin.utils.extensions.isNullOrEmpty

import io.reactivex.functions.Function

import java.util.Collections

class PaymentPlanEntityMapper : Function<PaymentPlan, PaymentPlanEntity> {

    override fun apply(t: PaymentPlan): PaymentPlanEntity {
        // Arguments are positional, so their order must match the PaymentPlanEntity constructor,
        // and swapping two values of the same type would still compile. The offer and the payment
        // method stay null when absent, and their mappers are built only when a value exists.
        return PaymentPlanEntity(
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
                t.offer?.let { OfferEntityMapper().apply(it) },
                mapPaymentMethods(t.accountPmtMethodList),
                t.paymentMethod?.let { PaymentMethodEntityMapper().apply(it) },
                t.ilAccount,
                t.ilAccountNumber
        )
    }

    private fun mapTransactions(entities: List<PaymentTransaction>?): List<PaymentTransactionEntity> {
        // A null or empty list yields an immutable empty list rather than null, so this path never
        // hands the entity a null transaction list.
        if (entities.isNullOrEmpty()) return Collections.emptyList()
        val mapper = PaymentTransactionEntityMapper()
        // The !! relies on the check above. map keeps the order, so three transactions give three
        // entities in the same sequence.
        return entities!!.map { mapper.apply(it) }
    }

    private fun mapPaymentMethods(entities: List<ComposedPaymentMethod>?): List<ComposedPaymentMethodEntity> {
        // Same null-or-empty rule as for transactions, applied to the composed payment methods.
        if (entities.isNullOrEmpty()) return Collections.emptyList()
        val mapper = ComposedPaymentEntityMapper()
        return entities!!.map { mapper.apply(it) }
    }

}
