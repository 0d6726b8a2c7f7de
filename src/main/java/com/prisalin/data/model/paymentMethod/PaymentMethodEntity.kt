/*
 * Holds one payment method with every field nullable, so callers must null-check. Card details,
 * check details and the account preference each sit in their own nested entity.
 */
package com.prisalin.data.model.paymentMethod

import com.prisalin.data.model.paymentPlan.PaymentCardEntity
import com.prisalin.data.model.paymentPlan.PaymentCheckEntity

data class PaymentMethodEntity(
        val id: Long?,
        val consumerName: String?,
        val paymentMethodType: String?,
        val paymentMethodName: String?,
        val saveThisMethod: Boolean?,
        val cardDetails: PaymentCardEntity?,
        val checkDetails: PaymentCheckEntity?,
        val accountPreference: AccountPreferenceEntity?
)
