package com.prisalin.data.model.profile

/**
 * Response to saving the account email and password: registration data plus status.
 */
data class SaveDetailsResponse(
    val data: Data,

    val status: Status
)
