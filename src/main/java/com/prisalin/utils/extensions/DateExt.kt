/*
 * Formats a Date with a given DateFormat, with a pattern compiled into a new SimpleDateFormat on
 * each call, or with the shared DateConstants formatter.
 */
package com.prisalin.utils.extensions

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toFormattedString(sdf: DateFormat): String = sdf.format(this)

fun Date.toFormattedString(format: String, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(format, locale).format(this)

fun Date.toFormattedString(): String = DateConstants.defaultDateFormat.format(this)
