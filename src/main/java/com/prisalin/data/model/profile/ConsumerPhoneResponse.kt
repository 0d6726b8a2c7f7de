package com.prisalin.data.model.profile

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

/**
 * Wrapper whose data = ConsumerPhoneEntity
 */
class ConsumerPhoneResponse(
    status: ObjectStatus?,
    data: ConsumerPhoneEntity?,
    message: String?
) : BaseResponse<ConsumerPhoneEntity, ObjectStatus>(status, data, message)
