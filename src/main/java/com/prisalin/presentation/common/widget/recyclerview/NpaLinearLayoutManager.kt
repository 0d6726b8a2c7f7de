/*
 * Linear layout manager that acts like LinearLayoutManager but reports no support for predictive
 * item animations, so RecyclerView skips the predictive pre-layout pass for it.
 */
package com.prisalin.presentation.common.widget.recyclerview

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet

class NpaLinearLayoutManager : LinearLayoutManager {

    // Predictive item animations are turned off for this layout manager
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    /**
     * Each constructor passes its arguments unchanged to the matching LinearLayoutManager
     * constructor.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

}
