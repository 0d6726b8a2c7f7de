/*
 * Wraps a PaymentPlanCreatedEntity with ObjectStatus and message, passing all three nullable
 * arguments directly to BaseResponse.
 */
package com.prisalin.data.model.paymentPlan

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class PaymentPlanCreatedResponse(
    status: ObjectStatus?,
    data: PaymentPlanCreatedEntity?,
    message: String?
) : BaseResponse<PaymentPlanCreatedEntity, ObjectStatus>(status, data, message)
