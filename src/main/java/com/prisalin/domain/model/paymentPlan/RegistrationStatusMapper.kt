/*
 * Copies a RegistartionStatusEntity field for field into the domain RegistartionStatus, adding no
 * checks or defaults, so values pass through unchanged.
 */
package com.prisalin.domain.model.paymentPlan

import com.prisalin.data.model.paymentPlan.RegistartionStatusEntity
import io.reactivex.functions.Function

class RegistrationStatusMapper : Function<RegistartionStatusEntity, RegistartionStatus> {
    override fun apply(t: RegistartionStatusEntity): RegistartionStatus {
        return RegistartionStatus(
                t.registeredUser,
                t.registrationAttempted,
                t.message,
                t.messageCode
        )
    }
}
