package com.prisalin.utils.extensions

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer

/**
 * Observes liveData for as long as owner is alive; onChanged gets every value, null included.
 */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T?) -> Unit) {
    liveData.observe(owner, Observer<T> { onChanged(it) })
}

/**
 * Observes liveData for as long as this owner is alive.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, onChanged: (T?) -> Unit) = observe(liveData, this, onChanged)
