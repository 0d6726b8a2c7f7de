/*
 * Relative path for the mobile image recognition call.
 */
package com.prisalin.data

object Check21ApiEndpoints {
    const val MOBILE_OCR = "mobile"
}
