/*
 * Wraps one SolDisclosureEntity with the status and message fields that BaseResponse carries; each
 * may be null.
 */
package com.prisalin.data.model.solDisclosure

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class SolDisclosureResponse(
        status: ObjectStatus?,
        data: SolDisclosureEntity?,
        message: String?
) : BaseResponse<SolDisclosureEntity, ObjectStatus>(status, data, message)
