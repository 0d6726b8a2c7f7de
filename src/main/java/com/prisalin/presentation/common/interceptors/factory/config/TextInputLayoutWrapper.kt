/*
 * Reads and writes a TextInputLayout's hint; unlike the EditText wrappers, a missing hint reads as
 * null.
 */
package com.prisalin.presentation.common.interceptors.factory.config

import android.support.design.widget.TextInputLayout

class TextInputLayoutWrapper(view: TextInputLayout) : ConfigurableViewWrapper<TextInputLayout>(view) {

    override var text: String?
        get() = view.hint?.toString()
        set(value) {
            view.hint = value
        }

}
