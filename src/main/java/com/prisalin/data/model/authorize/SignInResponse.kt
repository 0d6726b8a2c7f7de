/*
 * Types BaseResponse around UserEntity data for sign-in, forwarding status, data and message
 * unchanged.
 */
package com.prisalin.data.model.authorize

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class SignInResponse(status: ObjectStatus?, data: UserEntity?, message: String?) :
    BaseResponse<UserEntity,ObjectStatus>(status, data, message)
