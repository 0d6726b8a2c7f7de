/*
 * Plain value reporting registration state and a message with its code.
 */
package com.prisalin.domain.model.paymentPlan

data class RegistartionStatus(
        val registeredUser: Boolean,
        val registrationAttempted: Boolean,
        val message: String,
        val messageCode: String
)
