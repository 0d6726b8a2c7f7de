/*
 * Holds the application configuration as immutable values, including a list of localization
 * entries, with equality and copy provided because it is a data class.
 */
package com.prisalin.data.model.appconfig

data class ApplicationConfigEntity(
        val addressVerificationApiKey: String,
        val bluefinIframeURL: String,
        val idleTimeOutInSec: Int,
        val isAddressReminderOnLoginEnabled: Boolean,
        val isAddressVerificationOnLoginEnabled: Boolean,
        val isAddressVerificationOnProfileSettingsEnabled: Boolean,
        val isCaptchaEnabled: Boolean,
        val isTUCreditViewEnabled: Boolean,
        val localization: List<LocalizationEntity>,
        val uiCaptchaKey: String
)
