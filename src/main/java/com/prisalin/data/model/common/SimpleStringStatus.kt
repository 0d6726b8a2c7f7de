/*
 * Status variant that carries just a single status string.
 */
package com.prisalin.data.model.common

data class SimpleStringStatus(
    val status: String
) : ResponseStatus()
