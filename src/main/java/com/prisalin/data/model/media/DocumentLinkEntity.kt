/*
 * A rel and href pair for one link of a DocumentEntity.
 */
package com.prisalin.data.model.media

data class DocumentLinkEntity(
    val rel:String,
    val href:String
    )
