/*
 * Holds one consumer state record (id, code and name) and lets Android pass it through a Parcel.
 * The secondary constructor reads the fields back, and CREATOR hands that constructor to the
 * framework.
 */
package com.prisalin.domain.model.states

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.utils.KParcelable

data class ConsumerState(val id: Long, val code: String, val name: String) : KParcelable {

    /**
     * Reads must keep the order writeToParcel uses: the long id first, then code, then name.
     * Otherwise the fields come back shifted.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumerState> =
                object : Parcelable.Creator<ConsumerState> {
                    override fun createFromParcel(source: Parcel) = ConsumerState(source)
                    override fun newArray(size: Int) = arrayOfNulls<ConsumerState>(size)
                }
    }
}
