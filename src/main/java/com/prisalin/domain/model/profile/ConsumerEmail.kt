/*
 * Domain model pairing one email record with its account-update and paperless-billing consent
 * flags.
 */
package com.prisalin.domain.model.profile

data class ConsumerEmail(
    val email: ConsumerEmailInfo,
    val accountUpdatesConsent: Boolean,
    val paperlessBillingConsent: Boolean
)
