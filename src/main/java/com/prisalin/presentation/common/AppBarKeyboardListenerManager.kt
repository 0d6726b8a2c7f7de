/*
 * Collapses the activity's app bar whenever the software keyboard opens. When the resume callback
 * runs, it links the inherited keyboard-toggle callback to the activity through
 * OnAppBarToggleListener. The activity is held only through a weak reference.
 */
package com.prisalin.presentation.common

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import com.prisalin.presentation.common.listeners.OnAppBarToggleListener
import com.prisalin.utils.KeyboardListenerManager
import java.lang.ref.WeakReference

class AppBarKeyboardListenerManager(activity: Activity) : KeyboardListenerManager(activity) {

    /**
     * Held weakly: once the target is reclaimed, get() returns null and the keyboard callback does
     * nothing.
     */
    var onAppBarToggleListener: WeakReference<OnAppBarToggleListener>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun initAppBarToggleListener() {
        // The early returns mean repeated resumes install the keyboard callback only once.
        if (onKeyboardToggleListener != null) {
            return
        }

        if (onAppBarToggleListener != null) {
            return
        }

        val activity = contextWeakReference.get()
        // An activity that does not implement OnAppBarToggleListener gets no callback. A null
        // activity still passes and yields a reference to null.
        if (onAppBarToggleListener == null &&
                (activity == null || activity is OnAppBarToggleListener)) {

            onAppBarToggleListener =
                    WeakReference(activity as OnAppBarToggleListener?)

            onKeyboardToggleListener = object : OnKeyboardToggleListener {
                override fun onKeyboardToggle(opened: Boolean) {

                    onAppBarToggleListener?.get()?.apply {
                        if (opened) {
                            collapseAppBar()
                        }
                    }

                }
            }
        }
    }
}
