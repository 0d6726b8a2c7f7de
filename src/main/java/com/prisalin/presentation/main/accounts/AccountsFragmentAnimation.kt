/*
 * Staggers slide animations of the visible account cards around navigation to the summary screen
 * and back. The selected card, reached through selectedAccountCardViewWeakReference, gets a shared
 * transition name and stays still while the other cards animate one after another, and clicks on
 * the cards are turned off for the run. playAnimationBeforeSummary navigates once the computed
 * delay has passed. playAnimationAfterSummaryAnimation plays the reverse run and then calls
 * clearTransition to restore clicks.
 */
package com.prisalin.presentation.main.accounts

import android.content.Context
import android.support.annotation.AnimRes
import android.support.v4.view.ViewCompat
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.prisalin.R
import com.prisalin.domain.model.authorize.Account
import com.prisalin.presentation.main.summary.SummaryFragment
import com.prisalin.utils.handlerPostDelayed

interface AccountsFragmentAnimation {

    fun AccountsFragment.clearTransition() {
        selectedAccountCardViewWeakReference?.get()?.let { view ->
            ViewCompat.setTransitionName(view, null)
        }
        selectedAccountCardViewWeakReference = null

        setAnimatedViewsClickable(true)
    }

    fun AccountsFragment.playAnimationBeforeSummary(account: Account?) {
        // Without an account or a selected card that is still alive, nothing animates and no
        // navigation happens.
        account ?: return
        val view = selectedAccountCardViewWeakReference?.get() ?: return

        val cardViewsArray = getCardViewsArray()
        val animationDuration = calculateAnimationDuration()

        // This name pairs the card with the summary screen's shared element; clearTransition sets
        // it back to null.
        ViewCompat.setTransitionName(view, CARD_VIEW_TRANSITION_NAME)
        setAnimatedViewsClickable(false)
        animateViews(context, R.anim.item_animation_to_fight, cardViewsArray, view)
        // Navigation is posted only while the fragment is visible, so a hidden fragment leaves the
        // cards animated and unclickable.
        if (isVisible) {
            this.view!!.findViewById<RecyclerView>(R.id.rvAccounts).handlerPostDelayed(animationDuration) {
                router.navigateTo(SummaryFragment.TAG, SummaryFragment.createBundle(account))
            }
        }
    }

    fun AccountsFragment.playAnimationAfterSummaryAnimation() {
        val view = selectedAccountCardViewWeakReference?.get()
        val cardViewsArray = getCardViewsArray()
        // If the card has been collected, skip the reverse animation and only reset the transition
        // and clickability.
        if (view == null) {
            this.clearTransition()
        } else {
            animateViews(context, R.anim.item_animation_from_right, cardViewsArray, view)
            val animationDuration = calculateAnimationDuration()
            this.view!!.findViewById<RecyclerView>(R.id.rvAccounts).handlerPostDelayed(animationDuration) {
                this.clearTransition()
            }
        }
    }

    /**
     * Toggles clickability of the account items to avoid touching during animation
     */
    fun AccountsFragment.setAnimatedViewsClickable(isClickable: Boolean) {
        if (!isVisible) return
        val items = view!!.findViewById<RecyclerView>(R.id.rvAccounts)
        val manager = items.layoutManager
        // Only children the layout manager currently holds are changed; items bound later keep
        // their own clickable state.
        for (pos in 0 until manager.childCount) {
            manager.getChildAt(pos).isClickable = isClickable
        }
    }

    private fun AccountsFragment.calculateAnimationDuration(): Long {
        val cardViewsArray = getCardViewsArray()
        // The delay grows by 200 ms per extra card, so 4 cards give (4 - 1) * 200 = 600 ms and a
        // single card gives 0.
        return if (cardViewsArray.size == 1) 0L
        else (cardViewsArray.size - 1) * ANIMATION_START_OFFSET
    }

    private fun AccountsFragment.getCardViewsArray(): List<CardView> {
        val items = view!!.findViewById<RecyclerView>(R.id.rvAccounts)
        val manager = items.layoutManager
        val cardViews = mutableListOf<CardView>()
        for (pos in 0 until manager.childCount) {
            // Only CardView children are kept, in layout order, so the stagger follows the order
            // on screen.
            manager.getChildAt(pos).takeIf { it is CardView }?.let { cardViews.add(it as CardView) }
        }

        return cardViews
    }

    private fun animateViews(
            context: Context?,
            @AnimRes animationIdRes: Int,
            cardViewList: List<CardView>,
            selectedView: View?
    ) {
        if (context == null || selectedView == null) return
        // A lone card is the selected one, so there is nothing else to animate.
        if (cardViewList.size == 1) return

        // Starting one step below zero gives the first animated card offset 0, so three other
        // cards start at 0, 200 and 400 ms.
        var startOffset: Long = -ANIMATION_START_OFFSET

        for (cardView in cardViewList) {
            // The selected card is skipped and does not advance the offset.
            if (cardView == selectedView) continue

            startOffset += ANIMATION_START_OFFSET

            val animation: Animation = AnimationUtils.loadAnimation(context, animationIdRes)
            animation.startOffset = startOffset
            animation.duration = ANIMATION_DURATION
            // fillAfter keeps each card at its end position until a later animation replaces it.
            animation.fillAfter = true
            cardView.startAnimation(animation)
        }
    }

    companion object {
        const val CARD_VIEW_TRANSITION_NAME = "CARD_VIEW_TRANSITION_NAME"

        private const val ANIMATION_START_OFFSET = 200L
        private const val ANIMATION_DURATION = 300L
    }
}
