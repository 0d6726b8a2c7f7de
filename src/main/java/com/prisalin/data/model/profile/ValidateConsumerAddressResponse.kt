/*
 * Holds consumer address validation results in the shared list-response form.
 */
package com.prisalin.data.model.profile

import com.prisalin.data.model.common.BaseListResponse
import com.prisalin.data.model.common.ObjectStatus

/**
 * All three arguments pass straight to BaseListResponse and may be null.
 */
class ValidateConsumerAddressResponse(
        status: ObjectStatus?,
        data: List<ConsumerAddressEntity>?,
        message: String?
) : BaseListResponse<ConsumerAddressEntity, ObjectStatus>(status, data, message)
