/*
 * Resolves colors and drawables through ContextCompat, from an Activity or from a support
 * Fragment's context.
 */
package com.prisalin.utils.extensions

import android.app.Activity
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat

@ColorInt
fun Activity.getColorRes(@ColorRes resId: Int): Int =
        ContextCompat.getColor(this, resId)

@ColorInt
fun Fragment.getColorRes(@ColorRes resId: Int): Int =
        ContextCompat.getColor(context!!, resId)

fun Activity.getDrawableRes(@DrawableRes resId: Int): Drawable? =
        ContextCompat.getDrawable(this, resId)

fun Fragment.getDrawableRes(@DrawableRes resId: Int): Drawable? =
        ContextCompat.getDrawable(context!!, resId)
