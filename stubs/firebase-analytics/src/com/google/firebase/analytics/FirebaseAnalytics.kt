// Stands in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics is served by no
// registry here): an analytics service, so this one sends nothing and writes each event to the
// device log instead.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /**
     * Writes the event name and its parameters to the log under the tag "FirebaseAnalytics".
     */
    fun logEvent(name: String, params: Bundle?) {
        @Suppress("DEPRECATION")
        val paramsText = params?.keySet()?.sorted()?.joinToString { "$it=${params.get(it)}" }.orEmpty()
        Log.i(TAG, "$name {$paramsText}")
    }

    companion object {

        private const val TAG = "FirebaseAnalytics"

        private val instance = FirebaseAnalytics()

        /**
         * Returns the single instance for the app.
         */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
