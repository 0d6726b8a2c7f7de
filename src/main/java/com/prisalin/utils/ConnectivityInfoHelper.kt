package com.prisalin.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Answers whether the device has a connected network. initialize must run first (the application
 * does it in onCreate).
 */
object ConnectivityInfoHelper {

    private lateinit var connectivityManager: ConnectivityManager

    fun initialize(context: Context) {
        connectivityManager = context.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
