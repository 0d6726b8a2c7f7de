/*
 * Narrows BaseResponse so its data payload is a nullable list of D, passing status, data and
 * message straight through.
 */
package com.prisalin.data.model.common

abstract class BaseListResponse<D, R>(status: R?, data: List<D>?, message: String?) : BaseResponse<List<D>, R>(status, data, message) where R : ResponseStatus
