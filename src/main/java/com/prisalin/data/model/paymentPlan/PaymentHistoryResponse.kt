/*
 * Typed list response for payment history; status, data and message pass unchanged to
 * BaseListResponse.
 */
package com.prisalin.data.model.paymentPlan

import com.prisalin.data.model.common.BaseListResponse
import com.prisalin.data.model.common.ObjectStatus

class PaymentHistoryResponse(status: ObjectStatus?, data: List<PaymentHistoryEntity>?, message: String?) :
    BaseListResponse<PaymentHistoryEntity, ObjectStatus>(status, data, message)
