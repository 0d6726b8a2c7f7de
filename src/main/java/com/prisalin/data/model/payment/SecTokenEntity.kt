/*
 * Wraps a single token string, the data carried by SecTokenResponse.
 */
package com.prisalin.data.model.payment

data class SecTokenEntity(
    val token: String
)
