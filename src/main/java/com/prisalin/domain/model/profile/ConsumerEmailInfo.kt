/*
 * Stored email record with its consumer ID and consent date; only consent is mutable after
 * construction.
 */
package com.prisalin.domain.model.profile

data class ConsumerEmailInfo (
    val consumerEmailId: Long,
    val consumerId: Long,
    val emailAddress: String,
    var consent: Boolean,
    val consentDate: Long
)
