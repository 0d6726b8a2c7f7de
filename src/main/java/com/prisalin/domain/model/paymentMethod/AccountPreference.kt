/*
 * Holds a payment account preference as five nullable strings and makes it Parcelable, so it can
 * be written to and rebuilt from an Android Parcel. The Parcel constructor and writeToParcel must
 * handle the fields in the same order, and CREATOR is what Android uses to rebuild instances and
 * arrays.
 */
package com.prisalin.domain.model.paymentMethod

import android.os.Parcel
import android.os.Parcelable
import com.prisalin.utils.KParcelable

data class AccountPreference(
    val cardNumber: String?,
    val cardType: String?,
    val deductMode: String?,
    val mcmAccountNumber : String?,
    val paymentMethodType: String?
    ): KParcelable {
    /**
     * Reads the strings in declaration order; if this order differs from writeToParcel, values
     * silently land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(cardNumber)
        writeString(cardType)
        writeString(deductMode)
        writeString(mcmAccountNumber)
        writeString(paymentMethodType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountPreference> = object : Parcelable.Creator<AccountPreference> {
            override fun createFromParcel(source: Parcel): AccountPreference = AccountPreference(source)
            override fun newArray(size: Int): Array<AccountPreference?> = arrayOfNulls(size)
        }
    }
}
