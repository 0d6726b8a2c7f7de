/*
 * Turns a data-layer link entity into a domain DocumentLink, copying rel and href unchanged.
 */
package com.prisalin.domain.model.media

import com.prisalin.data.model.media.DocumentLinkEntity

import io.reactivex.functions.Function

class DocumentLinkMapper : Function<DocumentLinkEntity, DocumentLink> {

    override fun apply(t: DocumentLinkEntity) = with(t) {
        DocumentLink(rel, href)
    }
}
