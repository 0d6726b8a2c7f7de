/*
 * Payment-plan creation result; every field except success and registrationStatus may be null.
 */
package com.prisalin.data.model.paymentPlan

data class PaymentPlanCreatedEntity(
    val success: Boolean,
    val confirmationNumber: String?,
    val paidTo: String?,
    val paidFrom: String?,
    val paymentDate: String?,
    val registrationStatus: RegistartionStatusEntity
)
