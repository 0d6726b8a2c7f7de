/*
 * Holds one localization profile as immutable values, pairing country, currency, language and
 * time-zone ids with their names, plus date and time formats.
 */
package com.prisalin.data.model.appconfig

/**
 * All fourteen properties are non-null vals, so the generated equals and hashCode compare every
 * field.
 */
data class LocalizationEntity(
    val applicationName: String,
    val countryId: Int,
    val countryName: String,
    val currencyId: Int,
    val currencySymbol: String,
    val dateFormat: String,
    val is24HourFormat: Boolean,
    val isDefault: Boolean,
    val languageId: Int,
    val languageName: String,
    val locale: String,
    val timeFormat: String,
    val timeZoneId: Int,
    val timezoneName: String
)
