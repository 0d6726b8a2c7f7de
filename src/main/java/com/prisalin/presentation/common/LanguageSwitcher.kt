/*
 * Shows a popup menu for picking the app language. The check marks start from the stored language
 * and stay a single choice when an item is tapped. If the choice differs from the stored one, it
 * clears the given caches, applies the new locale and restarts the app from the splash screen in a
 * fresh task.
 */
package com.prisalin.presentation.common

import android.content.Context
import android.content.Intent
import android.support.v7.widget.PopupMenu
import android.view.MenuItem
import android.view.View
import com.prisalin.R
import com.prisalin.domain.managers.CleanableCache
import com.prisalin.domain.managers.Language
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.presentation.splash.SplashActivity
import com.prisalin.utils.LanguageSetting

fun Context.showChooseLanguagePopup(view: View, preferencesManager: PreferencesManager, vararg cleanableCache: CleanableCache) {
    val menu = PopupMenu(this, view)
    menu.inflate(R.menu.languages)

    val language = preferencesManager.language

    for (i in 0 until menu.menu.size()) {
        val item = menu.menu.getItem(i)

        // Any item other than the two language ids throws, so the languages menu resource must
        // contain only these entries.
        item.isChecked = when (item.itemId) {
            R.id.actionEnglish -> language == Language.ENGLISH
            R.id.actionSpanish -> language == Language.SPANISH
            else -> throw IllegalStateException()
        }
    }

    menu.setOnMenuItemClickListener { item ->
        for (i in 0 until menu.menu.size()) {
            val itemFromMenu = menu.menu.getItem(i)

            itemFromMenu.isChecked = item == itemFromMenu
        }

        // Here an unknown id falls back to English instead of throwing.
        preferencesManager.language = when (item.itemId) {
            R.id.actionEnglish -> Language.ENGLISH
            R.id.actionSpanish -> Language.SPANISH
            else -> Language.ENGLISH
        }

        // language was read before the popup opened. So with SPANISH stored, tapping Spanish
        // stores the same value and skips the cache clearing and the restart.
        if (language != preferencesManager.language) {
            cleanableCache.forEach {
                it.clearCache()
            }

            LanguageSetting.setLanguage(this, preferencesManager.language.locale)
            // NEW_TASK together with CLEAR_TASK removes every existing activity of the task, so
            // all screens are rebuilt under the new locale.
            val intent = Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
        }

        // Returning true marks the click as handled.
        return@setOnMenuItemClickListener true
    }

    menu.show()
}
