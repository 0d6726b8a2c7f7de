package com.prisalin.data.model.profile

/**
 * Consumer phone profile entity.
 */
data class ConsumerPhoneEntity(
    val consumerId: Long,
    val homePhoneId: Long?,
    val homePhoneNumber: String?,
    val mobilePhoneId: Long?,
    val mobilePhoneNumber: String?,
    val preferred: String,
)
