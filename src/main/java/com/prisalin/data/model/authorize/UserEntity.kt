/*
 * Holds a user's profile fields, display settings, access token details and list of AccountEntity
 * records as one value with read-only properties.
 */
package com.prisalin.data.model.authorize

/**
 * Only consumerId and accounts are non-null, so a caller must always supply both. Every other
 * field accepts null. The generated equals, hashCode and copy cover all twenty-five properties.
 */
data class UserEntity(
        val user: String?,
        val firstName: String?,
        val middleName: String?,
        val email: String?,
        val status: String?,
        val type: String?,
        val theme: String?,
        val locale: String?,
        val timeZone: String?,
        val dateFormat: String?,
        val accessToken: String?,
        val expiresIn: Long?,
        val tokenType: String?,
        val optimizelyVariationId: String?,
        val consumerId: Long,
        val currency: String?,
        val timeFormat: String?,
        val use24HourFormat: Boolean?,
        val idleTimeOutInSec: Long?,
        val registeredUser: Boolean?,
        val mcmAccountNumber: String?,
        val ssn: String?,
        val firstTimeLogin: Boolean?,
        val secondaryAccountNumber: String?,
        val accounts: List<AccountEntity>
)
