/*
 * Generic response envelope holding a nullable status restricted to ResponseStatus subtypes, a
 * nullable data payload of type D, and a nullable message.
 */
package com.prisalin.data.model.common

abstract class BaseResponse<D, R : ResponseStatus>(val status: R?, val data: D?, val message: String?)
