/*
 * Builds a PreferencesManager and a UrlManager on the app's shared preferences file. The language
 * is changed between two getUrl calls on the same UrlManager.
 */
package com.prisalin.domain.managers

import android.app.Application
import android.content.Context

import com.prisalin.presentation.UrlConstants

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Each link opens the page in the language chosen at the moment it is asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UrlManagerTest {

    @Test
    fun pageFollowsTheChosenLanguage() {
        val preferencesManager = PreferencesManager(
            RuntimeEnvironment.getApplication().getSharedPreferences("app_shared_prefs", Context.MODE_PRIVATE))
        val urlManager = UrlManager(preferencesManager)

        // The same UrlManager answers both times, so a URL fixed when it was built would fail the
        // second assertion.
        preferencesManager.language = Language.SPANISH
        assertEquals(UrlConstants.TOU_URL_ES, urlManager.getUrl(Url.TOU))

        preferencesManager.language = Language.ENGLISH
        assertEquals(UrlConstants.TOU_URL_EN, urlManager.getUrl(Url.TOU))
    }
}
