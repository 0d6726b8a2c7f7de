/*
 * Gives ColorizedToolbar defaults for a dark toolbar. The background is the dark primary color,
 * icons and title share one text control color, and the status bar is not light.
 */
package com.prisalin.presentation.main

import android.support.annotation.ColorRes

import com.prisalin.R

interface DarkToolbar : ColorizedToolbar {

    override val toolbarBgColorRes: Int
        @ColorRes get() = R.color.darkColorPrimary

    override val toolbarIconsColor: Int
        @ColorRes get() = R.color.darkTextColorControlNormal

    override val toolbarTitleColor: Int
        @ColorRes get() = R.color.darkTextColorControlNormal

    override val isStatusBarLight: Boolean
        get() = false
}
