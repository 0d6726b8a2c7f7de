/*
 * Passes status, data and message unchanged to BaseResponse, fixing its types to MediaEntity and
 * ObjectStatus.
 */
package com.prisalin.data.model.media

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class MediaResponse(
    status: ObjectStatus?,
    data: MediaEntity?,
    message: String?) : BaseResponse<MediaEntity, ObjectStatus>(status, data, message)
