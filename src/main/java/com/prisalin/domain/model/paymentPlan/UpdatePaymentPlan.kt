/*
 * Holds the changes for a payment plan update; every field is nullable, and
 * UpdatePaymentPlanEntityMapper converts it into a request.
 */
package com.prisalin.domain.model.paymentPlan

data class UpdatePaymentPlan(
    val existingPlanPaymentMethod: PaymentMethod?,
    val mcmAccountNumber: String?,
    val cardDetails: PaymentMethod?,
    val transactions: List<PaymentTransaction>?,
    val consumerName: String?,
    val mcmChannel: String?,
    val mcmChannelType: String?

)
