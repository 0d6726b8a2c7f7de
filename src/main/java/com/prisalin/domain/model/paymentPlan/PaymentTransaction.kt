/*
 * Holds one payment transaction for the domain layer and carries it between Android components
 * through a Parcel. The secondary constructor and writeToParcel are a matched pair: each field is
 * written and read back in one fixed sequence, so adding, removing or reordering a field means
 * changing both in step. CREATOR hands the parcel constructor to the framework.
 */
package com.prisalin.domain.model.paymentPlan

import android.os.Parcel
import android.os.Parcelable
import com.prisalin.utils.KParcelable
import com.prisalin.utils.readDate
import com.prisalin.utils.writeDate
import java.util.Date
import kotlin.annotation.AnnotationRetention

/**
 * formattedAmount and date are non-null, so the parcel constructor asserts both with !! and throws
 * if either was written as null; accountNumber is the only var, and every property after
 * paymentAmount defaults to null.
 */
data class PaymentTransaction(
        val formattedAmount: String,
        val date: Date,
        val statusId: String?,
        val status: String?,
        val card: PaymentCard?,
        val check: PaymentCheck?,
        val paymentAmount: Double?,
        var accountNumber: String? = null,
        val type: String? = null,
        val checkNumber: String? = null,
        val controlNumber: String? = null,
        val transactionVrfdBy: String? = null,
        val transactionVrfdOn: String? = null
) : KParcelable {

    companion object {

        const val SCHEDULED = "SCHEDULED"
        const val CANCELED = "CANCELED"
        const val PAID = "PAID"
        const val DENIED = "DENIED"

        @Retention(AnnotationRetention.SOURCE)
        annotation class TransactionStatus

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTransaction> = object : Parcelable.Creator<PaymentTransaction> {
            override fun createFromParcel(source: Parcel): PaymentTransaction = PaymentTransaction(source)

            // Slots start as null and are filled by the framework.
            override fun newArray(size: Int): Array<PaymentTransaction?> = arrayOfNulls(size)
        }

    }

    // Reads fields in the same order writeToParcel writes them
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readDate()!!,
            source.readString(),
            source.readString(),
            source.readParcelable(PaymentCard::class.java.classLoader),
            source.readParcelable(PaymentCheck::class.java.classLoader),
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readValue(String::class.java.classLoader) as String?,
            source.readValue(String::class.java.classLoader) as String?,
            source.readValue(String::class.java.classLoader) as String?,
            source.readValue(String::class.java.classLoader) as String?,
            source.readValue(String::class.java.classLoader) as String?,
            source.readValue(String::class.java.classLoader) as String?
    )

    /**
     * card and check use writeParcelable, which also records the class so readParcelable can
     * rebuild it or return null; the nullable tail uses writeValue, which prefixes a type tag, so
     * the reader must use readValue, not readString, at those positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(formattedAmount)
        writeDate(date)
        writeString(statusId)
        writeString(status)
        writeParcelable(card, flags)
        writeParcelable(check, flags)
        writeValue(paymentAmount)
        writeValue(accountNumber)
        writeValue(type)
        writeValue(checkNumber)
        writeValue(controlNumber)
        writeValue(transactionVrfdBy)
        writeValue(transactionVrfdOn)
    }


}
