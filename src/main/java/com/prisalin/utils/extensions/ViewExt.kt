package com.prisalin.utils.extensions

import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

fun ViewGroup.inflate(inflater: LayoutInflater, @LayoutRes layoutResId: Int): View =
        inflater.inflate(layoutResId, this, false)

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setVisibleElseGone(condition: () -> Boolean) {
    if (condition()) setVisible() else setGone()
}

fun setGroupVisible(vararg views: View) = views.forEach { it.setVisible() }

fun setGroupGone(vararg views: View) = views.forEach { it.setGone() }

/**
 * The same click listener for every view.
 */
fun setOnClickListener(vararg views: View, onClick: (View) -> Unit) = views.forEach { it.setOnClickListener(onClick) }

fun View.setEnabled() {
    isEnabled = true
}

/**
 * Replaces the left compound drawable and keeps the others.
 */
fun TextView.setDrawableLeft(drawable: Drawable?) {
    val drawables = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
}

fun TextView.setDrawableLeft(@DrawableRes drawableResId: Int) = setDrawableLeft(ContextCompat.getDrawable(context, drawableResId))

/**
 * Replaces the right compound drawable and keeps the others; null removes it.
 */
fun TextView.setDrawableRight(drawable: Drawable?) {
    val drawables = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
}

fun TextView.setDrawableRight(@DrawableRes drawableResId: Int) = setDrawableRight(ContextCompat.getDrawable(context, drawableResId))

fun TextView.setTextColorIdRes(@ColorRes colorResId: Int) = setTextColor(ContextCompat.getColor(context, colorResId))

/**
 * True when the laid out text is cut with an ellipsis.
 */
fun TextView.isEllipsized(): Boolean {
    val layout = layout ?: return false
    return (0 until layout.lineCount).any { layout.getEllipsisCount(it) > 0 }
}

/**
 * The text as a String, or null when there is none.
 */
val TextView.value: String?
    get() = text?.toString()

/**
 * Puts the cursor after the last character.
 */
fun EditText.setSelectionEnd() = setSelection(text.length)

fun EditText.setTextWithSelectionEnd(text: String?) {
    setText(text)
    setSelectionEnd()
}

/**
 * Runs action each time the content is scrolled to its end.
 */
fun NestedScrollView.onScrollEnd(action: () -> Unit) {
    setOnScrollChangeListener { scrollView: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
        val content = scrollView.getChildAt(0) ?: return@setOnScrollChangeListener
        if (scrollY + scrollView.height >= content.measuredHeight) {
            action()
        }
    }
}

/**
 * In a debuggable build, a long click fills each field with its value and then runs afterFill.
 * Release builds keep no listener.
 */
fun View.initDebugValuesByLongClick(vararg values: Pair<EditText, String>, afterFill: (() -> Unit)? = null) {
    if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
    setOnLongClickListener {
        values.forEach { (editText, value) -> editText.setText(value) }
        afterFill?.invoke()
        true
    }
}

fun View.initDebugValuesByLongClick(values: Array<out Pair<EditText, String>>) = initDebugValuesByLongClick(*values)
