package com.prisalin.utils.extensions

import android.content.Context
import android.support.v4.app.Fragment

import com.prisalin.R
import com.prisalin.utils.ConnectivityInfoHelper
import com.prisalin.utils.exprocessor.MatchListener
import com.prisalin.utils.exprocessor.ThrowableProcessor
import com.prisalin.utils.exprocessor.ThrowableProcessors
import com.prisalin.utils.extensions.snackbar.getAlertSnackBarStyleBuilder
import com.prisalin.utils.extensions.snackbar.showSnackBar
import com.prisalin.utils.extensions.snackbar.showSnackBarErrorCommon
import com.prisalin.utils.extensions.snackbar.showSnackBarErrorNoInternet
import com.prisalin.utils.extensions.snackbar.showSnackBarErrorSnr

import okhttp3.Response

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Reads status.message from the error body; no body, bad JSON or a missing key falls back to the
 * common error text.
 */
fun HttpException.errorResponseBodyMessage(context: Context?): String = try {
    JSONObject(response()?.errorBody()?.string()).getJSONObject("status").getString("message")
} catch (e: Exception) {
    // Without a context the string resource can't be read, so a fixed English text is used.
    context?.getString(R.string.error_common) ?: "Whoops... Something went wrong!"
}

/**
 * Same status.message lookup on a raw OkHttp response; reading the body consumes it, so call this
 * once per response.
 */
fun Response.errorResponseBodyMessage(): String = try {
    JSONObject(body?.string()).getJSONObject("status").getString("message")
} catch (e: Exception) {
    "Whoops... Something went wrong!"
}

/**
 * Creates a throwable processor that shows these types of error alerts:
 * - HTTP error (message taken from the response body)
 * - Network error
 * - SNR error
 * - Common error (something unexpected happened)
 */
fun Fragment.createDefaultThrowableProcessor(): ThrowableProcessor = createDefaultThrowableProcessor { _, errorMessage ->
    showSnackBar(errorMessage.asHtmlString(), context.getAlertSnackBarStyleBuilder().build())
}

/**
 * Creates a throwable processor that shows the network, SNR and common alerts described in
 * [createDefaultThrowableProcessor] and runs [onHttpExceptionMatch] for an [HttpException],
 * passing the exception and the error message extracted from it
 */
fun Fragment.createDefaultThrowableProcessor(onHttpExceptionMatch: (HttpException, String) -> Unit): ThrowableProcessor = ThrowableProcessors.createNetTp(
        object : MatchListener<HttpException> {
            override fun onMatch(e: HttpException) {
                // context is null when the fragment is detached, and the message then falls back
                // to the fixed English text.
                onHttpExceptionMatch(e, e.errorResponseBodyMessage(context))
            }
        },
        object : MatchListener<Throwable> {
            override fun onMatch(e: Throwable) {
                // With no connectivity the no-internet alert is shown; otherwise the failure is
                // shown as an SNR error.
                if (!ConnectivityInfoHelper.isConnected()) {
                    showSnackBarErrorNoInternet()
                } else {
                    showSnackBarErrorSnr()
                }
            }
        },
        object : MatchListener<Throwable> {
            override fun onMatch(e: Throwable) {
                showSnackBarErrorCommon()
            }
        })
