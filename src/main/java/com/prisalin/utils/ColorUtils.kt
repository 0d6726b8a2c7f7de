package com.prisalin.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.annotation.ColorInt
import android.view.View

object ColorUtils {

    /**
     * The color of a plain color background; any other background (or none) counts as transparent.
     */
    @ColorInt
    fun getViewBackGroundColor(view: View): Int = (view.background as? ColorDrawable)?.color ?: Color.TRANSPARENT
}
