/*
 * Passes status, a nullable SecTokenEntity and a message straight to BaseResponse, typed with
 * SecTokenEntity and ObjectStatus.
 */
package com.prisalin.data.model.payment

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class SecTokenResponse(
    status: ObjectStatus?,
    data: SecTokenEntity?,
    message: String?
) : BaseResponse<SecTokenEntity, ObjectStatus>(status, data, message)
