/*
 * Same shape as SecTokenResponse but with TranIdEntity data, which is non-null here while status
 * and message may be null.
 */
package com.prisalin.data.model.payment

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class TranIdResponse(
    status: ObjectStatus?,
    data: TranIdEntity,
    message: String?
) : BaseResponse<TranIdEntity, ObjectStatus>(status, data, message)
