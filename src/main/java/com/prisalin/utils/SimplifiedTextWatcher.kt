package com.prisalin.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that ignores every callback it is not told to handle, so a subclass overrides only
 * the one it needs.
 */
abstract class SimplifiedTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit
}
