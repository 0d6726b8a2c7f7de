/*
 * Holds disclosure text; universalDisclosure is required, disclosure and solId may be null.
 */
package com.prisalin.data.model.solDisclosure

data class SolDisclosureEntity(
        val universalDisclosure: String,
        val disclosure: String?,
        val solId: Long?
)
