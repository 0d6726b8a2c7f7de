/*
 * Reports when the soft keyboard opens or closes over an activity by watching layout passes of its
 * content view and passing the result to onKeyboardToggleListener. As a lifecycle observer, it
 * adds its layout listener on resume and removes it on pause. It holds the activity and content
 * view only through weak references, and looks the view up again when it has been cleared. Each
 * layout pass compares the visible frame's bottom with the last one seen.
 */
package com.prisalin.utils

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

open class KeyboardListenerManager(activity: Activity) : LifecycleObserver {
  interface OnKeyboardToggleListener {
    fun onKeyboardToggle(opened: Boolean)
  }

  var onKeyboardToggleListener: OnKeyboardToggleListener? = null

  protected val contextWeakReference = WeakReference(activity)
  private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = OnGlobalLayoutKeyboardToggleListener()
  /**
   * When the referent has been cleared, the getter looks up the content view again; if the
   * activity is gone too, the result stays empty and register/unregister do nothing.
   */
  private var rootViewWeakReference: WeakReference<View> = getRootView()
    get() {
      if (field.get() == null) {
        field = getRootView()
      }
      return field
    }

  /**
   * Starts at 0, so the first layout with a nonzero bottom always reports.
   */
  private var previousBottom = 0

  private fun getRootView(): WeakReference<View> {
    val context = contextWeakReference.get()
    return WeakReference(context?.findViewById<View>(android.R.id.content))
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun registerListener() {
    val rootView = rootViewWeakReference.get()
    rootView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun unregisterListener() {
    val rootView = rootViewWeakReference.get()
    rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
  }

  private inner class OnGlobalLayoutKeyboardToggleListener : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      val contentView = rootViewWeakReference.get() ?: return

      val r = Rect()
      contentView.getWindowVisibleDisplayFrame(r)
      // An unchanged bottom means no keyboard change, so the listener is not called on every
      // layout pass.
      if (previousBottom == r.bottom) return

      // The keyboard counts as open when it hides more than 15% of the root view height
      val heightDiff = contentView.rootView.height - r.bottom
      // For example, a root height of 2000 and a bottom of 1400 give a diff of 600, which exceeds
      // 300, so the keyboard is reported as opened.
      onKeyboardToggleListener?.onKeyboardToggle(
        heightDiff > contentView.rootView.height * 0.15
      )
      previousBottom = r.bottom
    }
  }
}
