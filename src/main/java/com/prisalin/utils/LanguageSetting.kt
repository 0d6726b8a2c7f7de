package com.prisalin.utils

import android.content.Context
import android.content.res.Configuration

import com.prisalin.domain.managers.PreferencesManager

import java.util.Locale

/**
 * The app language is the one chosen in PreferencesManager. It is read here before dependency
 * injection runs (attachBaseContext), so the same preferences file is opened directly.
 */
object LanguageSetting {

    // The file AppModule.provideSharedPreferences opens.
    private const val APP_SHARED_PREFERENCES = "app_shared_prefs"

    fun getLanguage(context: Context): Locale =
            PreferencesManager(context.getSharedPreferences(APP_SHARED_PREFERENCES, Context.MODE_PRIVATE))
                    .language.locale

    /**
     * Makes the locale the default and applies it to the application resources; activities take it
     * up when they are created again.
     */
    fun setLanguage(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
