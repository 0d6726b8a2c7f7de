package com.prisalin.domain.model.paymentPlan

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.domain.model.paymentMethod.AccountPreference
import com.prisalin.utils.KParcelable

/**
 * A checking account or a card to pay with. The constructor takes the names the screens use
 * (nickname, isSaved, user); the properties carry the server's names.
 */
class PaymentMethod(
    val checkDetails: PaymentCheck?,
    val cardDetails: PaymentCard?,
    val paymentMethodType: String?,
    nickname: String?,
    val id: Long?,
    isSaved: Boolean?,
    user: String?,
    val accountPreference: AccountPreference? = null
) : KParcelable {

    val paymentMethodName: String? = nickname

    val saveThisMethod: Boolean? = isSaved

    val consumerName: String? = user

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
        source.readParcelable(PaymentCheck::class.java.classLoader),
        source.readParcelable(PaymentCard::class.java.classLoader),
        source.readString(),
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString(),
        source.readParcelable(AccountPreference::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(checkDetails, flags)
        writeParcelable(cardDetails, flags)
        writeString(paymentMethodType)
        writeString(paymentMethodName)
        writeValue(id)
        writeValue(saveThisMethod)
        writeString(consumerName)
        writeParcelable(accountPreference, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(source: Parcel): PaymentMethod = PaymentMethod(source)
            override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
        }

        /**
         * A new card method, not yet saved on the server, so it has no id.
         */
        fun create(paymentCard: PaymentCard, saveFlag: Boolean, type: String, customerName: String?) =
            PaymentMethod(null, paymentCard, type, nickname = null, id = null, isSaved = saveFlag, user = customerName)
    }
}
