/*
 * Holds an account verification record with all fields nullable: consumer, action type, one-time
 * code with its expiry, and a validity flag.
 */
package com.prisalin.data.model.authorize

data class AccountValidateInfoEntity(
    val consumerVerificationId: Long?,
    val consumerActionTypeId: Long?,
    val consumerId: Long?,
    val otpCode: String?,
    val otpExpiryDate: Long?,
    val attribute: String?,
    val valid: Boolean?,
    val workStationId: String?,
    val createdBy: String?,
    val modifiedBy: String?
)
