/*
 * Wraps one PaymentPlanEntity in the createPaymentPlan property of a request object.
 */
package com.prisalin.data.model.paymentPlan

data class CreatePaymentPlanRequestEntity (
    val createPaymentPlan: PaymentPlanEntity
)
