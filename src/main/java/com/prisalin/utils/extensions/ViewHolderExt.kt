/*
 * Resource lookups for a RecyclerView view holder, all through the context of its item view.
 */
package com.prisalin.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

/**
 * Without format arguments the string is returned unformatted, so a literal percent sign in it is
 * kept as written.
 */
fun RecyclerView.ViewHolder.getString(@StringRes stringResId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(stringResId) else context.getString(stringResId, *formatArgs)

fun RecyclerView.ViewHolder.getDrawable(@DrawableRes drawableResId: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableResId)
