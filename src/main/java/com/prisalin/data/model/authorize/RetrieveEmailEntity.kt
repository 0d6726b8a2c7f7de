/*
 * Pairs a non-null numeric id with a non-null email address string.
 */
package com.prisalin.data.model.authorize

data class RetrieveEmailEntity(
    val id: Long,
    val emailId: String
)
