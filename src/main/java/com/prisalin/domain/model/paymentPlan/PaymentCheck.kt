/*
 * Holds bank details and an optional mailing address for a check payment, and turns them into an
 * Android Parcel and back.
 */
package com.prisalin.domain.model.paymentPlan

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.utils.KParcelable

/**
 * Data class representing Payment Check
 */
data class PaymentCheck(
    val bankName: String,
    val routingNumber: String,
    val bankAccountNumber: String,
    val maskedBankAccountNum: String?,
    val address1: String?,
    val address2: String?,
    val state: String?,
    val city: String?,
    val zipCode: String?
) : KParcelable {
    /**
     * Reads the nine strings in the order writeToParcel writes them; reordering either side puts
     * values into the wrong properties.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString())

    companion object {
        // Android looks up CREATOR as a static field, so JvmField exposes it directly instead of
        // behind a companion getter.
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCheck> = object : Parcelable.Creator<PaymentCheck> {
            override fun createFromParcel(source: Parcel): PaymentCheck = PaymentCheck(source)
            // Slots start as null until the caller fills them.
            override fun newArray(size: Int): Array<PaymentCheck?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bankName)
        writeString(routingNumber)
        writeString(bankAccountNumber)
        writeString(maskedBankAccountNum)
        writeString(address1)
        writeString(address2)
        writeString(state)
        writeString(city)
        writeString(zipCode)
    }
}
