package com.prisalin.data.model.profile

/**
 * Request body for saving the account.
 *
 * Request params:
 *   - emailId: consumer email address
 *   - password: account password
 *   - emailConsent: true/false
 */
data class SaveYourAccountRequestEntity(
    val emailId: String,
    val password: String,
    val emailConsent: Boolean
)
