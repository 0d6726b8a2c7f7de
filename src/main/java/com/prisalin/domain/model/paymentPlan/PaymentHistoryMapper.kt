/*
 * Converts PaymentHistoryEntity items into PaymentHistory, stamping every result with the one
 * account number passed to the constructor.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentPlan.PaymentHistoryEntity

import io.reactivex.functions.Function

/**
 * Maps data PaymentHistoryEntity to PaymentHistory
 */
class PaymentHistoryMapper(private val accountNumber: String) : Function<PaymentHistoryEntity, PaymentHistory> {
    override fun apply(t: PaymentHistoryEntity): PaymentHistory {
        // Other fields are copied as is; a different account needs a new mapper instance.
        return PaymentHistory(
            id = t.id,
            date = t.date,
            formattedPayment = t.formattedPayment,
            currencySymbol = t.currencySymbol,
            currency = t.currency,
            accountNumber = accountNumber
        )
    }
}
