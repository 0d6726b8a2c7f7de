// Stands in for androidx.os.bundleOf from android-ktx 0.x (those package names are served by no
// registry here).
package androidx.os

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Returns a new [Bundle] holding the given key/value pairs. Each value is stored under the put
 * method of its type, so the matching get method reads it back. A null value is stored as a null
 * String. A list of Parcelables is stored as a Parcelable ArrayList.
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
            is Long -> putLong(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is String -> putString(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Bundle -> putBundle(key, value)
            is Parcelable -> putParcelable(key, value)
            is Array<*> -> {
                val componentType = value::class.java.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        putParcelableArray(key, value as Array<Parcelable>)
                    String::class.java.isAssignableFrom(componentType) ->
                        putStringArray(key, value as Array<String>)
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        putSerializable(key, value)
                    else -> throw IllegalArgumentException(
                            "Illegal value array type ${componentType.canonicalName} for key \"$key\"")
                }
            }
            is List<*> ->
                if (value.all { it is Parcelable }) {
                    putParcelableArrayList(key, ArrayList(value as List<Parcelable>))
                } else if (value is Serializable) {
                    putSerializable(key, value)
                } else {
                    throw IllegalArgumentException("Illegal value list for key \"$key\"")
                }
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException(
                    "Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
}
