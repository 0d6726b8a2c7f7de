package com.prisalin.utils

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * Parcelable for Kotlin models: describeContents is always 0, so a model only writes its fields
 * (and declares its CREATOR).
 */
interface KParcelable : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int)
}

// Written in place of a null date; no real date is this far in the past.
private const val NO_DATE = Long.MIN_VALUE

fun Parcel.readBoolean(): Boolean = readInt() != 0

fun Parcel.writeBoolean(value: Boolean) = writeInt(if (value) 1 else 0)

fun Parcel.readDate(): Date? {
    val time = readLong()
    return if (time == NO_DATE) null else Date(time)
}

fun Parcel.writeDate(date: Date?) = writeLong(date?.time ?: NO_DATE)
