// Stands in for androidx.view.get from android-ktx 0.x (those package names are served by no
// registry here).
package androidx.view

import android.view.View
import android.view.ViewGroup

/**
 * Returns the child at [index].
 *
 * @throws IndexOutOfBoundsException when there is no child at [index].
 */
operator fun ViewGroup.get(index: Int): View =
        getChildAt(index) ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")
