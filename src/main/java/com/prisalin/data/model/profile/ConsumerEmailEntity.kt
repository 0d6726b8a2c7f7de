/*
 * Pairs a consumer's email record with account-update and paperless-billing consent flags.
 */
package com.prisalin.data.model.profile

data class ConsumerEmailEntity(
        val email: ConsumerEmailInfoEntity,
        val accountUpdatesConsent: Boolean,
        val paperlessBillingConsent: Boolean
)
