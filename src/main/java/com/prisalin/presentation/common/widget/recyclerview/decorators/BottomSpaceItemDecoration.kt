/*
 * Adds a bottom offset, read from a dimension resource in pixels, under the one item at the given
 * layout position; every other item gets the default offsets.
 */
package com.prisalin.presentation.common.widget.recyclerview.decorators

import android.graphics.Rect
import android.support.annotation.DimenRes
import android.support.v7.widget.RecyclerView
import android.view.View

class BottomSpaceItemDecoration(
    private val itemPosition: Int,
    @DimenRes private val dimenIdRes: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
        // A missing view or foreign layout params yields -1, so such items normally get the
        // default offsets.
        val position = (view?.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition ?: -1
        val context = view?.context

        if (position == itemPosition && context != null && outRect != null) {
            outRect.bottom = context.resources.getDimensionPixelOffset(dimenIdRes)
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
