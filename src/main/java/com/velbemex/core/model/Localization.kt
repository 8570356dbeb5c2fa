/*
 * Lists the supported language and country pairs. It derives codes and a Locale from each
 * constant's name, maps external locales or strings onto constants, and builds a list of every ISO
 * country sorted by its normalized display name in the device language.
 */
package com.velbemex.core.model

import java.text.Normalizer
import java.util.Locale

enum class Localization {
    fr_BE,
    nl_BE,
    de_DE,
    es_ES,
    fr_FR,
    it_IT,
    fr_LU,
    nl_NL,
    fr_CH,
    de_CH,
    en_WW;

    /**
     * This needs every name to have the form ll_CC: characters 3 to 4 give the country, so fr_BE
     * gives "BE".
     */
    val countryCode: String get() = name.substring(3..4)

    val languageCode: String get() = name.substring(0..1)

    val locale: Locale get() = Locale(languageCode, countryCode)

    companion object {

        private fun String?.normalizeLabel(): String = stripAccents().toUpperCase(Locale.getDefault())

        @SuppressWarnings("SameParameterValue")
        private fun String?.stripAccents(): String = if (this == null || this.isBlank()) "" else {
            val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
            temp.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").trim()
        }

        fun containsLocale(value: String): Boolean {
            try {
                // valueOf throws for any string that is not an exact constant name, and that throw
                // gives false; "fr_be" returns false.
                if (valueOf(value) in Localization.values()) {
                    return true
                }
            } catch (exception: IllegalArgumentException) {
                return false
            }

            return false
        }

        @JvmOverloads
        fun fromLocale(locale: Locale?, defaultLocale: Locale = Locale.getDefault()): Localization {
            try {
                // Locale.toString yields a form such as "fr_BE". A null locale uses defaultLocale,
                // and a result without an exact constant, such as "fr" or "en_US", falls back to
                // en_WW.
                return valueOf((locale ?: defaultLocale).toString())
            } catch (exception: IllegalArgumentException) {
                return en_WW
            }
        }

        // These are distinct, so BE and CH each appear once even though two constants share them.
        val countries: Set<String> get() = Localization.values().map { it.countryCode }.toSet()

        val languages: Set<String> get() = Localization.values().map { it.languageCode }.toSet()

        val allCountries: List<Locale>
            get() {
                val language = Locale.getDefault().language
                // Keys are display names with accents stripped and upper-cased, so the sorting
                // ignores accents and case. Countries whose normalized names collide keep only the
                // last locale.
                return Locale.getISOCountries()
                        .associate { Locale(language, it).let { locale -> locale.displayCountry.normalizeLabel() to locale } }
                        .toSortedMap()
                        .values
                        .toList()
            }
    }

}
