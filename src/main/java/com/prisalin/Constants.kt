/*
 * Holds the fixed channel name and channel type strings that are shared across the app.
 */
package com.prisalin

object Constants {
    const val MCM_CHANEL = "ssc-mcmpaynativeapp"
    const val MCM_CHANEL_TYPE = "Android"
}
