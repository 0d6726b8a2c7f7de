/*
 * Holds the domain view of a signed-in user: profile, display preferences, token details and
 * accounts. Most fields are nullable copies of the entity. tokenExpirationTimeMillis, consumerId,
 * registeredUser and accounts are non-null, and registeredUser is the only var.
 */
package com.prisalin.domain.model.authorize

data class User(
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
    val tokenExpirationTimeMillis: Long,
    val tokenType: String?,
    val optimizelyVariationId: String?,
    val consumerId: Long,
    val currency: String?,
    val timeFormat: String?,
    val use24HourFormat: Boolean?,
    val idleTimeOutInSec: Long?,
    var registeredUser: Boolean,
    val mcmAccountNumber: String?,
    val ssn: String?,
    val firstTimeLogin: Boolean?,
    val secondaryAccountNumber: String?,
    val accounts: List<Account>
)
