/*
 * Holds one payment offer's amounts, display strings, month counts and type code, and makes it
 * Parcelable so it can pass between Android components. writeToParcel writes the twelve fields in
 * declaration order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.prisalin.domain.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.utils.KParcelable

data class Offer(
    val id: Int?,
    val formattedGoodFaithAmount: String?,
    val offerTypeDisplayName: String?,
    val afterDiscountAmount: Double,
    val formattedAfterDiscountAmount: String?,
    val currentBalance: Double?,
    val downPayFlexibleInDays: Int,
    val flexibleMonths: Boolean?,
    val discountPercentage: Int?,
    val numberOfMonths: Int,
    @OfferType
    val offerType: String,
    val goodFaithAmount: Double
) : KParcelable {

    /**
     * Kept only in source, so offerType stays a plain String and nothing checks its value at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class OfferType

    companion object {
        const val GF = "GF"
        const val SIF = "SIF"
        const val BIF = "BIF"
        const val CUSTOM = "CUSTOM"
        const val MULTIPLE = "MULTIPLE"

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = object : Parcelable.Creator<Offer> {
            override fun createFromParcel(source: Parcel): Offer = Offer(source)
            override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
        }
    }

    /**
     * Each read must match the write at the same position in writeToParcel. The non-null casts
     * rely on those fields never being written as null.
     */
    constructor(parcel: Parcel) : this(
    parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readValue(Double::class.java.classLoader) as Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeValue(id)
                parcel.writeString(formattedGoodFaithAmount)
                parcel.writeString(offerTypeDisplayName)
                parcel.writeValue(afterDiscountAmount)
                parcel.writeString(formattedAfterDiscountAmount)
                parcel.writeValue(currentBalance)
                parcel.writeValue(downPayFlexibleInDays)
            parcel.writeValue(flexibleMonths)
                parcel.writeValue(discountPercentage)
                // This field is written with writeInt, so the constructor must read it with
                // readInt rather than readValue.
                parcel.writeInt(numberOfMonths)
                parcel.writeString(offerType)
                parcel.writeValue(goodFaithAmount)
    }
}
