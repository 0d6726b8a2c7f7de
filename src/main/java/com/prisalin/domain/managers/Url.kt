package com.prisalin.domain.managers

import com.prisalin.presentation.UrlConstants

/**
 * The web pages the app links to, each with its English and Spanish address.
 */
enum class Url(val english: String, val spanish: String) {
    TOU(UrlConstants.TOU_URL_EN, UrlConstants.TOU_URL_ES),
    PRIVACY_POLICY_AND_STATE_DISCLOSURES(
        UrlConstants.PRIVACY_POLICY_AND_STATE_DISCLOSURES_URL_EN,
        UrlConstants.PRIVACY_POLICY_AND_STATE_DISCLOSURES_URL_ES
    ),
    PRIVACY_POLICY(UrlConstants.PRIVACY_POLICY_URL_EN, UrlConstants.PRIVACY_POLICY_URL_ES),
    CONTACT_US(UrlConstants.CONTACT_US_URL_EN, UrlConstants.CONTACT_US_URL_ES)
}
