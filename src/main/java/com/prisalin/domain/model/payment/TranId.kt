/*
 * Holds one id string as an immutable value that TranIdMapper builds.
 */
package com.prisalin.domain.model.payment

data class TranId(
    val id : String
)
