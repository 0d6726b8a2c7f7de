/*
 * Checks the sign-in footer's links and the language switch. A link's page is read from the view
 * intent the app sends out, and after choosing Español the sign-in texts, the terms page and the
 * bottom navigation's tabs are all expected in Spanish.
 */
package com.prisalin.presentation.authorize

import android.content.Intent

import com.prisalin.AppDriver
import com.prisalin.R
import com.prisalin.presentation.UrlConstants
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in screen's footer links and the switch of the language. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest : AppDriver() {

    /**
     * Clicks the link, waits for an outgoing intent and removes the oldest one, so a later call
     * only sees intents sent after it; the intent must be a view action, and its data string is
     * the URL.
     */
    private fun openedUrl(link: Int): String {
        click(link)
        waitFor("a page to open") { outsideIntents.isNotEmpty() }
        return outsideIntents.removeAt(0).also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString!!
    }

    private fun switchToSpanish() {
        // The fragment shown now is kept so the wait below needs a different, resumed sign-in
        // fragment; without it the current one would pass the wait at once.
        val before = waitForFragment<EmailSignInFragment>()
        click(R.id.tvLanguage)
        clickText("Español")
        // The app starts again from SplashActivity.
        waitFor("a new sign-in screen") { fragments().any { it is EmailSignInFragment && it !== before && it.isResumed } }
    }

    @Test
    fun footerLinkOpensTheEnglishPage() {
        startApp()
        waitForFragment<EmailSignInFragment>()

        assertEquals(UrlConstants.TOU_URL_EN, openedUrl(R.id.tvTermsAndConditions))
    }

    @Test
    fun spanishGivesTheSpanishTextsAndPage() {
        startApp()
        switchToSpanish()

        assertTrue(texts().toString(), texts().containsAll(listOf("Correo electrónico", "Contraseña", "Recordarme", "Iniciar sesión", "Contáctenos", "Español")))
        assertEquals(UrlConstants.TOU_URL_ES, openedUrl(R.id.tvTermsAndConditions))

        // The app's own string resources follow: the bottom navigation's tabs.
        type(R.id.etUsername, "jane.sample@mail.example")
        type(R.id.etPassword, "Sample#2024")
        click(R.id.btContinue)
        waitForFragment<AccountsFragment>()
        // Texts of the bottom navigation only, read after signing in, in tab order.
        assertEquals(listOf("Cuentas", "Pagos", "Perfil"), texts(view(R.id.bnvMain)))
    }
}
