/*
 * Holds the result of an account validation step: OTP code and expiry, validity flag and audit
 * fields. It is Parcelable so it can pass between Android components. writeToParcel writes the
 * fields in a fixed order. The Parcel constructor reads them back in that same order, and CREATOR
 * hands that constructor to the framework.
 */
package com.prisalin.domain.model.authorize

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.utils.KParcelable

data class AccountValidateInfo(val consumerVerificationId: Long?,
                               val consumerActionTypeId: Long?,
                               val consumerId: Long?,
                               val otpCode: String?,
                               val otpExpiryDate: Long?,
                               val attribute: String?,
                               val valid: Boolean?,
                               val workStationId: String?,
                               val createdBy: String?,
                               val modifiedBy: String?): KParcelable {

    /**
     * Each read must match writeToParcel in order and kind. Long and Boolean fields use readValue,
     * so a written null comes back as null, and strings use readString. Swapping two reads would
     * put values in the wrong fields or fail the casts.
     */
    constructor(source: Parcel): this (
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readString(),
            source.readString(),
            source.readString())

    /**
     * writeValue is used for the nullable Long and Boolean fields because it records a type tag,
     * so null can be told apart from 0 or false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(consumerVerificationId)
        writeValue(consumerActionTypeId)
        writeValue(consumerId)
        writeString(otpCode)
        writeValue(otpExpiryDate)
        writeString(attribute)
        writeValue(valid)
        writeString(workStationId)
        writeString(createdBy)
        writeString(modifiedBy)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountValidateInfo> = object : Parcelable.Creator<AccountValidateInfo> {
            override fun createFromParcel(source: Parcel): AccountValidateInfo {
                return AccountValidateInfo(source)
            }

            override fun newArray(size: Int): Array<AccountValidateInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
