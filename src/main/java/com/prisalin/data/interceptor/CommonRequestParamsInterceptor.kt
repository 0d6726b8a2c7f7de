/*
 * Adds a Language query parameter, read from the stored preferences, and two fixed channel headers
 * to every outgoing request, then passes it down the chain.
 */
package com.prisalin.data.interceptor

import com.prisalin.Constants
import com.prisalin.domain.managers.PreferencesManager
import dagger.Lazy
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommonRequestParamsInterceptor @Inject constructor(private val preferencesManager: Lazy<PreferencesManager>) : Interceptor {

    /* Adds query param Language={languageCode} and the channel headers to each request */
    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        // addQueryParameter appends rather than replaces, so a URL that already has Language ends
        // up with two values.
        val url: HttpUrl = request.url.newBuilder()
                .addQueryParameter("Language", preferencesManager.get().language.toString())
                .build()
        // The rebuilt URL is set on the same builder, so the headers and the query change go out
        // in one request.
        val newRequest = request.newBuilder().
                addHeader("mcm-channel", Constants.MCM_CHANEL).
                addHeader("mcm-channeltype", Constants.MCM_CHANEL_TYPE).
                url(url)
                .build()
        return chain.proceed(newRequest)

    }


}
