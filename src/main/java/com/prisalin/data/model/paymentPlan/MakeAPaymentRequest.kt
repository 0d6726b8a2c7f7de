/*
 * Pairs a payment-plan creation request with a consumer registration, so both are carried together
 * in one object.
 */
package com.prisalin.data.model.paymentPlan

import com.prisalin.data.model.consumer.RegisterConsumerEntity

data class MakeAPaymentRequest(
    val createPaymentPlanRequest: CreatePaymentPlanRequestEntity,
    val registerConsumer: RegisterConsumerEntity
)
