/*
 * Holds one saved payment method's billing address, owner name, card data and account preference,
 * with every field nullable, so Android can pass it between components inside a Parcel. The
 * secondary constructor rebuilds an instance by reading fields in the same sequence that
 * writeToParcel writes them. The platform calls CREATOR to do that rebuild.
 */
package com.prisalin.domain.model.paymentMethod

import android.os.Parcel
import android.os.Parcelable
import com.prisalin.utils.KParcelable

data class ComposedPaymentMethod (
        val id: Long?,
        val address1: String?,
        val address2: String?,
        val city: String?,
        val state: String?,
        val zipCode: String?,
        val defaultMethod: Boolean?,
        val enabled: Boolean?,
        val userNum: String?,
        val firstName: String?,
        val lastName: String?,
        val cardGroupType: String?,
        val cardMaskedNumber: String?,
        val cardType: String?,
        val expiryMonth: String?,
        val expiryYear: String?,
        val accountPreference: AccountPreference?
): KParcelable {
    /**
     * Parcel reads are positional. Each read must match the type and position of its write in
     * writeToParcel, so adding or reordering a property means changing both places together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(AccountPreference::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with the value, so a null id or null Boolean flag comes
        // back as null instead of 0 or false.
        parcel.writeValue(id)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipCode)
        parcel.writeValue(defaultMethod)
        parcel.writeValue(enabled)
        parcel.writeString(userNum)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(cardGroupType)
        parcel.writeString(cardMaskedNumber)
        parcel.writeString(cardType)
        parcel.writeString(expiryMonth)
        parcel.writeString(expiryYear)
        // A null accountPreference is written as a null marker, and readParcelable then returns
        // null for it.
        parcel.writeParcelable(accountPreference, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Parcelable machinery
         * looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ComposedPaymentMethod> = object : Parcelable.Creator<ComposedPaymentMethod> {
            override fun createFromParcel(source: Parcel): ComposedPaymentMethod {
                return ComposedPaymentMethod(source)
            }

            override fun newArray(size: Int): Array<ComposedPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
