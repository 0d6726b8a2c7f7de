/*
 * Base for fragments shown as pager pages, where setUserVisibleHint together with the resumed
 * state decides visibility. Title and collapsing-toolbar setup are no-ops here. They run through
 * super only when the page is completely visible, meaning it has the visible hint and is resumed.
 * Losing visibility or pausing removes the toolbar offset listener. Fade animations loaded in
 * onCreate play on willBeDisplayed and willBeHidden only after setPlayScreenAnimations(true).
 */
package com.prisalin.presentation.main

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.prisalin.R

abstract class BaseViewPagerMainFragment : BaseMainFragment(), StateFragment {

    /**
     * Set when the page becomes completely visible and cleared in onPause, so hiding only triggers
     * cleanup after the page was shown.
     */
    private var wasVisibleForUser = false

    private var onCompletelyVisibleForUserMethodWasTriggered = false

    protected open fun onCompletelyVisibleForUser() {
        wasVisibleForUser = true
        onCompletelyVisibleForUserMethodWasTriggered = true
        super.setUpTitle()
        super.setUpCollapsingToolbarState()
    }

    /**
     * Left empty so the base lifecycle does not set the title for pages that are off screen.
     */
    override fun setUpTitle() {}

    override fun setUpCollapsingToolbarState() {}

    protected open fun onNotVisibleForUser() {
        super.removeToolbarOnOffsetChangeListener()
    }

    /**
     * Pages do not change the bottom navigation selection.
     */
    override fun setUpBottomNavigationSelectedItem() {

    }

    /**
     * Empty, so only onNotVisibleForUser removes the listener, by calling the base version
     * directly.
     */
    override fun removeToolbarOnOffsetChangeListener() {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            onCompletelyVisibleForUser()
        } else if (wasVisibleForUser) {
            onNotVisibleForUser()
        }
        // Cleared on every call, including right after onCompletelyVisibleForUser set it.
        onCompletelyVisibleForUserMethodWasTriggered = false
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint && !onCompletelyVisibleForUserMethodWasTriggered) {
            onCompletelyVisibleForUser()
        }
        onCompletelyVisibleForUserMethodWasTriggered = false
    }

    override fun onPause() {
        // Reset before super.onPause so a later hint change does not call onNotVisibleForUser
        // again for a paused page.
        wasVisibleForUser = false
        view?.clearAnimation()
        onNotVisibleForUser()
        super.onPause()
    }

    private var playAnimation = false

    protected fun setPlayScreenAnimations(playAnimation: Boolean) {
        this.playAnimation = playAnimation
    }

    private lateinit var fadeIn: Animation

    private lateinit var fadeOut: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out)
    }

    override fun willBeDisplayed() {
        if (playAnimation) view?.startAnimation(fadeIn)
    }

    override fun willBeHidden() {
        if (playAnimation) view?.startAnimation(fadeOut)
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
