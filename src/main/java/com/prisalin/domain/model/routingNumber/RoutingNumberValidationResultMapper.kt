/*
 * Turns a routing number validation entity into the domain result by overriding createObject from
 * OptionalMapperFunction and copying all four fields one to one.
 */
package com.prisalin.domain.model.routingNumber

import com.prisalin.data.model.routingNumber.RoutingNumberValidationResultEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class RoutingNumberValidationResultMapper:
        OptionalMapperFunction<RoutingNumberValidationResultEntity, RoutingNumberValidationResult>() {

    override fun createObject(t: RoutingNumberValidationResultEntity) = RoutingNumberValidationResult(
            t.valid, t.bankName, t.paymentMethodType, t.paymentMethodName)
}
