/*
 * Pairs a status, one optional disclosure and a message by passing all three unchanged to
 * BaseResponse.
 */
package com.prisalin.data.model.disclosure

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class DisclosureResponse(status: ObjectStatus?, data: DisclosureEntity?, message: String?) :
    BaseResponse<DisclosureEntity, ObjectStatus>(status, data, message)
