/*
 * Fixed page addresses for the terms of use, the privacy policy with state disclosures, the web
 * privacy policy and the contact page. Each comes in an English (_EN) and a Spanish (_ES) form. As
 * const vals they are inlined wherever they are used.
 */
package com.prisalin.presentation

object UrlConstants {

    const val TOU_URL_EN = "https://www.creditportal.example/terms-of-use/"
    const val TOU_URL_ES = "https://www.creditportal.example/es/terminos-de-uso/"

    const val PRIVACY_POLICY_AND_STATE_DISCLOSURES_URL_EN =
            "https://www.creditportal.example/privacy-policy-and-state-disclosures/"

    const val PRIVACY_POLICY_AND_STATE_DISCLOSURES_URL_ES =
            "https://www.creditportal.example/es/politica-de-privacidad-y-divulgacion-estatal/"

    const val PRIVACY_POLICY_URL_EN =
            "https://www.creditportal.example/web-privacy-policy/"

    const val PRIVACY_POLICY_URL_ES =
            "https://www.creditportal.example/es/politica-de-privacidad-web/"

    const val CONTACT_US_URL_EN =
            "https://www.creditportal.example/contact/"

    const val CONTACT_US_URL_ES =
            "https://www.creditportal.example/es/contactese-con-nosotros/"
}
