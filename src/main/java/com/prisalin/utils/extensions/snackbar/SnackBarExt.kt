package com.prisalin.utils.extensions.snackbar

import android.content.Context
import android.graphics.Color
import android.support.annotation.ColorRes
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.prisalin.R

// No string resources are named for these two alerts, so they are written here like the fallback
// text in ExceptionExt.
private const val ERROR_NO_INTERNET = "No internet connection. Please check your connection and try again."
private const val ERROR_SNR = "The server is not responding. Please try again later."

private fun styleBuilder(context: Context?, @ColorRes backgroundColorRes: Int): SnackBarStyle.Builder {
    // Without a context the colors can't be read; the plain dark snackbar is used.
    val backgroundColor = context?.let { ContextCompat.getColor(it, backgroundColorRes) } ?: Color.DKGRAY
    return SnackBarStyle.Builder(backgroundColor, Color.WHITE)
}

/**
 * For information: the action went through.
 */
fun getInfoSnackBarStyleBuilder(context: Context?): SnackBarStyle.Builder = styleBuilder(context, R.color.greenColor)

/**
 * For input that the user has to correct.
 */
fun getErrorSnackBarStyleBuilder(context: Context?): SnackBarStyle.Builder = styleBuilder(context, R.color.orangeColor)

/**
 * For failures: the action did not go through.
 */
fun getAlertSnackBarStyleBuilder(context: Context?): SnackBarStyle.Builder = styleBuilder(context, R.color.redColor)

@JvmName("alertSnackBarStyleBuilderOf")
fun Context?.getAlertSnackBarStyleBuilder(): SnackBarStyle.Builder = getAlertSnackBarStyleBuilder(this)

val Context?.alertSnackBarStyleBuilder: SnackBarStyle.Builder
    @JvmName("alertSnackBarStyleBuilderProperty")
    get() = getAlertSnackBarStyleBuilder(this)

fun View.showSnackBar(text: CharSequence, style: SnackBarStyle) {
    val snackbar = Snackbar.make(this, text, style.duration)
    snackbar.view.setBackgroundColor(style.backgroundColor)
    snackbar.view.findViewById<TextView>(android.support.design.R.id.snackbar_text)?.setTextColor(style.textColor)
    snackbar.show()
}

/**
 * Shown on the fragment's view; nothing is shown once the view is gone.
 */
fun Fragment.showSnackBar(text: CharSequence, style: SnackBarStyle) {
    view?.showSnackBar(text, style)
}

@JvmName("showFragmentSnackBar")
fun showSnackBar(fragment: Fragment, text: CharSequence, style: SnackBarStyle) = fragment.showSnackBar(text, style)

fun Fragment.showSnackBarErrorCommon() {
    val context = context ?: return
    showSnackBar(context.getString(R.string.error_common), getAlertSnackBarStyleBuilder(context).build())
}

fun Fragment.showSnackBarErrorNoInternet() = showSnackBar(ERROR_NO_INTERNET, getAlertSnackBarStyleBuilder(context).build())

fun Fragment.showSnackBarErrorSnr() = showSnackBar(ERROR_SNR, getAlertSnackBarStyleBuilder(context).build())
