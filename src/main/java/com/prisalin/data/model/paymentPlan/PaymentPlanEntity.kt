/*
 * Holds one payment plan as an immutable value with its schedule (first and final due dates, month
 * count, monthly due day), its amounts in both raw and formatted string form, its currency, the
 * linked offer and its payment methods. Being a data class, it gets value-based equals, hashCode
 * and copy.
 */
package com.prisalin.data.model.paymentPlan

import com.prisalin.data.model.offers.OfferEntity
import com.prisalin.data.model.paymentMethod.ComposedPaymentMethodEntity
import com.prisalin.data.model.paymentMethod.PaymentMethodEntity
import java.util.Date

/**
 * Every property is nullable except transactions, so a caller building one must supply at least an
 * empty list there.
 */
data class PaymentPlanEntity(
    val id: String?,
    val mcmAccountNumber: String?,
    val firstDueDate: Date?,
    val finalDueDate: Date?,
    val numberOfMonths: Int?,
    val formattedDownPayment: String?,
    val formattedMonthlyPayment: String?,
    val currencySymbol: String?,
    val transactions: List<PaymentTransactionEntity>,
    val downPayment: String?,
    val monthlyPayment: String?,
    val paymentPlanType: String?,
    val offerId: Long?,
    val offerType: String?,
    val lastDay: Boolean?,
    val monthlyDueDay: String?,
    val currency: String?,
    val offer: OfferEntity?,
    val accountPmtMethodList: List<ComposedPaymentMethodEntity>?,
    val paymentMethod: PaymentMethodEntity?,
    val ilAccount: Boolean?,
    val ilAccountNumber: String?
)
