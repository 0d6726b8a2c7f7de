package com.prisalin.utils.extensions

import android.content.Context
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.view.inputmethod.InputMethodManager

import dagger.android.support.AndroidSupportInjection

fun Fragment.daggerInject() {
    AndroidSupportInjection.inject(this)
}

/**
 * Hides the soft keyboard from the focused view of the activity, or from the fragment's view.
 */
fun Fragment.hideKeyboard() {
    val windowToken = (activity?.currentFocus ?: view)?.windowToken ?: return
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Shows the dialog with this fragment as its target fragment, so the dialog can report back to
 * it.
 */
fun Fragment.showDialog(dialogFragment: DialogFragment, tag: String) {
    dialogFragment.setTargetFragment(this, 0)
    dialogFragment.show(fragmentManager, tag)
}
