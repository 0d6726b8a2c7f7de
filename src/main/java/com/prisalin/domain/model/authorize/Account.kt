/*
 * Holds one account's identity, creditor, manager, balance and consumer details as an immutable
 * value that Android can pass between components through a Parcel. The Parcel constructor and
 * writeToParcel form a pair: each field is written and read back in one fixed sequence, and
 * CREATOR is how the platform rebuilds an Account from that stream.
 * getCurrentBalanceWithCurrencySymbol is the one display helper and works on the prebuilt balance
 * string.
 */
package com.prisalin.domain.model.authorize

import android.os.Parcel
import android.os.Parcelable
import com.prisalin.utils.KParcelable
import com.prisalin.utils.readBoolean
import com.prisalin.utils.writeBoolean
import com.prisalin.utils.extensions.formatWithCurrencySymbol

data class Account(val id: Long?,
                   val accountNumber: String,
                   val secondaryAccountNumber: String?,
                   val originalCreditorName: String?,
                   val originalCreditorAccountNumber: String?,
                   val assignedAccountManager: String?,
                   val assignedAccountManagerExt: String?,
                   val serviceProvider: String?,
                   val webEligible: Boolean,
                   val currency: String?,
                   val currencySymbol: String?,
                   val currentBalance: Double,
                   val paidSoFar: Double,
                   val formattedCurrentBalance: String?,
                   val platform: String?,
                   val type: String?,
                   val solDate: String?,
                   val cbrFlag: Boolean,
                   val consumerZip: Int,
                   val consumerState: String?,
                   val disclosureType: String?,
                   val deliquencyDate: String?) : KParcelable {

    // Reads fields in the same order writeToParcel writes them
    constructor(source: Parcel) : this(
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean,
            source.readString(),
            source.readString(),
            source.readDouble(),
            source.readDouble(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readBoolean(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * Builds its text from the formattedCurrentBalance string, not from the currentBalance number,
     * so both fields must be set for the two to agree.
     */
    fun getCurrentBalanceWithCurrencySymbol(): String {
        return formattedCurrentBalance.formatWithCurrencySymbol(currencySymbol)
    }

    /**
     * Any new or reordered field must change here and in the Parcel constructor at the same
     * position, because Parcel has no field names and a shift makes every later read pick up the
     * wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeValue stores a type tag ahead of the value, so a null id can be written and the
        // constructor's readValue gets it back as null.
        writeValue(id)
        writeString(accountNumber)
        writeString(secondaryAccountNumber)
        writeString(originalCreditorName)
        writeString(originalCreditorAccountNumber)
        writeString(assignedAccountManager)
        writeString(assignedAccountManagerExt)
        writeString(serviceProvider)
        // Uses writeValue rather than writeBoolean to pair with readValue in the constructor;
        // changing only one side would throw the rest of the stream out of step.
        writeValue(webEligible)
        writeString(currency)
        writeString(currencySymbol)
        writeDouble(currentBalance)
        writeDouble(paidSoFar)
        writeString(formattedCurrentBalance)
        writeString(platform)
        writeString(type)
        writeString(solDate)
        writeBoolean(cbrFlag)
        writeInt(consumerZip)
        writeString(consumerState)
        writeString(disclosureType)
        writeString(deliquencyDate)
        // Makes Unit the result of the with block, so the expression body matches writeToParcel's
        // Unit return type.
        Unit
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = object : Parcelable.Creator<Account> {
            override fun createFromParcel(source: Parcel): Account = Account(source)
            override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
        }
    }
}
