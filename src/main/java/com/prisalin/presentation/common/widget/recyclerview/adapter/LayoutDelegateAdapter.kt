/*
 * Delegate that repeats one static layout: each item inflates layoutIdRes, and binding does
 * nothing.
 */
package com.prisalin.presentation.common.widget.recyclerview.adapter

import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

class LayoutDelegateAdapter(private @LayoutRes val layoutIdRes: Int,
                            private val itemsCountSupplier: (() -> Int)? = null) : BaseRvDelegateAdapter<LayoutDelegateAdapter.LayoutViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup): LayoutViewHolder {
        val viewRoot: View = inflate(layoutIdRes, viewGroup)
        return LayoutViewHolder(viewRoot)
    }

    /**
     * Without a supplier the count is 1. A supplier returning 3 gives three copies, and the
     * supplier is asked again on every call.
     */
    override fun getItemCount(): Int = itemsCountSupplier?.invoke() ?: 1

    /**
     * Left empty because the inflated layout carries no per-item data.
     */
    override fun onBindViewHolder(holder: LayoutViewHolder, position: Int) {}

    class LayoutViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView)
}
