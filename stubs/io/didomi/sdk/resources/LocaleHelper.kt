// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: matches language codes ("fr", "fr-CA")
// against a locale.
package io.didomi.sdk.resources

import java.util.Locale

internal object LocaleHelper {
    private fun language(code: String) = code.substringBefore('-').lowercase(Locale.ROOT)

    /** True when [code]'s language is one of [languageCodes]' languages. */
    fun any(languageCodes: Set<String>, code: String): Boolean =
        languageCodes.any { language(it) == language(code) }

    /**
     * The code of [languageCodes] that fits [deviceLocale] best: the same language and country
     * first, then the same language with the country [defaultDeviceCountries] gives it, then the
     * language alone. Null when none has the locale's language.
     */
    fun anyMatch(languageCodes: Set<String>, defaultDeviceCountries: Map<String, String>?, deviceLocale: Locale): String? {
        val lang = deviceLocale.language.lowercase(Locale.ROOT)
        val sameLanguage = languageCodes.filter { language(it) == lang }
        if (sameLanguage.isEmpty()) return null
        val country = deviceLocale.country.ifEmpty { defaultDeviceCountries?.get(lang) ?: "" }
        return sameLanguage.firstOrNull { it.equals("$lang-$country", ignoreCase = true) }
            ?: sameLanguage.firstOrNull { it.equals(lang, ignoreCase = true) }
            ?: sameLanguage.first()
    }

    fun buildLocale(code: String): Locale = Locale.forLanguageTag(code)
}
