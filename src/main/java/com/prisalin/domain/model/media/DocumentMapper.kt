/*
 * Maps a document entity to a domain Document, converting each link through one DocumentLinkMapper
 * kept for the mapper's lifetime.
 */
package com.prisalin.domain.model.media

import com.prisalin.data.model.media.DocumentEntity

import io.reactivex.functions.Function

class DocumentMapper : Function<DocumentEntity, Document> {

    private val documentLinkMapper: DocumentLinkMapper = DocumentLinkMapper()

    override fun apply(t: DocumentEntity) = with(t) {
        // fileName serves as the server name; with slashes replaced by underscores it becomes the
        // local name, so "a/b.pdf" becomes "a_b.pdf".
        Document(cmskey, documentDate, location, docId, fileName, fileName.replace("/", "_"), docType, links.map {
            documentLinkMapper.apply(it)
        })
    }
}
