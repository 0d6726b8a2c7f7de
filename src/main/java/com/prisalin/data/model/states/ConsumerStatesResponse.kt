/*
 * Typed list response that carries ConsumerStateEntity items alongside an ObjectStatus status and
 * a message.
 */
package com.prisalin.data.model.states

import com.prisalin.data.model.common.BaseListResponse
import com.prisalin.data.model.common.ObjectStatus

/**
 * All three arguments are nullable and are passed unchanged to BaseListResponse.
 */
class ConsumerStatesResponse(status: ObjectStatus?, data: List<ConsumerStateEntity>?, message: String?) : BaseListResponse<ConsumerStateEntity, ObjectStatus>(
    status, data, message
)
