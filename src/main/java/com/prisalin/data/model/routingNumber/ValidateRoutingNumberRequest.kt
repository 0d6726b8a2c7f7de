package com.prisalin.data.model.routingNumber

/**
 * Request for validating a routing number
 */
data class ValidateRoutingNumberRequest(
    val routingNumber: String
)
