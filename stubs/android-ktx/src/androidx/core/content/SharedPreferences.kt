// Stands in for androidx.core.content.edit from android-ktx 0.x (those package names are served by
// no registry here).
package androidx.core.content

import android.content.SharedPreferences

/**
 * Runs [action] on a new editor, then saves its changes: asynchronously with apply() by default,
 * or at once with commit() when [commit] is true.
 */
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
