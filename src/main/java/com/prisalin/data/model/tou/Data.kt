/*
 * Payload of a TOU acceptance response, holding only the non-null isTOUAccepted flag.
 */
package com.prisalin.data.model.tou

data class Data(
    val isTOUAccepted: Boolean
)
