/*
 * Reads a TextView's shown text as a plain string, and writes new values only after passing them
 * through the asHtml extension; a null value stays null.
 */
package com.prisalin.presentation.common.interceptors.factory.config

import android.widget.TextView

import com.prisalin.utils.extensions.asHtml

class TextViewWrapper(view: TextView) : ConfigurableViewWrapper<TextView>(view) {

    override var text: String?
        get() = view.text.toString()
        set(value) {
            view.text = value?.asHtml()
        }

}
