/*
 * Grid layout manager that acts like GridLayoutManager but reports no support for predictive item
 * animations, so RecyclerView skips the predictive pre-layout pass for it.
 */
package com.prisalin.presentation.common.widget.recyclerview

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.util.AttributeSet

class NpaGridLayoutManager : GridLayoutManager {

    // Predictive item animations are turned off for this layout manager
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    /**
     * Each constructor passes its arguments unchanged to the matching GridLayoutManager
     * constructor.
     */
    constructor(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(context, spanCount, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, spanCount: Int) : super(context, spanCount)

}
