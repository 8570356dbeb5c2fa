package io.didomi.sdk.resources

import io.didomi.sdk.Log
import io.didomi.sdk.common.extension.transform
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.util.locale.LocaleKt
import io.didomi.sdk.testing.OpenForTesting
import io.didomi.sdk.utils.TextHelper
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A class allowing to manage and provide strings and texts.
 * It can provide them from the local values files or from a remote configuration
 */
@OpenForTesting
@Singleton
internal open class LanguagesHelper @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val resourcesHelper: ResourcesHelper
) {
    /**
     * Precedence is the app default, then the SDK default, then "en". It is computed once on first
     * read.
     */
    private val defaultLanguage: String by lazy {
        configurationRepository.appConfiguration?.languages?.defaultLanguage
            ?: configurationRepository.sdkConfiguration?.languages?.defaultLanguage
            ?: "en"
    }

    private val enabledLanguages: Set<String> by lazy {
        val enabled = configurationRepository.appConfiguration?.languages?.enabled ?: emptySet()
        val available = configurationRepository.sdkConfiguration?.languages?.available ?: emptySet()

        // Enabled codes with no match in the available set are dropped. toSet keeps the app's
        // order, so first() in selectInitialLocale returns the first listed enabled language.
        enabled.filter { LocaleHelper.any(available, it) }.toSet()
    }

    /**
     * Used to store the dynamically fetched / generated custom translations (HTML)
     * combined with the distributed texts
     */
    private lateinit var consolidatedTexts: Map<String, Map<String, String?>?>

    /**
     * Used to store the dynamically fetched / generated custom translations (HTML)
     */
    private lateinit var distributedTexts: Map<String, Map<String, String?>?>

    /**
     * Used to store the custom texts (HTML).
     */
    private lateinit var textsConfiguration: Map<String, Map<String, String?>?>

    /**
     * Used to store the macros that needs to be replaced in texts
     */
    private lateinit var macros: Map<String, String?>

    /**
     * The current language detected by the SDK.
     */
    open var selectedLocale: Locale = Locale.getDefault()
        protected set

    /**
     * The locale is chosen before the texts load. The lazy defaultLanguage and enabledLanguages
     * are read here and then kept for the whole instance, so resetLanguage reuses these first
     * values.
     */
    init {
        selectInitialLocale()
        loadTexts()
    }

    /**
     * Replace macros in the given [text]
     */
    private fun applyMacros(text: String?, macros: Map<String, String?>, transformation: StringTransformation): String? {
        if (text == null) {
            return null
        }
        // Blank text returns "" without running the transformation.
        if (text.isBlank()) {
            return ""
        }
        var modifiedText: String = text
        // For each macro the "%key" form is replaced before the bare key. If the bare key went
        // first, "%{websiteName}" with name "Shop" would become "%Shop" instead of "Shop".
        for ((key, value) in macros) {
            // Null or blank macro values are skipped, so their placeholders stay in the text.
            // buildMacros yields "" when app data is missing, which leaves those placeholders as
            // they are.
            if (!value.isNullOrBlank()) {
                // JS or iOS regular format (%keyName)
                modifiedText = modifiedText.replace("%$key", value)

                // Android regular format (keyName)
                modifiedText = modifiedText.replace(key, value)
            }
        }
        // The selected locale is passed to the transformation, so it follows the current language.
        return modifiedText.transform(transformation, selectedLocale)
    }

    private fun buildDistributedTexts(): MutableMap<String, Map<String, String?>?> {
        val newDistributedTexts = mutableMapOf<String, Map<String, String?>?>()

        configurationRepository.appConfiguration?.preferences?.content?.let {
            newDistributedTexts.putAll(
                mapOf(
                    "preferences.content.agreeToAll" to (it.agreeToAll ?: emptyMap()),
                    "preferences.content.disagreeToAll" to (it.disagreeToAll ?: emptyMap()),
                    "preferences.content.save" to (it.save ?: emptyMap()),
                    "preferences.content.text" to (it.text ?: emptyMap()),
                    "preferences.content.title" to (it.title ?: emptyMap()),
                    "preferences.content.textVendors" to (it.textVendors ?: emptyMap()),
                    "preferences.content.subTextVendors" to (it.subTextVendors ?: emptyMap())
                )
            )
        }

        configurationRepository.appConfiguration?.notice?.content?.let {
            newDistributedTexts.putAll(
                mapOf(
                    "notice.content.notice" to (it.notice ?: emptyMap()),
                    "notice.content.dismiss" to (it.dismiss ?: emptyMap()),
                    "notice.content.learnMore" to (it.learnMore ?: emptyMap())
                )
            )
        }

        return newDistributedTexts
    }

    private fun mergeMacros(parameterMacros: Map<String, String?>?): Map<String, String?> {
        // The result is a new map, so the stored macros are not changed. Parameter macros replace
        // configured ones that share a key.
        val mergedMacros = macros.toMutableMap()
        if (!parameterMacros.isNullOrEmpty()) {
            mergedMacros.putAll(parameterMacros)
        }

        return mergedMacros
    }

    private fun buildMacros(): Map<String, String?> {
        val app = configurationRepository.appConfiguration?.app

        return mapOf(
            "{privacyPolicyURL}" to (app?.privacyPolicyUrl ?: ""),
            "{websiteName}" to (app?.name ?: ""),
            "\"{website_name}\"" to (app?.name ?: "")
        )
    }

    private fun loadTexts() {
        distributedTexts = buildDistributedTexts()
        textsConfiguration = configurationRepository.appConfiguration?.texts ?: emptyMap()

        val allTexts = distributedTexts.toMutableMap()
        // textsConfiguration is added last, so on a shared key it overrides the distributed text.
        allTexts.putAll(textsConfiguration)
        consolidatedTexts = allTexts

        macros = buildMacros()
    }

    /**
     * Get the custom strings from a map of raw HTML using the selected language
     *
     * @param customContent The texts indexed by language code
     * @param transform Whether a transformation should be run on the string after reading it
     * @return The translated string
     */
    @JvmOverloads
    open fun getCustomTranslation(customContent: Map<String, String?>?, transform: StringTransformation = StringTransformation.NONE): String {
        // No macros are applied here, unlike getCustomTranslationWithDefault.
        return customContent?.get(this.getSelectedLanguage()).transform(transform, selectedLocale)
    }

    /**
     * Get the custom strings same as getCustomTranslation.
     * If the customContent does not exist then it will retrieve and fallback  with the matching text key
     */
    @JvmOverloads
    open fun getCustomTranslationWithDefault(customContent: Map<String, String?>?, key: String, transform: StringTransformation = StringTransformation.NONE): String {
        // This falls back to getTranslation only when there is no entry for the selected language.
        // A blank entry returns "". Only the configured macros are applied here.
        return applyMacros(customContent?.get(this.getSelectedLanguage()), macros, transform) ?: getTranslation(key, transform)
    }

    open fun getSelectedLanguage(): String {
        return LocaleKt.formatLanguageTag(selectedLocale)
    }

    open fun getText(key: String): Map<String, String?>? {
        return consolidatedTexts[key]
    }

    @JvmOverloads
    open fun getTranslatedText(key: String, transform: StringTransformation = StringTransformation.NONE, additionalMacros: Map<String, String?>? = null): String {
        // Fallback order is the configured text in the selected language, then in defaultLanguage,
        // then the string resource in the selected language, then in defaultLanguage, and finally
        // the key itself. The result is never blank.
        val newText = applyMacros(getText(key)?.get(getSelectedLanguage()), mergeMacros(additionalMacros), transform)
        if (newText.isNullOrBlank()) {
            val legacyNewText = applyMacros(getText(key)?.get(defaultLanguage), mergeMacros(additionalMacros), transform)

            if (legacyNewText.isNullOrBlank()) {
                val localizedTranslation = getTranslation(key, transform, additionalMacros, getSelectedLanguage())

                if (localizedTranslation.isNotBlank()) {
                    return localizedTranslation
                }

                val defaultTranslation = getTranslation(key, transform, additionalMacros, defaultLanguage)

                if (defaultTranslation.isNotBlank()) {
                    return defaultTranslation
                }

                return key
            }

            return legacyNewText
        }

        return newText
    }

    /**
     * Get the translation from the local values resources of the app for a given resource name in a given language
     *
     * @param key The string resource name such as "didomi_app_name"
     * @param transform Whether a transformation should be run on the string after reading it
     * @return A string resource
     */
    @JvmOverloads
    open fun getTranslation(key: String?, transform: StringTransformation = StringTransformation.NONE, additionalMacros: Map<String, String?>? = null, language: String = getSelectedLanguage()): String {
        // A null or blank key returns "" without a resource lookup.
        if (key.isNullOrBlank()) {
            return ""
        }

        // If the lookup yields null, the key is returned. A blank resource yields "".
        return resourcesHelper.getStringResourceByName(key, language).let {
            applyMacros(it, mergeMacros(additionalMacros), transform) ?: key
        }
    }

    open fun resetLanguage() {
        selectInitialLocale()
        loadTexts()
    }

    private fun selectInitialLocale() {
        this.selectedLocale = run {
            val defaultCountries = configurationRepository.sdkConfiguration?.languages?.defaultCountries
            val matchDefault = LocaleHelper.any(enabledLanguages, defaultLanguage)
            val deviceLocaleString = LocaleHelper.anyMatch(
                languageCodes = enabledLanguages,
                defaultDeviceCountries = defaultCountries,
                deviceLocale = Locale.getDefault()
            )
            // Precedence is the matched locale string, then defaultLanguage if it is enabled, then
            // the first enabled language, then the SDK default or "en".
            val chosen = when {
                TextHelper.isLocaleString(deviceLocaleString) -> {
                    // Use deviceLocaleString if it's an actual locale
                    deviceLocaleString!!
                }
                matchDefault -> {
                    // Use defaultLanguage if there's a match
                    defaultLanguage
                }
                enabledLanguages.isNotEmpty() -> {
                    // If all fails, fall back to the first enabled language
                    enabledLanguages.first()
                }
                else -> {
                    // If there are no enabled language either, then fall back to the default language
                    configurationRepository.sdkConfiguration?.languages?.defaultLanguage ?: "en"
                }
            }
            LocaleHelper.buildLocale(chosen)
        }
    }

    /**
     * This returns false and keeps the current locale when the code is malformed or matches no
     * enabled language.
     */
    open fun updateSelectedLanguage(languageCode: String): Boolean {
        if (!TextHelper.isLocaleString(languageCode)) {
            // Desired languageCode does not fit the expected format.
            Log.e("Error, language '$languageCode' doesn't fit the requested format")
            return false
        }

        val defaultCountries = configurationRepository.sdkConfiguration?.languages?.defaultCountries
        val desired = LocaleHelper.buildLocale(languageCode)
        val bestMatch = LocaleHelper.anyMatch(
            languageCodes = enabledLanguages,
            defaultDeviceCountries = defaultCountries,
            deviceLocale = desired
        )
        return if (TextHelper.isLocaleString(bestMatch)) {
            try {
                this.selectedLocale = LocaleHelper.buildLocale(bestMatch!!)
                loadTexts()
                true
            } catch (ex: Exception) {
                Log.e("Error, language '$bestMatch' is not supported.")
                resetLanguage()
                false
            }
        } else {
            // Desired languageCode is not enabled.
            Log.e("Error, language '$languageCode' is not supported or not enabled.")
            false
        }
    }

    companion object
}
