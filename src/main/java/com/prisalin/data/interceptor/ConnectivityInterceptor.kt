/*
 * Fails each request with a ConnectException before it is sent when ConnectivityInfoHelper reports
 * no connection, and otherwise forwards it unchanged.
 */
package com.prisalin.data.interceptor

import com.prisalin.utils.ConnectivityInfoHelper
import java.io.IOException
import java.net.ConnectException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if (!ConnectivityInfoHelper.isConnected()) {
            throw ConnectException("No internet!")
        }
        return chain.proceed(chain.request())

    }

}
