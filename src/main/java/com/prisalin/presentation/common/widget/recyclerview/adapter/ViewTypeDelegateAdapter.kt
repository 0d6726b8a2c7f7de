/*
 * Contract for one view type's delegate: create a holder for a parent, then bind it at a position.
 */
package com.prisalin.presentation.common.widget.recyclerview.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

interface ViewTypeDelegateAdapter<T : RecyclerView.ViewHolder> {

    fun onCreateViewHolder(viewGroup: ViewGroup): T

    fun onBindViewHolder(holder: T, position: Int)

}
