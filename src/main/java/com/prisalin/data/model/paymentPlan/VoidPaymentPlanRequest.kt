/*
 * Names the payment plan to void by account number and offer id.
 */
package com.prisalin.data.model.paymentPlan

data class VoidPaymentPlanRequest(
        val mcmAccountNumber: String?,
        val offerId: Long?
)
