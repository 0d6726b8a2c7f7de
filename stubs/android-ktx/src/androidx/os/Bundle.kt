// Stands in for androidx.os.bundleOf from android-ktx 0.x (those package names are served by no
// registry here).
package androidx.os

import android.os.Bundle
import android.os.Parcelable

/**
 * Returns a new [Bundle] holding the given key/value pairs. Each value is stored under the put
 * method of its type, so the matching get method reads it back. A null value is stored as a null
 * String. A list (of Parcelables) is stored as a Parcelable ArrayList.
 *
 * @throws IllegalArgumentException for a value of a type a Bundle cannot hold.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        @Suppress("UNCHECKED_CAST")
        when (value) {
            null -> putString(key, null)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is String -> putString(key, value)
            is Parcelable -> putParcelable(key, value)
            is Array<*> ->
                if (Parcelable::class.java.isAssignableFrom(value::class.java.componentType!!)) {
                    putParcelableArray(key, value as Array<Parcelable>)
                } else {
                    putSerializable(key, value)
                }
            is List<*> -> putParcelableArrayList(key, ArrayList(value as List<Parcelable>))
            else -> throw IllegalArgumentException(
                    "Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
}
