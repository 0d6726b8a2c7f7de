/*
 * Pairs a link relation with its target URL for a Document, and is parcelable so it can travel
 * inside Document's link list.
 */
package com.prisalin.domain.model.media

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.utils.KParcelable

import kotlin.jvm.JvmField

data class DocumentLink(val rel : String, val href : String) : KParcelable {
    /**
     * Reads rel and then href, the same order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rel)
        dest.writeString(href)
    }

    companion object {
        /**
         * Known rel values; LinkType marks parameters that take them and, having source retention,
         * is gone at runtime.
         */
        const val VIEW = "view"
        const val DOWNLOAD = "download"

        // Marks a link relation: VIEW or DOWNLOAD
        @Retention(AnnotationRetention.SOURCE)
        annotation class LinkType

        /**
         * Static creator that Android uses to rebuild each link when a Document's list is
         * unparcelled.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentLink> = object : Parcelable.Creator<DocumentLink> {
            override fun createFromParcel(source: Parcel): DocumentLink = DocumentLink(source)
            override fun newArray(size: Int): Array<DocumentLink?> = arrayOfNulls(size)
        }
    }
}
