/*
 * Types the shared response wrapper for payment method lists, passing status, data and message
 * unchanged to BaseResponse.
 */
package com.prisalin.data.model.paymentMethod

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class PaymentMethodsResponse(
        status: ObjectStatus?,
        data: PaymentMethodsEntity?,
        message: String?
) : BaseResponse<PaymentMethodsEntity, ObjectStatus>(status, data, message)
