/*
 * Draws a divider drawable under each visible child, spanning the list width minus the side
 * paddings; the right padding defaults to the left one.
 */
package com.prisalin.presentation.common.widget.recyclerview.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView

class DividerItemDecoration(
    context: Context?,
    dividerIdRes: Int,
    private val leftPadding: Int = 0,
    private val rightPadding: Int = leftPadding
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ContextCompat.getDrawable(context!!, dividerIdRes)!!

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State?) {
        val left = leftPadding
        val right = parent.width - rightPadding

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height, e.g. child bottom 200, margin 8 and height 2 give top 208 and
            // bottom 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
