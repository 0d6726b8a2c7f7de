/*
 * Parcelable domain model of a consumer's home and mobile phones, with every field nullable.
 * CREATOR rebuilds an instance through the Parcel constructor, which reads values in exactly the
 * order writeToParcel writes them, so the two must change together. HOME and CELL are string
 * constants declared next to a source-retained PhoneType annotation.
 */
package com.prisalin.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.utils.KParcelable

import kotlin.annotation.AnnotationRetention

data class ConsumerPhone(
    val consumerId: Long?,
    val homePhoneId: Long?,
    val homePhoneNumber: String?,
    val mobilePhoneId: Long?,
    val mobilePhoneNumber: String?,
    val preferred: String?
) : KParcelable {
    companion object {
        const val HOME = "HOME"
        const val CELL = "MOBILE"

        @Retention(AnnotationRetention.SOURCE)
        annotation class PhoneType

        @JvmField
        val CREATOR: Parcelable.Creator<ConsumerPhone> = object : Parcelable.Creator<ConsumerPhone> {
            override fun createFromParcel(source: Parcel): ConsumerPhone = ConsumerPhone(source)

            override fun newArray(size: Int): Array<ConsumerPhone?> = arrayOfNulls(size)
        }

    }

    /**
     * The read order matches writeToParcel, with readValue for nullable Longs and readString for
     * nullable Strings.
     */
    constructor(source: Parcel) : this(
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeValue keeps a null Long intact across the round trip, which writeLong could not do.
        writeValue(consumerId)
        writeValue(homePhoneId)
        writeString(homePhoneNumber)
        writeValue(mobilePhoneId)
        writeString(mobilePhoneNumber)
        writeString(preferred)
    }
}
