/*
 * Turns a payment plan entity from the data layer into the domain PaymentPlan. Plain fields are
 * copied across, and nested parts go to their own mappers: transactions to
 * PaymentTransactionMapper, account payment methods to ComposedPaymentMapper, and the offer and
 * chosen payment method to OfferMapper and PaymentMethodMapper. createObject is the
 * OptionalMapperFunction override that drives this. The two private helpers turn a null or empty
 * entity list into an empty list, so both domain lists are never null.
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
import com.prisalin.utils.functions.OptionalMapperFunction

class OptionalPaymentPlanMapper : OptionalMapperFunction<PaymentPlanEntity, PaymentPlan>() {

    override fun createObject(t: PaymentPlanEntity): PaymentPlan {
        // Only a missing down payment gets a default ("0"). offer and paymentMethod stay null when
        // the entity has none, and every other field is copied as is.
        return PaymentPlan(
            id = t.id,
            mcmAccountNumber = t.mcmAccountNumber,
            firstDueDate = t.firstDueDate,
            finalDueDate = t.finalDueDate,
            numberOfMonths = t.numberOfMonths,
            formattedDownPayment = t.formattedDownPayment,
            formattedMonthlyPayment = t.formattedMonthlyPayment,
            currencySymbol = t.currencySymbol,
            transactions = mapTransactions(t.mcmAccountNumber, t.transactions),
            downPayment = t.downPayment ?: "0",
            monthlyPayment = t.monthlyPayment,
            paymentPlanType = t.paymentPlanType,
            offerId = t.offerId,
            offerType = t.offerType,
            lastDay = t.lastDay,
            monthlyDueDay = t.monthlyDueDay,
            currency = t.currency,
            offer = t.offer?.let { OfferMapper().apply(it) },
            accountPmtMethodList = mapPaymentMethods(t.accountPmtMethodList),
            paymentMethod = t.paymentMethod?.let { PaymentMethodMapper().apply(it) },
            ilAccount = t.ilAccount,
            ilAccountNumber = t.ilAccountNumber
        )
    }

    /**
     * Builds one PaymentTransactionMapper bound to the plan's account number, which may be null,
     * and reuses it for every transaction. A plan with null or no transactions yields an empty
     * list.
     */
    private fun mapTransactions(
        accountNumber: String?,
        entities: List<PaymentTransactionEntity>?
    ): List<PaymentTransaction> {
        return if (entities.isNullOrEmpty()) {
            emptyList()
        } else {
            val mapper = PaymentTransactionMapper(accountNumber)
            // The !! depends on the check above having excluded null.
            entities!!.map { mapper.apply(it) }
        }
    }

    private fun mapPaymentMethods(
        entities: List<ComposedPaymentMethodEntity>?
    ): List<ComposedPaymentMethod> {
        return if (entities.isNullOrEmpty()) {
            emptyList()
        } else {
            val mapper = ComposedPaymentMapper()
            entities!!.map { mapper.apply(it) }
        }
    }
}
