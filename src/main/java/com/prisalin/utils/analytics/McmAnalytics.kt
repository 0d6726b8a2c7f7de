/*
 * Sends events to Firebase Analytics. Each public helper picks an event name and parameter keys,
 * then passes them to logEvent, which packs the pairs into a Bundle and logs it. Screen, button,
 * input and error events use fixed event names, while logEcommerce takes the name from the caller.
 * No state is kept, and the Firebase instance is fetched on each call.
 */
package com.prisalin.utils.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object McmAnalytics {

    /**
     * These public keys and this event name let callers build their own events through logEvent.
     */
    const val ACCOUNT_NUMBER = "accountNumber"
    const val AUTHORIZATION_MESSAGE = "authorizationMessage"
    const val EVENT_AUTHORIZATION = "Authorization"
    private const val BUTTON_PRESSED = "ButtonPressed"
    private const val OPEN_SCREEN = "OpenScreen"
    private const val DATA_INPUT = "DataInput"
    private const val EVENT_ERROR = "Error"
    private const val SCREEN_NAME = "screenName"
    private const val EVENT_ACTION = "eventAction"
    private const val INPUT_NAME = "inputName"
    private const val ERROR_TYPE = "errorType"
    private const val ERROR_MESSAGE = "errorMessage"

    fun logOpenScreen(context: Context?, screenName: String) {
        logEvent(context, OPEN_SCREEN, Pair(SCREEN_NAME, screenName))
    }

    fun logButtonPressed(context: Context?, buttonName: String) {
        logEvent(context, BUTTON_PRESSED, Pair(EVENT_ACTION, buttonName))
    }

    fun logDataInput(context: Context?, inputName: String) {
        logEvent(context, DATA_INPUT, Pair(INPUT_NAME, inputName))
    }

    fun logError(context: Context?, type: String, message: String) {
        logEvent(context, EVENT_ERROR, Pair(ERROR_TYPE, type), Pair(ERROR_MESSAGE, message))
    }

    fun logEcommerce(context: Context?, eventName: String) {
        logEvent(context, eventName)
    }

    /**
     * Every item field, price included, is sent as a string.
     */
    fun logEcommerce(context: Context?, eventName: String, itemId: String, offerName: String, itemCategory: String,
                     itemVariant: String, itemBrand: String, price: String) {
        logEvent(context, eventName, "item_id" to itemId,
                "item_name" to offerName,
                "item_category" to itemCategory,
                "item_variant" to itemVariant,
                "item_brand" to itemBrand,
                "price" to price)
    }

    /**
     * With a null context nothing is logged. If two pairs share a key, the later value replaces
     * the earlier one in the Bundle.
     */
    fun logEvent(context: Context?, eventName: String, vararg pairs: Pair<String, String>) {
        if (context != null) {
            val bundle = Bundle()
            pairs.forEach { bundle.putString(it.first, it.second) }
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
        }
    }
}
