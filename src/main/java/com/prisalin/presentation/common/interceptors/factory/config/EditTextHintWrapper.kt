/*
 * Reads and writes an EditText's hint instead of its content, and reads a missing hint as an empty
 * string.
 */
package com.prisalin.presentation.common.interceptors.factory.config

import android.widget.EditText

class EditTextHintWrapper(view: EditText) : ConfigurableViewWrapper<EditText>(view) {
    override var text: String?
        get() = view.hint?.toString() ?: ""
        set(value) {
            view.hint = value
        }
}
