/*
 * View helpers for a fixed-speed rotation and for animating a ConstraintLayout to the constraints
 * declared in another layout resource.
 */
package com.prisalin.utils.extensions

import android.content.Context
import android.support.annotation.FloatRange
import android.support.annotation.LayoutRes
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.transition.AutoTransition
import android.support.transition.Transition
import android.support.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation

fun View.rotate(@FloatRange(from = 0.0, to = 180.0) fromDegrees: Float,
                @FloatRange(from = 0.0, to = 180.0) toDegrees: Float) {
    // A pivot of 0.5 relative to itself on both axes rotates the view about its centre.
    val animation = RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
    )
    animation.duration = 200
    animation.interpolator = AccelerateDecelerateInterpolator()
    // fillAfter keeps the end angle, so rotate(0f, 180f) leaves the view upside down.
    animation.fillAfter = true
    startAnimation(animation)
}

fun ConstraintLayout.applyTransitionFrom(context: Context, @LayoutRes idRes: Int, transition: Transition = AutoTransition()) {
    ConstraintSet().clone(this)
    val constraintSet = ConstraintSet()
    constraintSet.clone(context, idRes)
    // beginDelayedTransition must come before applyTo so that the constraint change is animated
    // instead of jumping.
    TransitionManager.beginDelayedTransition(this, transition)
    constraintSet.applyTo(this)
}
