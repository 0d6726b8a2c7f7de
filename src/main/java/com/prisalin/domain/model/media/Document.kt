/*
 * Domain document record that Android can pass between components inside a Parcel. The Parcel
 * constructor reads fields in the same order writeToParcel writes them. The companion CREATOR lets
 * the platform rebuild instances, including the nested list of parcelable DocumentLink objects.
 */
package com.prisalin.domain.model.media

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.utils.KParcelable

import kotlin.jvm.JvmField

data class Document(val cmskey: String,
                    val documentDate: String?,
                    val location: String,
                    val docId: Long,
                    val serverFileName: String,
                    val localFileName: String,
                    val docType: String,
                    val links: List<DocumentLink>) : KParcelable {
    /**
     * Reads must mirror writeToParcel exactly: three strings, a long, three strings, then the link
     * list; any reordering shifts every field after it.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        ArrayList<DocumentLink>().apply { source.readList(this, DocumentLink::class.java.classLoader) }
    )


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cmskey)
        dest.writeString(documentDate)
        dest.writeString(location)
        dest.writeLong(docId)
        dest.writeString(serverFileName)
        dest.writeString(localFileName)
        dest.writeString(docType)
        // Each link is written as a Parcelable DocumentLink and read back with DocumentLink's
        // class loader.
        dest.writeList(links)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = object : Parcelable.Creator<Document> {
            override fun createFromParcel(source: Parcel): Document = Document(source)
            override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)
        }
    }
}
