package com.prisalin.utils

import android.view.View

/**
 * Runs action on the main thread after delayMillis, through the view's handler.
 */
fun View.handlerPostDelayed(delayMillis: Long, action: () -> Unit) {
    handler.postDelayed(action, delayMillis)
}
