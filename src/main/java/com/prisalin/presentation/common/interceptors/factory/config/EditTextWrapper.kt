/*
 * Reads and writes the typed content of an EditText, and reads null content as an empty string.
 */
package com.prisalin.presentation.common.interceptors.factory.config

import android.widget.EditText

class EditTextWrapper(view: EditText) : ConfigurableViewWrapper<EditText>(view) {

    override var text: String?
        get() = view.text?.toString() ?: ""
        set(value) {
            view.setText(value)
        }

}
