package uk.co.sysatro.opencloseapi

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import java.lang.reflect.Method

/**
 * Classifies each request by the endpoint it goes to: Retrofit tags a request with the service
 * method it came from, that method's annotation holds the path, and the [ApiEndpoints] registered
 * for the service says how the path is marked.
 */
abstract class EndpointInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        intercept(chain, endpointType(chain.request()))

    abstract fun intercept(chain: Interceptor.Chain, endpointType: EndpointType): Response

    private fun endpointType(request: Request): EndpointType {
        val method = request.tag(Invocation::class.java)?.method() ?: return EndpointType.BOTH
        val endpoints = ApiEndpoints.forService(method.declaringClass) ?: return EndpointType.BOTH
        val path = method.path() ?: return EndpointType.BOTH
        return endpoints.endpointType(path)
    }

    private fun Method.path(): String? = annotations.asSequence().mapNotNull {
        when (it) {
            is GET -> it.value
            is POST -> it.value
            is PUT -> it.value
            is DELETE -> it.value
            is PATCH -> it.value
            is HEAD -> it.value
            is HTTP -> it.path
            else -> null
        }
    }.firstOrNull()
}
