/*
 * Domain request carrying email, password and email consent for saving an account.
 */
package com.prisalin.domain.model.profile

data class SaveYourAccountRequest(
    val emailId: String,
    val password: String,
    val emailConsent: Boolean
)
