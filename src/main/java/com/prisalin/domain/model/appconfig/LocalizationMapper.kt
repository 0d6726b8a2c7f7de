/*
 * Maps a data-layer localization entity to the domain Localization by copying every field
 * one-to-one, with no conversion or validation.
 */
package com.prisalin.domain.model.appconfig

import com.prisalin.data.model.appconfig.LocalizationEntity

import io.reactivex.functions.Function

/**
 * Implements RxJava's Function, so it can be passed directly to stream operators such as map, as
 * well as being called directly by AppConfigMapper.
 */
class LocalizationMapper : Function<LocalizationEntity, Localization> {

    override fun apply(entity: LocalizationEntity): Localization = with(entity) {
        Localization(
            applicationName = applicationName,
            countryId = countryId,
            countryName = countryName,
            currencyId = currencyId,
            currencySymbol = currencySymbol,
            dateFormat = dateFormat,
            is24HourFormat= is24HourFormat,
            isDefault = isDefault,
            languageId = languageId,
            languageName = languageName,
            locale = locale,
            timeFormat = timeFormat,
            timeZoneId = timeZoneId,
            timezoneName = timezoneName
        )
    }
}
