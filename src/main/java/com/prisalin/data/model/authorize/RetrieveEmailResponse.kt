/*
 * Types BaseResponse around an email lookup result, passing status, data and message straight
 * through.
 */
package com.prisalin.data.model.authorize

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class RetrieveEmailResponse(status: ObjectStatus?, data: RetrieveEmailEntity?, message: String?)
    : BaseResponse<RetrieveEmailEntity,ObjectStatus>(status, data, message)
