/*
 * Wraps a nullable lender list of DocumentEntity, so null and empty stay distinct.
 */
package com.prisalin.data.model.media

    data class MediaEntity(
        val lender: List<DocumentEntity>?
    )
