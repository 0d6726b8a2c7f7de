/*
 * Uses the inner EditText's own baseline, or the default when there is no EditText; unlike
 * BaselineTextInputLayout, it adds no offset from the EditText's position inside the layout.
 */
package com.prisalin.presentation.common.widget

import android.content.Context
import android.support.design.widget.TextInputLayout
import android.util.AttributeSet

class SimpleBaselineTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun getBaseline(): Int {
        return editText?.baseline ?: super.getBaseline()
    }
}
