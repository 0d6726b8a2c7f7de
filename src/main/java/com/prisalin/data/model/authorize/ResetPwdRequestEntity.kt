/*
 * Carries a password reset: the new password, one-time code and consumer id.
 */
package com.prisalin.data.model.authorize

data class ResetPwdRequestEntity(
    val newPassword: String?,
    val otpCode: String?,
    val consumerId: String?
)
