/*
 * Pairs an id with an email address; both are non-null.
 */
package com.prisalin.domain.model.authorize

data class RetrieveEmail(val id: Long, val email: String)
