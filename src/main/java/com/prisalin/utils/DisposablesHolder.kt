package com.prisalin.utils

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps the subscriptions made while the owner is resumed and disposes them all when it pauses.
 * The holder stays usable, so subscriptions made on the next resume are kept again.
 */
class DisposablesHolder(owner: LifecycleOwner) : LifecycleObserver {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        disposables.clear()
    }
}

fun Disposable.addToDisposablesHolder(disposablesHolder: DisposablesHolder) {
    disposablesHolder.add(this)
}
