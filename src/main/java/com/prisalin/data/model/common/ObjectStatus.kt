/*
 * Status variant carrying a numeric code, with an optional message and unique error id that both
 * default to null.
 */
package com.prisalin.data.model.common

data class ObjectStatus(
    val code: Int,
    val message: String? = null,
    val uniqueErrorId: String? = null
) : ResponseStatus()
