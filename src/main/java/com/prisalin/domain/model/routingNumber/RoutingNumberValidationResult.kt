/*
 * Holds the outcome of checking a routing number: whether it is valid, plus bank name and payment
 * method type and name.
 */
package com.prisalin.domain.model.routingNumber

data class RoutingNumberValidationResult(val valid: Boolean,
                                         val bankName: String,
                                         val paymentMethodType: String,
                                         val paymentMethodName: String)
