/*
 * Converts the data-layer application config entity into the domain AppConfig. Each scalar field
 * is copied unchanged, and the nested localization entities are mapped one by one through
 * LocalizationMapper.
 */
package com.prisalin.domain.model.appconfig

import com.prisalin.data.model.appconfig.ApplicationConfigEntity
import com.prisalin.data.model.appconfig.LocalizationEntity
import com.prisalin.utils.functions.OptionalMapperFunction

class AppConfigMapper : OptionalMapperFunction<ApplicationConfigEntity, AppConfig>() {

    override fun createObject(t: ApplicationConfigEntity) = with(t) {
        AppConfig(
            addressVerificationApiKey = addressVerificationApiKey,
            bluefinIframeURL = bluefinIframeURL,
            idleTimeOutInSec = idleTimeOutInSec,
            isAddressReminderOnLoginEnabled = isAddressReminderOnLoginEnabled,
            isAddressVerificationOnLoginEnabled = isAddressVerificationOnLoginEnabled,
            isAddressVerificationOnProfileSettingsEnabled = isAddressVerificationOnProfileSettingsEnabled,
            isCaptchaEnabled = isCaptchaEnabled,
            isTUCreditViewEnabled = isTUCreditViewEnabled,
            localization = mapLocalizationList(localization),
            uiCaptchaKey = uiCaptchaKey
        )
    }

    /**
     * A null entity list becomes an empty list, so AppConfig.localization is never null. Otherwise
     * order and size are preserved; for example, two entities give two Localization items.
     */
    private fun mapLocalizationList(localizationEntities: List<LocalizationEntity>?): List<Localization> =
        localizationEntities?.let {
            // One mapper instance is created per call and reused for every element.
            val localizationMapper = LocalizationMapper()
            it.map { entity -> localizationMapper.apply(entity) }
        } ?: emptyList()
}
