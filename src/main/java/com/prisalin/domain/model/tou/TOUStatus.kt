/*
 * Wraps a nullable flag for whether the terms of use are accepted, so null is possible besides
 * true and false.
 */
package com.prisalin.domain.model.tou

data class TOUStatus(
    val isTOUAccepted: Boolean?
)
