/*
 * Base for delegates that implement ViewTypeDelegateAdapter without being RecyclerView adapters.
 * Each delegate reports its own item count and inflates views through an inflater tied to the
 * first parent's context.
 */
package com.prisalin.presentation.common.widget.recyclerview.adapter

import android.content.Context
import android.os.Handler
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseRvDelegateAdapter<T : RecyclerView.ViewHolder> : ViewTypeDelegateAdapter<T> {

    abstract fun getItemCount(): Int

    val itemCount: Int @JvmName("itemCount") get() = getItemCount()

    protected lateinit var context: Context

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    protected fun inflate(@LayoutRes layoutResId: Int, parent: ViewGroup): View {
        if (!::context.isInitialized) {
            context = parent.context
        }
        return layoutInflater.inflate(layoutResId, parent, false)
    }

    /**
     * Binds with -1 as the position, so implementations must not depend on the position when
     * called this way.
     */
    fun onBindViewHolder(holder: T) {
        this.onBindViewHolder(holder, -1)
    }

    /**
     * Posts to a Handler on the calling thread's Looper, so the runnable reaches the main thread
     * only when called from it.
     */
    protected fun runOnUiThread(runnable: Runnable) {
        Handler().post(runnable)
    }
}
