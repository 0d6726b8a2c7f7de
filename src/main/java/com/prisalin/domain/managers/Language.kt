/*
 * App languages with fixed locales, where toString gives tags like en-US and es-ES.
 */
package com.prisalin.domain.managers

import java.util.Locale

enum class Language(val locale: Locale) {
    ENGLISH(Locale("en", "US")),
    SPANISH(Locale("es", "ES"));

    override fun toString(): String = "${locale.language}-${locale.country}"
}
