package com.prisalin.domain.model.common

/**
 *
 * will be used to represent status calls wrapping data
 *
 * <data> will differ depending on the request execution status
 * error data will always be null
 *
 */
class Response<T> private constructor(val status: Status, val data: T?, val error: Throwable?) {


    /**
     * Only these factories can build a Response, so error is set only with ERROR, and data only
     * with SUCCESS.
     */
    companion object {

        fun loading(): Response<Nothing> {
            return Response(Status.LOADING, null, null)
        }

        fun <T> success(data: T? = null): Response<T> {
            return Response(Status.SUCCESS, data, null)
        }

        fun error(error: Throwable): Response<Nothing> {
            return Response(Status.ERROR, null, error)
        }

    }

}
