/*
 * Base for view models that gather Rx subscriptions and dispose them when the model is cleared. It
 * can also save and restore its fields through StateSaver. Subclasses register disposables with
 * either the extension or the Java-named function. onCleared calls disposeAll, and the getter then
 * builds a new container on the next access. State is saved or restored only when a subclass sets
 * isStateful.
 */
package com.prisalin.presentation.common

import android.arch.lifecycle.ViewModel
import android.os.Bundle
import android.support.annotation.CallSuper
import com.evernote.android.state.StateSaver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    // A new container is created whenever the previous one is missing or already disposed
    private var disposables: CompositeDisposable? = null
        get() {
            field?.apply {
                if (!field!!.isDisposed) {
                    return field
                }
            }
            field = CompositeDisposable()
            return field
        }

    protected var isStateful: Boolean = false

    fun Disposable.registerDisposable() {
        disposables?.add(this)
    }

    /**
     * The JVM name avoids a clash with the extension above, which compiles to the same signature
     * registerDisposable(Disposable).
     */
    @JvmName("registerDisposableOf")
    fun registerDisposable(disposable: Disposable) = disposable.registerDisposable()

    @CallSuper
    protected open fun disposeAll() {
        // clear disposes every registered item.
        disposables?.clear()
        disposables = null
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()

        disposeAll()
    }

    internal fun onSaveInstanceState(outState: Bundle) {
        if (isStateful) {
            StateSaver.saveInstanceState(this, outState)
        }
    }

    internal fun restoreStateIfNeeded(savedInstanceState: Bundle?) {
        if (isStateful) {
            StateSaver.restoreInstanceState(this, savedInstanceState)
        }
    }
}
