/*
 * Reports the baseline of the last shown line instead of the first, so the view aligns with its
 * neighbours by its bottom line of text; before a layout exists, it uses the default baseline.
 */
package com.prisalin.presentation.common.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

import com.prisalin.utils.extensions.isEllipsized

class BottomBaseLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun getBaseline(): Int {
        return layout?.run {
            val difference = super.getBaseline() - getLineBaseline(0)
            // The difference is the first line's offset from the view top. Example: a default
            // baseline of 30 with a first-line baseline of 20 gives 10, so three lines yield 10
            // plus the third line's baseline. When the text is ellipsized, maxLines picks the line
            // instead.
            difference + getLineBaseline((if(isEllipsized()) maxLines else lineCount)- 1)
        } ?: super.getBaseline()
    }

}
