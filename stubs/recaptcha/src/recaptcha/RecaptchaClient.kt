// Stands in for the reCAPTCHA client (Google's reCAPTCHA for Android, a sign-in service that can't
// be reached here). It asks no one: the token is made here, and the check of the token stays on the
// server (the API replacement takes any non-empty token when captcha is enabled).
package recaptcha

import android.os.Handler
import android.os.Looper

import java.util.UUID

object RecaptchaClient {

    /**
     * Gets a reCAPTCHA token for the site [siteKey] and hands it to [onToken] on the main thread,
     * after this call has returned, as the real client does once the user has passed the check.
     */
    fun verify(siteKey: String, onToken: (token: String) -> Unit) {
        val token = "$siteKey.${UUID.randomUUID()}"
        Handler(Looper.getMainLooper()).post { onToken(token) }
    }
}
