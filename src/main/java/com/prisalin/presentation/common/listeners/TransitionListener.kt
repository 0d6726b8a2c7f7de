/*
 * Implements all five Transition.TransitionListener callbacks as no-ops, so subclasses override
 * only the ones they use; because the class is abstract, it must be subclassed even when nothing
 * is overridden.
 */
package com.prisalin.presentation.common.listeners

import android.support.transition.Transition

abstract class TransitionListener : Transition.TransitionListener {

    override fun onTransitionEnd(transition: Transition) = Unit
    override fun onTransitionResume(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionStart(transition: Transition) = Unit

}
