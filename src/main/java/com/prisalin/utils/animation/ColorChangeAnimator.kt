package com.prisalin.utils.animation

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.support.annotation.ColorInt

object ColorChangeAnimator {

    /**
     * Animates from one color to the other (default animator duration), handing every intermediate
     * color, and the final one, to onColorChange.
     */
    fun changeColor(@ColorInt fromColor: Int, @ColorInt toColor: Int, onColorChange: (Int) -> Unit) {
        ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
            addUpdateListener { animator -> onColorChange(animator.animatedValue as Int) }
            start()
        }
    }
}
