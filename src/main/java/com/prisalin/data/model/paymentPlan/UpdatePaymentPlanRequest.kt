/*
 * Request body for changing a payment plan, carrying the current and new payment methods, the
 * transactions, the consumer name and the channel values.
 */
package com.prisalin.data.model.paymentPlan

import com.fasterxml.jackson.annotation.JsonProperty
import com.prisalin.data.model.paymentMethod.PaymentMethodEntity

/**
 * The param-targeted JsonProperty annotations bind the hyphenated keys to the two channel
 * constructor parameters.
 */
data class UpdatePaymentPlanRequest(
        val existingPlanPaymentMethod: PaymentMethodEntity?,
        val mcmAccountNumber: String?,
        val paymentMethod: PaymentMethodEntity?,
        val transactions: List<PaymentTransactionEntity>?,
        val consumerName: String?,
        @param:JsonProperty("mcm-channel")
        val mcmChannel: String?,
        @param:JsonProperty("mcm-channeltype")
        val mcmChannelType: String?
)
