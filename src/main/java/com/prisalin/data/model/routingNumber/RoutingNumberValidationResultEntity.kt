package com.prisalin.data.model.routingNumber

/**
 * Result of validating a routing number
 */
data class RoutingNumberValidationResultEntity(
    val valid: Boolean,
    val bankName: String,
    val paymentMethodType: String,
    val paymentMethodName: String
)
