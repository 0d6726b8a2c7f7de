/*
 * Animates the card's elevation on touch while the card is clickable. A press raises it to
 * maxCardElevation, and a release, cancel or outside touch lowers it back to the resting elevation
 * recorded at the first touch. Each animator auto-cancels earlier ones on the same property, so
 * quick taps do not leave two animations running.
 */
package com.prisalin.presentation.common.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.MotionEvent

class MagicCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Duration in milliseconds.
         */
        private const val ANIMATION_DURATION = 100
    }

    /**
     * A value of -1 marks the elevation as not yet recorded; any elevation set before the first
     * touch is taken as the resting value.
     */
    private var cardElevationNormal = -1f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (cardElevationNormal == -1f) {
            cardElevationNormal = cardElevation
        }

        if (isClickable) {
            when (event.action) {
                // The animation starts from the current elevation, so a press during a release
                // animation continues from where the elevation is.
                MotionEvent.ACTION_DOWN -> animateElevation(cardElevation, maxCardElevation)

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE -> animateElevation(cardElevation, cardElevationNormal)

                else -> Unit
            }
        }

        // Super still handles every event, so clicks keep working; the animation never consumes
        // the event.
        return super.onTouchEvent(event)
    }

    private fun animateElevation(srtValue: Float, endValue: Float) {
        // ObjectAnimator sets the "cardElevation" property by reflection, through CardView's
        // setCardElevation.
        with(ObjectAnimator.ofFloat(this, "cardElevation", srtValue, endValue)) {
            setAutoCancel(true)
            duration = ANIMATION_DURATION.toLong()
            start()
        }
    }
}
