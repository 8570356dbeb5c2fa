/*
 * Chooses, stores and applies the app's display language, and answers questions about the current
 * choice. When a context arrives, `onContext` uses the stored localization or, if none is stored,
 * derives one from the SIM country or the system locale and passes it to `applyLocale`.
 * `applyLocale` saves the choice in `AppPreferences2`, sets the default locale, updates the
 * resources and reloads feature flags and app state. The query properties read `AppPreferences2`
 * with `!!`, so they need a localization to have been stored first. `wrapContextWithLocale`
 * instead builds a new configured context from `AppPreferences`.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.telephony.TelephonyManager
import app.ui.dimens.Logger2
import app.ui.text.ContextCallback
import com.velbemex.core.model.Localization
import com.velbemex.core.model.common.LocaleCurrency
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences
import java.util.EnumSet
import java.util.Locale

@Suppress("DEPRECATION")
object LocaleHelper : ContextCallback {

    private val isCurrentLocalizationEnglish: Boolean
        get() = isEnglishLocalization(AppPreferences2.getLocalization()!!)

    @JvmStatic
    val isEnglishWithNonEuroCurrency: Boolean
        get() = isCurrentLocalizationEnglish && AppPreferences2.getLocaleCurrency() != LocaleCurrency.EUR


    /**
     * Runs `applyLocale` on every call, even when the stored localization is unchanged, so flags
     * and app state are reloaded each time.
     */
    override fun onContext(context: Context) {
        val localization = AppPreferences2.getLocalization() ?: detectDefaultLocalization(context)
        applyLocale(context, localization)
    }

    fun getAllLocalizations(): List<Localization> {
        return EnumSet.allOf(Localization::class.java).toList()
    }

    fun applyLocale (context: Context, localization: Localization) {
        val locale = localization.locale
        AppPreferences2.setLocalization(localization)
        // Sets the JVM default, then writes the locale into the resources configuration, so
        // formatters and resource lookups both use the new language.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

        // Feature flags and app state are reloaded only after the configuration update, so they
        // start with the new locale in place.
        FeatureFlags.loadModuleFlags(context)

        HRA.initAppState(context)

        // clear package manager cache to force reload activities title
        try {
            // Calls the hidden static `configurationChanged` method by reflection, so activity
            // titles are reloaded; if the method cannot be found or invoked, the failure is only
            // logged.
            val cls = context.javaClass.classLoader?.loadClass("android.app.ApplicationPackageManager")
            val m = cls?.getDeclaredMethod("configurationChanged")
            m?.isAccessible = true
            m?.invoke(null)
        } catch (e: Exception) {
            Logger2.logDebug("Couldn't clear package manager cache to force reload activities title")
        }
    }

    fun detectDefaultLocalization(context: Context): Localization {
        // Instrumented tests always get `fr_FR`, so results do not depend on the device's SIM or
        // language.
        if (EspressoDorrivanLog.isEspressoTest()) {
            return Localization.fr_FR
        }
        var localization: String? = null
        val language = Resources.getSystem().configuration.locale.language
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // With a ready SIM, the SIM country wins: language "de" and SIM "CH" give "de_CH" if that
        // localization exists, otherwise the country's single localization, or `en_WW`. A country
        // missing from `Localization.countries` leaves the result null.
        if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
            val country = telephonyManager.simCountryIso.uppercase()
            if (Localization.countries.contains(country)) {
                localization = language + "_" + country
                if (!Localization.containsLocale(localization)) {
                    localization = localizationForCountry(country)
                }
            }
        } else {
            // Without a ready SIM, the full system locale is tried first, then any localization
            // for the language alone. An unsupported language leaves the result null.
            val locale = language + "_" + Resources.getSystem().configuration.locale.country
            if (Localization.languages.contains(language)) {
                localization = if (Localization.containsLocale(locale)) {
                    locale
                } else {
                    localizationForLanguage(language)
                }
            }
        }

        // Null or empty means nothing matched, so the worldwide English localization is used. Any
        // other value is an enum name, so `valueOf` finds a constant.
        return if (localization.isNullOrEmpty()) Localization.en_WW else Localization.valueOf(localization)
    }

    fun localizationForCountry(country: String): String {
        val candidates = EnumSet.allOf(Localization::class.java).filter { it.countryCode == country }
        // An ambiguous country, one shared by two or more localizations, falls back to `en_WW`, as
        // does a country with no match.
        val localization = if (candidates.size == 1) candidates[0] else Localization.en_WW
        return localization.name
    }

    fun localizationForLanguage(language: String): String {
        var candidates = EnumSet.allOf(Localization::class.java).filter { it.languageCode == language }

        val localization = when {
            candidates.size == 1 -> candidates[0]
            // For a language used by several localizations, the fixed list picks the main country:
            // "fr" maps to `fr_FR` rather than `fr_BE`. A language not in the list gives `en_WW`.
            candidates.size > 1 -> {
                candidates = listOf(
                    Localization.fr_FR,
                    Localization.de_DE,
                    Localization.es_ES,
                    Localization.it_IT,
                    Localization.nl_NL
                )
                candidates.firstOrNull { it.languageCode == language } ?: Localization.en_WW
            }
            else -> Localization.en_WW
        }
        return localization.name
    }

    val currentLocale: Locale
        get() = AppPreferences2.getLocalization()!!.locale

    val isFrenchLocalization: Boolean
        get() = AppPreferences2.getLocalization()!! == Localization.fr_FR

    val isFrenchSpeakingLocalization: Boolean
        get() {
            val locale = AppPreferences2.getLocalization()!!
            return locale == Localization.fr_FR
                    || locale == Localization.fr_BE
                    || locale == Localization.fr_LU
                    || locale == Localization.fr_CH
        }

    fun isEnglishLocalization(localization: Localization): Boolean {
        return localization == Localization.en_WW
    }

    /**
     * Reads the saved localization through `AppPreferences` with the incoming context and builds a
     * new context from its configuration. This suits a base context being attached before
     * `AppPreferences2` can be used.
     */
    fun wrapContextWithLocale(newBase: Context): Context {
        val localization = AppPreferences.getLocalization(newBase).locale
        val config = newBase.resources.configuration
        // This edits the configuration object returned by `newBase.resources`, and `setDefault`
        // changes the process-wide locale list, not just the wrapped context.
        config.setLocale(localization)
        val localeList = LocaleList(localization)
        LocaleList.setDefault(localeList)
        config.setLocales(localeList)
        val wrappedContext: Context = newBase.createConfigurationContext(config)
        return wrappedContext
    }
}
