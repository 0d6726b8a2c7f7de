/*
 * Wraps a verification record as response data by passing status, data and message unchanged to
 * BaseResponse.
 */
package com.prisalin.data.model.authorize

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class AccountValidateInfoResponse(status: ObjectStatus?, data: AccountValidateInfoEntity?, message: String?) :
    BaseResponse<AccountValidateInfoEntity,ObjectStatus>(status, data, message)
