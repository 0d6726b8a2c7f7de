/*
 * Immutable domain-level application configuration, built from the data-layer entity by
 * AppConfigMapper.
 */
package com.prisalin.domain.model.appconfig

/**
 * The localization list is never null here, because the mapper substitutes an empty list.
 */
data class AppConfig(
    val addressVerificationApiKey: String,
    val bluefinIframeURL: String,
    val idleTimeOutInSec: Int,
    val isAddressReminderOnLoginEnabled: Boolean,
    val isAddressVerificationOnLoginEnabled: Boolean,
    val isAddressVerificationOnProfileSettingsEnabled: Boolean,
    val isCaptchaEnabled: Boolean,
    val isTUCreditViewEnabled: Boolean,
    val localization: List<Localization>,
    val uiCaptchaKey: String
)
