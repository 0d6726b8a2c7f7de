/*
 * Wraps a nullable list of platform feature records with a status and message, forwarded unchanged
 * to BaseListResponse.
 */
package com.prisalin.data.model.featureToggle

import com.prisalin.data.model.common.BaseListResponse
import com.prisalin.data.model.common.ObjectStatus

class ServicingPlatformFeatureResponse(
    status: ObjectStatus?,
    data: List<ServicingPlatformFeatureEntity>?,
    message: String?
) : BaseListResponse<ServicingPlatformFeatureEntity, ObjectStatus>(status, data, message)
