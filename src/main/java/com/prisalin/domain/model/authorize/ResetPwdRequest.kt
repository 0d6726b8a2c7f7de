/*
 * Carries the new password, OTP code and consumer id for a reset.
 */
package com.prisalin.domain.model.authorize

data class ResetPwdRequest(val newPassword: String?,
                           val otpCode: String?,
                           val consumerId: String?)
