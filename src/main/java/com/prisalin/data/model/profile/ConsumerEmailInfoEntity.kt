/*
 * One consumer email record whose fields, including the consent date, are all non-null.
 */
package com.prisalin.data.model.profile

data class ConsumerEmailInfoEntity(
        val consumerEmailId: Long,
        val consumerId: Long,
        val emailAddress: String,
        val consent: Boolean,
        val consentDate: Long
)
