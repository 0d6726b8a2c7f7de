/*
 * Status part of SaveDetailsResponse; the two Any fields take any non-null value.
 */
package com.prisalin.data.model.profile

data class Status(
    val cmsMessageKey: Any,
    val code: String,
    val message: String,
    val messageCode: Any,
    val uniqueErrorId: String
)
