/*
 * Holds a disclosure's universal text, optional specific text and optional id, and implements
 * Parcelable so instances can be written to and rebuilt from an Android Parcel.
 */
package com.prisalin.domain.model.solDisclosure

import android.os.Parcel
import android.os.Parcelable

import com.prisalin.utils.KParcelable

data class SolDisclosure(val universalDisclosure: String, val disclosure: String?, val solId: Long?): KParcelable
{
	// Reads the fields in the same order writeToParcel writes them, so changing either order
	// breaks the other.
	constructor(parcel: Parcel): this(
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Long::class.java.classLoader) as? Long
	)

	// With a null disclosure the result starts with a space, e.g. " Universal text".
	override fun toString() =
	buildString {
		append(disclosure ?: "")
		append(" ")
		append(universalDisclosure)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int)
	{
		parcel.writeString(universalDisclosure)
		parcel.writeString(disclosure)
		parcel.writeValue(solId)
	}

	override fun describeContents() = 0

	companion object CREATOR: Parcelable.Creator<SolDisclosure>
	{
		override fun createFromParcel(parcel: Parcel) = SolDisclosure(parcel)

		override fun newArray(size: Int) = arrayOfNulls<SolDisclosure>(size)
	}
}
