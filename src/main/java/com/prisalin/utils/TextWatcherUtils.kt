/*
 * Lets a TextView take a single lambda for onTextChanged instead of a full watcher object, and
 * returns whatever addTextChangedListener returns.
 */
package com.prisalin.utils

import android.widget.TextView

fun TextView.addOnTextChangedListener(
  f: (
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) -> Unit
) =
  this.addTextChangedListener(object : SimplifiedTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      f(s, start, before, count)
    }
  })
