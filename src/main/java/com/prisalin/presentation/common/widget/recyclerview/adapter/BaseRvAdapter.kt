/*
 * Abstract RecyclerView adapter base that gives subclasses a lazily created inflater, tied to the
 * context of the first parent passed to inflate, and a helper that posts work to a Handler.
 */
package com.prisalin.presentation.common.widget.recyclerview.adapter

import android.content.Context
import android.os.Handler
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseRvAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    protected lateinit var context: Context

    /**
     * The inflater is built on first use from context, and inflate sets context before it touches
     * the inflater.
     */
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    protected fun inflate(@LayoutRes layoutResId: Int, parent: ViewGroup): View {
        // Only the first parent's context is kept, so later parents inflate with that same
        // context.
        if (!::context.isInitialized) {
            context = parent.context
        }
        return layoutInflater.inflate(layoutResId, parent, false)
    }

    protected fun runOnUiThread(runnable: Runnable) {
        // Handler() binds to the calling thread's Looper, so the runnable runs on the main thread
        // only when this is called from it.
        Handler().post(runnable)
    }
}
