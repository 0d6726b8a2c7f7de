package com.prisalin.data.model.profile

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

/**
 * Flat wrapper for responses where `data` is a ConsumerEmailEntity directly.
 */
class ConsumerEmailResponse(
    status: ObjectStatus?,
    data: ConsumerEmailEntity?,
    message: String?
) : BaseResponse<ConsumerEmailEntity, ObjectStatus>(status, data, message)
