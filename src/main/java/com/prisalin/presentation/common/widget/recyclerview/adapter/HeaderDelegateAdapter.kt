/*
 * Delegate for at most one header row. showHeader is evaluated on every count query, giving 1 item
 * when it returns true and 0 otherwise. The holder writes title into the tvTitle TextView of the
 * layout given by layoutIdRes.
 */
package com.prisalin.presentation.common.widget.recyclerview.adapter

import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prisalin.R

class HeaderDelegateAdapter constructor(@LayoutRes val layoutIdRes: Int =  R.layout.layout_tv_header,
                                        val title: String? = null,
                                        val showHeader: () -> Boolean) : BaseRvDelegateAdapter<HeaderDelegateAdapter.HeaderViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup): HeaderViewHolder {
        val viewRoot: View = inflate(layoutIdRes, viewGroup)
        return HeaderViewHolder(viewRoot)
    }

    /**
     * Position is ignored. With a null title, the view keeps whatever text it already had.
     */
    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        title?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int  =  if (showHeader()) 1 else 0


    class HeaderViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        fun bind(title: String) {
            // tvTitle is looked up on each bind, so any layout passed as layoutIdRes must contain
            // a TextView with that id.
            itemView.findViewById<TextView>(R.id.tvTitle).text = title
        }
    }
}
