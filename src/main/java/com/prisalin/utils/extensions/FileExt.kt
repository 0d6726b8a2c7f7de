package com.prisalin.utils.extensions

import android.os.Environment

/* Checks if external storage is available for read and write */
fun isExternalStorageWritable(): Boolean {
    return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
}

/* Checks if external storage is available to at least read */
fun isExternalStorageReadable(): Boolean {
    // Read-only media still allows reading, so both mounted states count; the writable check
    // accepts only MEDIA_MOUNTED.
    return Environment.getExternalStorageState() in setOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY)
}
