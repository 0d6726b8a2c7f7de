/*
 * Groups two lists of Document values, named lender and mcm.
 */
package com.prisalin.domain.model.media

data class SSCMedia(
    val lender: List<Document>,
    val mcm: List<Document>
)
