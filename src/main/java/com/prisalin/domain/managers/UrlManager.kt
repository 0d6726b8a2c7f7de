package com.prisalin.domain.managers

import javax.inject.Inject

class UrlManager @Inject constructor(private val preferencesManager: PreferencesManager) {

    /**
     * Gives the page in the language chosen at the moment of the call.
     */
    fun getUrl(url: Url): String = when (preferencesManager.language) {
        Language.ENGLISH -> url.english
        Language.SPANISH -> url.spanish
    }
}
