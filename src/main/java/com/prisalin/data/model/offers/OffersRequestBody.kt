/*
 * Carries the current balance for an offers request, typed as a String.
 */
package com.prisalin.data.model.offers

data class OffersRequestBody(val currentBalance : String)
