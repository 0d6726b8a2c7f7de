package com.prisalin.utils

import android.app.Activity
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.support.annotation.ColorInt
import android.support.design.widget.SubtitleCollapsingToolbarLayout
import android.support.v4.app.Fragment
import android.support.v7.view.menu.ActionMenuItemView
import android.support.v7.widget.ActionMenuView
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton

import com.prisalin.utils.animation.ColorChangeAnimator

/**
 * Utility class for customization of toolbar.
 */
object ToolbarUtil {

    /**
     * Changes the background color and the icon text color.
     *
     * @param fragment                   The fragment whose activity contains the toolbar.
     * @param toolbar                    The toolbar.
     * @param newToolbarBgColor          The new toolbar background color.
     * @param newToolbarTextColor        The new toolbar icon and text color.
     * @param toolbarIconsColor          The new menu items color.
     * @param animate                    Whether to animate this change.
     * @param onToolbarColorChangeListener   Called on toolbar color change.
     */
    fun colorizeToolbar(fragment: Fragment,
                        toolbar: SubtitleCollapsingToolbarLayout,
                        @ColorInt newToolbarBgColor: Int,
                        @ColorInt newToolbarTextColor: Int,
                        @ColorInt toolbarIconsColor: Int,
                        animate: Boolean = true,
                        onToolbarColorChangeListener: ((Int) -> Unit)? = null) {
        // Throws if the fragment is not attached to an activity, so call this only while it is
        // attached.
        val activity = fragment.activity!!
        colorizeToolbar(activity, toolbar, newToolbarBgColor, newToolbarTextColor, toolbarIconsColor, animate, onToolbarColorChangeListener)
    }

    /**
     * Title, subtitle and icon colors are always applied. The background and status bar change
     * only when the new background differs from the current one.
     */
    fun colorizeToolbar(activity: Activity,
                        toolbar: SubtitleCollapsingToolbarLayout,
                        @ColorInt newToolbarBgColor: Int,
                        @ColorInt newToolbarTextColor: Int,
                        @ColorInt toolbarIconsColor: Int,
                        animate: Boolean = true,
                        onToolbarColorChangeListener: ((Int) -> Unit)? = null) {
        colorizeToolbarIcons(toolbar, newToolbarTextColor, toolbarIconsColor)
        toolbar.setCollapsedTitleTextColor(newToolbarTextColor)
        toolbar.setExpandedTitleTextColor(newToolbarTextColor)
        toolbar.setCollapsedSubtitleTextColor(newToolbarTextColor)
        toolbar.setExpandedSubtitleTextColor(newToolbarTextColor)

        val viewBackGroundColor = ColorUtils.getViewBackGroundColor(toolbar)

        // Exact int match, alpha included. Returning here leaves the window flags untouched and
        // never invokes the listener.
        if (viewBackGroundColor == newToolbarBgColor) {
            // Back ground color is the same, no need to change.
            return
        }

        if (Build.VERSION.SDK_INT >= 21) {
            // Allow drawing on the full window, so we can have the status bar color the same as the toolbar.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The status bar color only shows while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
            // FLAG_TRANSLUCENT_STATUS is clear, so both flags are needed.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        // The listener is not invoked on this path. Only the animated branch reports colors.
        if (!animate) {
            // No need to animate, just change the colors.
            changeToolbarAndStatusBarColor(newToolbarBgColor, toolbar, activity)
        } else {
            ColorChangeAnimator.changeColor(viewBackGroundColor, newToolbarBgColor) { newColor ->
                changeToolbarAndStatusBarColor(newColor, toolbar, activity)
                // Called once for each color the animator hands back, after the toolbar and status
                // bar already show that color.
                onToolbarColorChangeListener?.invoke(newColor)
            }
        }
    }

    /**
     * Below API 21 there is no status bar color, so only the toolbar background changes.
     */
    private fun changeToolbarAndStatusBarColor(color: Int, toolbar: SubtitleCollapsingToolbarLayout, activity: Activity) {
        toolbar.setBackgroundColor(color)
        if (Build.VERSION.SDK_INT >= 21) {
            activity.window.statusBarColor = color
        }
    }

    private fun colorizeToolbarIcons(toolbar: ViewGroup, @ColorInt actionButtonColor: Int, @ColorInt menuItemsColor: Int) {
        // SRC_ATOP keeps each icon's own transparency and replaces its visible pixels with the
        // filter color.
        val menuIconsColorFilter = PorterDuffColorFilter(menuItemsColor, PorterDuff.Mode.SRC_ATOP)
        val actionButtonColorFilter = PorterDuffColorFilter(actionButtonColor, PorterDuff.Mode.SRC_ATOP)
        for (i in 0 until toolbar.childCount) {
            val v = toolbar.getChildAt(i)

            // ActionMenuView is itself a ViewGroup, so it must be matched before the generic
            // ViewGroup branch. Otherwise its items would be walked as plain children and the
            // titles never recolored.
            if (v is ImageButton) {
                // Paint the action button (eg. back button or hamburger)
                v.drawable.colorFilter = actionButtonColorFilter
            } else if (v is ActionMenuView) {
                // Paint the menu items.
                findMenuItemsAndPaint(v, menuIconsColorFilter, menuItemsColor)
            } else if (v is ViewGroup) {
                // Recurses through nested layouts, so icons at any depth get the same two colors.
                colorizeToolbarIcons(v, actionButtonColor, menuItemsColor)
            }
        }
    }

    /**
     * Find menu items in the action menu view and paint them with the specified color.
     *
     * @param actionMenuView The action menu view to search in to find the menu items.
     */
    private fun findMenuItemsAndPaint(actionMenuView: ActionMenuView, colorFilter: ColorFilter, color: Int) {
        // Iterate over all the menu items - to change text color
        for (i in 0 until actionMenuView.menu.size()) {
            val item = actionMenuView.menu.getItem(i)
            // The span covers the whole title, from 0 to its length. Reassigning the title is what
            // makes the menu show the colored copy.
            val spannableTitle = SpannableString(item.title)
            spannableTitle.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    spannableTitle.length,
                    0)
            item.title = spannableTitle
        }

        // Iterate over all the menu items - to change icon color
        var i = 0
        // Read once, so views added during the loop are not visited.
        val childCount = actionMenuView.childCount
        while (i < childCount) {
            val innerView = actionMenuView.getChildAt(i)
            if (innerView is ActionMenuItemView) {
                paintActionMenuItem(innerView, colorFilter, color)
            }
            i++
        }
    }

    /**
     * Paint an action menu item with the specified color.
     *
     * @param innerView The action menu item.
     * @param colorFilter The color filter.
     * @param color The color.
     */
    private fun paintActionMenuItem(innerView: ActionMenuItemView, colorFilter: ColorFilter, color: Int) {
        val drawablesCount = innerView.compoundDrawables.size
        // Posted, so the text color is set on the UI thread after work already queued on that
        // view.
        innerView.post { innerView.setTextColor(color) }
        for (j in 0 until drawablesCount) {
            if (innerView.compoundDrawables[j] != null) {
                // Apply the specified color tint.
                innerView.post { innerView.compoundDrawables[j]?.colorFilter = colorFilter }
            }
        }
    }
}
