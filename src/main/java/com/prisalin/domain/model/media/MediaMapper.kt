/*
 * Builds an SSCMedia from a media entity by mapping its lender documents through a single
 * DocumentMapper. createObject overrides the hook of the optional-mapping base class and fills a
 * fresh list on each call.
 */
package com.prisalin.domain.model.media

import com.prisalin.data.model.media.DocumentEntity
import com.prisalin.data.model.media.MediaEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class MediaMapper : OptionalMapperFunction<MediaEntity, SSCMedia>() {

    private val documentMapper: DocumentMapper = DocumentMapper()

    override fun createObject(t: MediaEntity): SSCMedia {
        val documents = mutableListOf<Document>()
        val mcmDocuments = mutableListOf<Document>()
        with(t) {
            // Only the lender list is read; the documents keep the entity's order.
            mapDocuments(t.lender, documents)
        }
        return SSCMedia(documents, mcmDocuments)
    }

    private fun mapDocuments(documentEntities: List<DocumentEntity>?, documents: MutableList<Document>) {
        // A null lender list leaves documents empty instead of throwing.
        documentEntities?.let {
            it.forEach { documentEntity ->
                documents.add(documentMapper.apply(documentEntity))
            }
        }
    }
}
