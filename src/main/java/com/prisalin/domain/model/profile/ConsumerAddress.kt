/*
 * Holds a consumer's postal address so Android can pass it between components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the same eleven fields in the same order, or
 * values land in the wrong fields.
 */
package com.prisalin.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.utils.KParcelable

data class ConsumerAddress(
    val consumerAddressId: String?,
    val address1: String?, val address2: String?, val city: String?,
    val stateId: Long?, val state: String?,
    val postalCode: String?, val countryId: Long?,
    val consumerId: Long?,
    val isStandardized: Boolean? = null,
    val isOriginal: Boolean? = null
) : KParcelable {

    /**
     * Boxed numbers and booleans are read with readValue and cast with as?, so a written null
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    /**
     * This order must mirror the Parcel constructor; writeValue keeps nulls for the boxed fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consumerAddressId)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeValue(stateId)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeValue(countryId)
        parcel.writeValue(consumerId)
        parcel.writeValue(isStandardized)
        parcel.writeValue(isOriginal)
    }

    /**
     * The comma after address2 is left out when address2 is blank, e.g. "1 Main St,  Springfield,
     * IL, 62701".
     */
    override fun toString() = "$address1, ${if(address2.isNullOrEmpty()) "" else "$address2, "} $city, $state, $postalCode"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConsumerAddress> = object : Parcelable.Creator<ConsumerAddress> {
            override fun createFromParcel(parcel: Parcel): ConsumerAddress {
                return ConsumerAddress(parcel)
            }

            override fun newArray(size: Int): Array<ConsumerAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
