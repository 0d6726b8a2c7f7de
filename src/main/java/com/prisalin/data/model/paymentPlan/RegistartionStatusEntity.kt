/*
 * Carries two registration flags plus a non-null message and message code.
 */
package com.prisalin.data.model.paymentPlan

data class RegistartionStatusEntity(
    val registeredUser: Boolean,
    val registrationAttempted: Boolean,
    val message: String,
    val messageCode: String
)
