package com.prisalin.utils.extensions.snackbar

import android.support.annotation.ColorInt
import android.support.design.widget.Snackbar

/**
 * How a snackbar looks and how long it stays.
 */
class SnackBarStyle(@ColorInt val backgroundColor: Int, @ColorInt val textColor: Int, val duration: Int) {

    class Builder(@ColorInt private val backgroundColor: Int, @ColorInt private val textColor: Int) {

        fun build() = SnackBarStyle(backgroundColor, textColor, Snackbar.LENGTH_LONG)
    }
}
