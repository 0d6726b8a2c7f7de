/*
 * Domain result of a payment-plan creation: success flag, optional confirmation details and
 * registration status.
 */
package com.prisalin.domain.model.paymentPlan

data class PaymentPlanCreated(
        val success: Boolean,
        val confirmationNumber: String?,
        val paidTo: String?,
        val paidFrom: String?,
        val paymentDate: String?,
        val registrationStatus: RegistartionStatus
)
