/*
 * Adds an Authorization header to requests that lack one, and reports some error responses on the
 * session manager's expiry bus. EndpointInterceptor supplies the endpoint type, which picks the
 * token pair. The response is returned unchanged whatever its status.
 */
package com.prisalin.data.interceptor

import com.prisalin.domain.managers.SessionManager
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.utils.extensions.errorResponseBodyMessage
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import uk.co.sysatro.opencloseapi.EndpointInterceptor
import uk.co.sysatro.opencloseapi.EndpointType

class SessionInterceptor(private val sessionManager: Lazy<SessionManager>) : EndpointInterceptor() {

    override fun intercept(chain: Interceptor.Chain, endpointType: EndpointType): Response {

        var request: Request = chain.request()

        // An Authorization header set by the caller wins: the request is forwarded as it is and no
        // token is read.
        val response: Response = if (request.headers["Authorization"] != null) {
            chain.proceed(request)
        }
        else {
            val authorizationValue: String = when(endpointType) {
                EndpointType.BOTH -> sessionManager.get().tokenType + " " + sessionManager.get().accessToken
                EndpointType.CLOSED -> sessionManager.get().tokenType + " " + sessionManager.get().accessToken
                // Only OPENED endpoints use the default token pair, while BOTH and CLOSED send the
                // session's token type and access token, joined by a single space.
                EndpointType.OPENED -> sessionManager.get().defaultTokenType + " " + sessionManager.get().defaultAccessToken
            }

            request = request.newBuilder().addHeader("Authorization", authorizationValue).build()
            chain.proceed(request)
        }
        // A 401 and a 503 both publish the response's error message, so subscribers handle them
        // the same as an expired session.
        if (response.code == 401) {
            sessionManager.get().sessionHasBeenExpiredMessageBus.onNext(response.errorResponseBodyMessage())
        }
        if (response.code == 503) {
            sessionManager.get().sessionHasBeenExpiredMessageBus.onNext(response.errorResponseBodyMessage())
        }

        // 412 counts as expiry only while isEmailSignInFragment is true.
        if(EmailSignInFragment.isEmailSignInFragment && response.code == 412) { // Email Signed-in expiration handling
            sessionManager.get().sessionHasBeenExpiredMessageBus.onNext(response.errorResponseBodyMessage())
        }
        return response
    }
}
