/*
 * Status block of a TOU acceptance response; cmsMessageKey and messageCode are typed Any, so they
 * take values of any type.
 */
package com.prisalin.data.model.tou

data class Status(
    val cmsMessageKey: Any,
    val code: String,
    val message: String,
    val messageCode: Any,
    val uniqueErrorId: String
)
