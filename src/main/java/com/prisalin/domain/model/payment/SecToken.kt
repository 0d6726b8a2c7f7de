/*
 * Holds one token string as an immutable value that SecTokenMapper builds.
 */
package com.prisalin.domain.model.payment

data class SecToken(
    val token: String
)
