/*
 * Fixes BaseListResponse's type arguments to PaymentPlanEntity and ObjectStatus, passing its three
 * nullable arguments straight to that constructor.
 */
package com.prisalin.data.model.paymentPlan

import com.prisalin.data.model.common.BaseListResponse
import com.prisalin.data.model.common.ObjectStatus

class PaymentTransactionsResponse(status: ObjectStatus?, data: List<PaymentPlanEntity>?, message: String?) :
    BaseListResponse<PaymentPlanEntity, ObjectStatus>(status, data, message)
