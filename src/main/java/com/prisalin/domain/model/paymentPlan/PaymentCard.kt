/*
 * Holds a payment card on the domain side and makes it Parcelable, so it can travel through
 * Android parcels. The Parcel constructor and writeToParcel must handle the ten fields in the same
 * order, and CREATOR rebuilds instances through that constructor. create builds a tokenized card
 * from a number, type, names and transaction id, and fills the remaining fields with fixed values.
 */
package com.prisalin.domain.model.paymentPlan

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.utils.KParcelable

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmField

@Suppress("unused")
data class PaymentCard(
    val cardNumber: String,
    val displayCardGroupType: String,
    val expiryMonth: String,
    val cardFirstName: String?,
    val cardName: String?,
    val cardLastName: String?,
    val tokenized: Boolean?,
    val platformTransactionId: String?,
    val cardMaskedNumber: String?,
    val cardGroupName:String?
) : KParcelable {

    /**
     * Reads fields strictly in writeToParcel's order. Swapping two writes there, such as cardName
     * and cardLastName, would silently swap them on read.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(displayCardGroupType)
        dest.writeString(expiryMonth)
        dest.writeString(cardFirstName)
        dest.writeString(cardName)
        dest.writeString(cardLastName)
        // Uses writeValue rather than a boolean write so that a null tokenized survives the round
        // trip. The constructor reads it back with readValue and a Boolean? cast.
        dest.writeValue(tokenized)
        dest.writeString(platformTransactionId)
        dest.writeString(cardMaskedNumber)
        dest.writeString(cardGroupName)
    }

    companion object {
        /**
         * These are the display values for displayCardGroupType. The two mappers translate
         * MASTERCARD and VISA to and from the entity codes "M" and "V", and anything else to or
         * from UNSUPPORTED.
         */
        const val MASTERCARD = "MASTERCARD"
        const val VISA = "VISA"
        const val UNSUPPORTED = "UNSUPPORTED"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCard> = object : Parcelable.Creator<PaymentCard> {
            override fun createFromParcel(source: Parcel): PaymentCard = PaymentCard(source)

            override fun newArray(size: Int): Array<PaymentCard?> = arrayOfNulls(size)
        }

        /**
         * A card the card service has just tokenized under transactionId. Its expiry and the
         * address check stay with that service, so the card keeps neither.
         */
        fun create(
            cardNumber: String,
            @CardType creditCardType: String,
            holderName: String,
            billingFirstName: String,
            billingLastName: String,
            avsEnabled: Boolean,
            transactionId: String
        ) = PaymentCard(cardNumber, creditCardType, "", billingFirstName, holderName, billingLastName, true,
            transactionId, null, null)

        /**
         * Source-only marker on create's creditCardType parameter. It is dropped at compile time
         * and checks nothing at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class CardType
    }
}
