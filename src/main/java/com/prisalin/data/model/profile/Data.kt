/*
 * Registration outcome held as the data part of SaveDetailsResponse.
 */
package com.prisalin.data.model.profile

data class Data(
    val message: String,
    val messageCode: String,
    val registeredUser: Boolean,
    val registrationAttempted: Boolean
)
