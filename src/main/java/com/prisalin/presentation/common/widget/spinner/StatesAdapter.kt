/*
 * Shows a list of ConsumerState values in a spinner, putting each state's name into the title
 * TextView of the row layout. The closed spinner view and the drop-down rows both go through one
 * private getView, so row building and recycling live in one place. Position 0 is reported as
 * disabled.
 */
package com.prisalin.presentation.common.widget.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.prisalin.R
import com.prisalin.domain.model.states.ConsumerState
import com.prisalin.utils.dpToPx

class StatesAdapter(context: Context?, objects: List<ConsumerState>?, val resource: Int = R.layout.lt_row_item) : ArrayAdapter<ConsumerState>(context, resource, objects) {

    /**
     * Lazy, so the inflater is only obtained when the first row has to be inflated.
     */
    val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getView(position, convertView, parent, true)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getView(position, convertView, parent, false)
    }

    private fun getView(position: Int, convertView: View?, parent: ViewGroup?, isDropDownView: Boolean): View {
        var newConvertView = convertView
        // A recycled view is reused as is, so padding is only ever set here, when the view is
        // first inflated.
        if (newConvertView == null) {
            newConvertView = inflater.inflate(this.resource, parent, false)
            // The closed spinner gets a smaller left padding than the drop-down rows
            if (!isDropDownView)
                // Only the left padding changes, to 4 dp converted to pixels; the other sides keep
                // the layout's values.
                newConvertView.setPadding(context.dpToPx(4), newConvertView.paddingTop, newConvertView.paddingRight, newConvertView.paddingBottom)
        }
        val item = getItem(position)
        val tvTitle = newConvertView!!.findViewById<TextView>(R.id.textview_list_item_title)
        tvTitle.text = item.name
        return newConvertView
    }

    // The first row is a hint and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

}
