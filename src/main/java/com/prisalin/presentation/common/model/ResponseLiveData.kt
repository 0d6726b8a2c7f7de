/*
 * Names a MutableLiveData type that carries Response values of T or of any subtype of T.
 */
package com.prisalin.presentation.common.model

import android.arch.lifecycle.MutableLiveData

import com.prisalin.domain.model.common.Response

class ResponseLiveData<T> : MutableLiveData<Response<out T>>()
