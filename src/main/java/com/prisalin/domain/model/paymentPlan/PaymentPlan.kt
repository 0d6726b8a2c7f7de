/*
 * Holds a payment plan's schedule, amounts, offer and payment-method data, and carries it across
 * Android Parcels. The secondary constructor reads fields in exactly the order that writeToParcel
 * writes them, and CREATOR sends unparcelling through that constructor, so the two field lists
 * must always change together. Nullable Int, Long and Boolean fields go through writeValue and
 * readValue so that null survives the round trip.
 */
package com.prisalin.domain.model.paymentPlan

import android.os.Parcel
import android.os.Parcelable
import com.prisalin.domain.model.offers.Offer
import com.prisalin.domain.model.paymentMethod.ComposedPaymentMethod
import com.prisalin.utils.KParcelable
import com.prisalin.utils.readDate
import com.prisalin.utils.writeDate
import java.util.ArrayList
import java.util.Date

data class PaymentPlan(
    val id: String?,
    val mcmAccountNumber: String?,
    val firstDueDate: Date?,
    val finalDueDate: Date?,
    val numberOfMonths: Int?,
    val formattedDownPayment: String?,
    val formattedMonthlyPayment: String?,
    val currencySymbol: String?,
    val transactions: List<PaymentTransaction>?,
    val downPayment: String?,
    val monthlyPayment: String?,
    val paymentPlanType: String?,
    val offerId: Long?,
    val offerType: String?,
    val lastDay: Boolean?,
    val monthlyDueDay: String?,
    val currency: String?, // Payment currency
    var offer: Offer?,
    var accountPmtMethodList: List<ComposedPaymentMethod>?,
    var paymentMethod: PaymentMethod?,
    val ilAccount: Boolean?,
    val ilAccountNumber: String?
) : KParcelable {

    /**
     * Each read must match the type and position of the matching write in writeToParcel, or every
     * later field shifts and gets the wrong data. Both lists are read into new ArrayLists, so a
     * list written as null comes back empty, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readDate(),
        parcel.readDate(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<PaymentTransaction>().apply { parcel.readList(this, PaymentTransaction::class.java.classLoader) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Offer::class.java.classLoader),
        ArrayList<ComposedPaymentMethod>().apply { parcel.readList(this, ComposedPaymentMethod::class.java.classLoader) },
        parcel.readParcelable(PaymentMethod::class.java.classLoader),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString()) {
    }

    /**
     * Boxed nullable numbers and flags use writeValue, which stores a type tag before the value; a
     * plain writeInt could not hold a null numberOfMonths.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mcmAccountNumber)
        parcel.writeDate(firstDueDate)
        parcel.writeDate(finalDueDate)
        parcel.writeValue(numberOfMonths)
        parcel.writeString(formattedDownPayment)
        parcel.writeString(formattedMonthlyPayment)
        parcel.writeString(currencySymbol)
        parcel.writeList(transactions)
        parcel.writeString(downPayment)
        parcel.writeString(monthlyPayment)
        parcel.writeString(paymentPlanType)
        parcel.writeValue(offerId)
        parcel.writeString(offerType)
        parcel.writeValue(lastDay)
        parcel.writeString(monthlyDueDay)
        parcel.writeString(currency)
        // offer and paymentMethod are nested Parcelables written with flags 0; the constructor
        // reads them back with each class's own class loader.
        parcel.writeParcelable(offer, 0)
        parcel.writeList(accountPmtMethodList)
        parcel.writeParcelable(paymentMethod, 0)
        parcel.writeValue(ilAccount)
        parcel.writeString(ilAccountNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPlan> = object : Parcelable.Creator<PaymentPlan> {
            // Delegates to the Parcel constructor, so its read order is the only unparcelling
            // logic.
            override fun createFromParcel(parcel: Parcel): PaymentPlan {
                return PaymentPlan(parcel)
            }

            // The returned array has size slots, all null.
            override fun newArray(size: Int): Array<PaymentPlan?> {
                return arrayOfNulls(size)
            }
        }
    }

}
