/*
 * Converts a whole number of density-independent pixels to pixels for this context's display,
 * dropping any fraction.
 */
package com.prisalin.utils

import android.content.Context
import android.util.TypedValue

fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}
