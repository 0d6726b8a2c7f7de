package com.prisalin.utils.extensions

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds one shared US-locale pattern with a two-digit month, a two-digit day and a four-digit
 * year, separated by dashes.
 */
object DateConstants {
    val defaultDateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.US)
}
