/*
 * Immutable domain record of one locale setting: country, currency, language, date and time
 * formats, and time zone, plus a default flag.
 */
package com.prisalin.domain.model.appconfig

data class Localization(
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
