package com.prisalin.utils.extensions

import android.app.Activity
import android.content.Context
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.view.View
import android.view.inputmethod.InputMethodManager

import dagger.android.support.AndroidSupportInjection

import kotlin.reflect.KClass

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

/**
 * The fragment's view, which support library 28 offers no non-null accessor for.
 */
fun Fragment.requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

fun <T : Activity> Fragment.replaceActivity(clazz: KClass<T>) {
    requireActivity().replaceActivity(clazz)
}

fun <T : Activity> Fragment.startNewRootActivity(clazz: KClass<T>) {
    requireActivity().startNewRootActivity(clazz)
}
