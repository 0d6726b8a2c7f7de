/*
 * Wraps one consumer address in the shared response envelope, handing status, data and message
 * straight to BaseResponse.
 */
package com.prisalin.data.model.profile

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class ConsumerAddressResponse(
        status: ObjectStatus?,
        data: ConsumerAddressEntity?,
        message: String?
) : BaseResponse<ConsumerAddressEntity, ObjectStatus>(status, data, message)
