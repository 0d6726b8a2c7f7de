// Stands in for androidx.core.content.edit from android-ktx 0.x (those package names are served by
// no registry here).
package androidx.core.content

import android.content.SharedPreferences

/**
 * Runs [action] on a new editor, then saves its changes with apply().
 */
inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    editor.apply()
}
