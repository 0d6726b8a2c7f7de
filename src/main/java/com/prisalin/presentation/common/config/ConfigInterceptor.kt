/*
 * ViewPump interceptor that lets inflation finish, then passes the view to ConfigHelper so config
 * tags in its text are replaced.
 */
package com.prisalin.presentation.common.config

import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class ConfigInterceptor(private val configHelper: ConfigHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        // When inflation yields no view, the result is returned unchanged.
        result.view()?.let {
            configHelper.configTextIfNeeded(it)
        }
        return result
    }

}
