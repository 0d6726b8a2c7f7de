/*
 * Aligns the layout by its inner EditText's baseline, measured as if the EditText sat at the
 * layout's bottom, and uses the default baseline when there is no EditText.
 */
package com.prisalin.presentation.common.widget

import android.content.Context
import android.support.design.widget.TextInputLayout
import android.util.AttributeSet

class BaselineTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun getBaseline(): Int {
        // Example: a layout height of 120 and an EditText of height 60 with baseline 40 give 120 -
        // (60 - 40) = 100.
        return editText?.let { measuredHeight - (it.measuredHeight - it.baseline) }
            ?: super.getBaseline()
    }
}
