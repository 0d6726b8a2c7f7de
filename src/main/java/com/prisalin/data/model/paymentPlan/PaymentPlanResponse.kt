/*
 * Gives a service response whose payload is one payment plan.
 */
package com.prisalin.data.model.paymentPlan

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

/**
 * Passes status, data and message unchanged to BaseResponse, fixing its type parameters to
 * PaymentPlanEntity and ObjectStatus.
 */
class PaymentPlanResponse(
    status: ObjectStatus?,
    data: PaymentPlanEntity?,
    message: String?
) : BaseResponse<PaymentPlanEntity, ObjectStatus>(status, data, message)
