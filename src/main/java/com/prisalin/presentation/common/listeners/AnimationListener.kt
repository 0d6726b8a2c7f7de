/*
 * Implements every Animation.AnimationListener callback as a no-op, so subclasses override only
 * the callbacks they need.
 */
package com.prisalin.presentation.common.listeners

import android.view.animation.Animation

abstract class AnimationListener : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) = Unit
    override fun onAnimationStart(animation: Animation?) = Unit
}
