package com.prisalin.domain.model.common

/**
 *  status of data.
 */

enum class Status {
    //state while is loading
    LOADING,
    //the request was successful
    SUCCESS,
    //the request failed
    ERROR
}
