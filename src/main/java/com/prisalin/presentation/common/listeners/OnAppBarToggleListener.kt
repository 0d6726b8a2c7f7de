/*
 * Declares the callbacks to collapse or to expand an app bar.
 */
package com.prisalin.presentation.common.listeners

interface OnAppBarToggleListener {
    fun collapseAppBar()
    fun expandAppBar()
}
