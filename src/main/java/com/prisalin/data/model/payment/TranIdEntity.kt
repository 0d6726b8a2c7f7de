/*
 * Wraps a single id string, the data carried by TranIdResponse.
 */
package com.prisalin.data.model.payment

data class TranIdEntity(
    val id: String
)
