/*
 * Compares the device's running API level with a given level, covering the four comparisons at
 * least, above, at most and below.
 */
package com.prisalin.utils

import android.os.Build

/**
 * Inclusive: true when the device runs exactly the given level.
 */
fun checkVersionNotLessThan(versionCode: Int): Boolean {
    return Build.VERSION.SDK_INT >= versionCode
}

fun checkVersionMoreThan(versionCode: Int): Boolean {
    return Build.VERSION.SDK_INT > versionCode
}

fun checkVersionNotMoreThan(versionCode: Int): Boolean {
    return Build.VERSION.SDK_INT <= versionCode
}

fun checkVersionLessThan(versionCode: Int): Boolean {
    return Build.VERSION.SDK_INT < versionCode
}
