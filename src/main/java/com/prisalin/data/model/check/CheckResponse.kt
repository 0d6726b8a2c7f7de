/*
 * Holds the routing, account and check numbers of one check, each kept as a string.
 */
package com.prisalin.data.model.check

data class CheckResponse(
    val routingNumber: String,
    val accountNumber: String,
    val checkNumber: String
)
