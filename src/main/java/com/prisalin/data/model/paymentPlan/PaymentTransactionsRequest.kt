/*
 * Groups a balance, an account number, the amount to pay as text, an offer and a start date, all
 * non-null.
 */
package com.prisalin.data.model.paymentPlan

import com.prisalin.data.model.offers.OfferEntity
import java.util.Date

data class PaymentTransactionsRequest(
    val currentBalance: Double,
    val mcmAccountNumber: String,
    val amountToPay: String,
    val offer: OfferEntity,
    val startDate: Date
)
