/*
 * Picks a text wrapper for a view by its runtime type, and returns null for a view that has no
 * text to wrap.
 */
package com.prisalin.presentation.common.interceptors.factory.config

import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.prisalin.presentation.common.config.ConfigHelper

class ConfigurableViewWrapperFactory {
    fun getViewWrapper(view: View): ConfigurableViewWrapper<View>? {
        // Branch order matters: EditText is a subclass of TextView, so it must be tested before
        // the TextView branch, or it would get the plain TextView wrapper.
        return when (view) {
            is TextInputLayout -> TextInputLayoutWrapper(view)
            is EditText -> {
                val hint = view.hint?.toString()
                // An EditText gets the hint wrapper only when its hint is non-empty and wholly
                // matches TAG_PATTERN; otherwise its typed content is wrapped.
                if (!hint.isNullOrEmpty() && ConfigHelper.TAG_PATTERN.matcher(hint).matches()) {
                    EditTextHintWrapper(view)
                } else {
                    EditTextWrapper(view)
                }
            }
            is TextView -> TextViewWrapper(view)
            else -> null
        }
    }
}
