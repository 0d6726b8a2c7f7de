/*
 * Describes a fragment's toolbar colors as color resource ids for background, icons and title,
 * plus whether the status bar is light.
 */
package com.prisalin.presentation.main

import android.support.annotation.ColorRes

interface ColorizedToolbar {
    val toolbarBgColorRes: Int @ColorRes get

    val toolbarIconsColor: Int @ColorRes get

    val toolbarTitleColor: Int @ColorRes get

    val isStatusBarLight: Boolean
}
