/*
 * Metadata for one document, where only documentDate is nullable, plus its DocumentLinkEntity
 * links.
 */
package com.prisalin.data.model.media

data class DocumentEntity(
    val cmskey:String,
    val documentDate:String?,
    val location:String,
    val docId:Long,
    val fileName:String,
    val docType:String,
    val links:List<DocumentLinkEntity>)
