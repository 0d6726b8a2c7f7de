/*
 * Fixes BaseResponse to an application-config payload and passes status, data and message straight
 * to it.
 */
package com.prisalin.data.model.appconfig

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ObjectStatus

class ApplicationConfigResponse(status: ObjectStatus?, data: ApplicationConfigEntity?, message: String?) : BaseResponse<ApplicationConfigEntity, ObjectStatus>(status, data, message)
