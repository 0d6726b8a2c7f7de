package com.prisalin.domain.managers

import android.content.SharedPreferences
import android.content.res.Resources
import android.support.v4.os.ConfigurationCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesManager @Inject constructor(private val sharedPreferences: SharedPreferences) {
    var language: Language = Language.ENGLISH
        get() = when {
            // Stored as the enum ordinal, so reordering or removing Language constants changes or
            // breaks what saved values mean.
            sharedPreferences.contains(ARG_LANGUAGE) -> Language.values()[sharedPreferences.getInt(ARG_LANGUAGE, Language.ENGLISH.ordinal)]
            else -> {
                // No stored choice yet: default to the system locale and persist it
                val defaultLanguage = if (ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] == Language.SPANISH.locale) Language.SPANISH else Language.ENGLISH

                // Goes through the setter, which persists the default so later reads take the
                // stored branch.
                language = defaultLanguage
                field
            }
        }
        set(value) {
            field = value
            with(sharedPreferences.edit()) {
                putInt(ARG_LANGUAGE, value.ordinal)
                apply()
            }
        }

    companion object {
        private const val ARG_LANGUAGE = "arg_language"
    }
}
