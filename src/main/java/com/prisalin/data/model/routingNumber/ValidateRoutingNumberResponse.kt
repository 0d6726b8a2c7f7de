package com.prisalin.data.model.routingNumber

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

/**
 * Response wrapper for routing number validation
 */
class ValidateRoutingNumberResponse(
    status: ObjectStatus?,
    data: RoutingNumberValidationResultEntity?,
    message: String?
) : BaseResponse<RoutingNumberValidationResultEntity, ObjectStatus>(status, data, message)
