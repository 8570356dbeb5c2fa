/*
 * Keeps app-wide settings and flags in one SharedPreferences file, using the read and write
 * helpers inherited from SharedPrefsUtils. Each getter reads one key with a fixed default, and
 * each setter writes the key back. Some values change form on the way in or out: the interstitial
 * mapping becomes JSON through JSONUtils, the locale and currency map to and from enum names or
 * ids, and dates are stored as epoch milliseconds with -1 meaning none. A few methods read and
 * update in one call, such as the counters, the consume-once flag and the installed-version check.
 * JSON failures go to handleJsonException with the caller's service name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.velbemex.core.model.Localization
import com.velbemex.core.model.common.LocaleCurrency
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils.JSONException
import app.masking.DateUtils
import java.util.Date

/**
 * As an object it holds no state besides key constants, so every call reads or writes the
 * preferences file through the Context it is given.
 */
object AppPreferences : SharedPrefsUtils(), ErrorReporter {
    /**
     * These strings are the names already stored on devices. Renaming any of them, including the
     * two without the PREF_KEY_ prefix, leaves old values unreadable and makes the getters fall
     * back to their defaults.
     */
    private const val KEY_MENU_OTHER_ENTRIES_CHIP = "PREF_KEY_MENU_OTHER_ENTRIES_CHIP"
    private const val KEY_ACCESSIBLE_COLORS_ENABLED = "PREF_KEY_ACCESSIBLE_COLORS_ENABLED"
    private const val KEY_USER_ADVERTISING_ID = "PREF_KEY_USER_ADVERTISING_ID"
    private const val KEY_INIT_MARKET_AND_LANGUAGE_SELECTION = "initialMarketAndLanguageSelection"
    private const val KEY_ALERT_OR_FROM_CARD_EXPIRATION = "PREF_KEY_ALERT_OR_FROM_CARD_EXPIRATION"
    private const val KEY_SHOW_KIS_ONBOARDING_DIALOG = "PREF_KEY_SHOW_KIS_ONBOARDING_DIALOG"
    private const val KEY_FORCED_UPGRADE_STATE = "PREF_KEY_FORCED_UPGRADE_STATE"
    private const val KEY_IS_UPDATE_NEEDED = "PREF_KEY_IS_UPDATE_NEEDED"
    private const val KEY_PROPOSAL_CHEAP_ALERT_STATE = "PREF_KEY_PROPOSAL_CHEAP_ALERT_STATE"
    private const val KEY_VSC_SENT_VISITOR_ID = "PREF_KEY_VSC_SENT_VISITOR_ID"
    private const val KEY_UNIQUE_VISITOR_ID = "vscUniqueVisitorId"
    private const val KEY_FORCE_NATIVE_PAYMENT = "PREF_KEY_FORCE_NATIVE_PAYMENT"
    private const val KEY_FIDELITY_ONBOARDING_DISPLAYED = "PREF_KEY_FIDELITY_ONBOARDING_DISPLAYED"
    private const val KEY_PUSH_DISPLAYED_COUNT = "PREF_KEY_PUSH_DISPLAYED_COUNT"
    private const val KEY_DEVICE_ID = "PREF_KEY_DEVICE_ID"

    /**
     * Gives the inherited helpers the name of the file that every key in this object lives in.
     */
    override fun getPreferencesName(): String = PrefsFile.APPLICATION.fileName

    /**
     * When no environment was ever stored, the default comes from the url_ws_service string
     * resource, so it follows the build's resources rather than a constant here.
     */
    fun getEnvironment(context: Context): String {
        return read(context) { settings ->
            settings.getString(
                "environment",
                context.getString(R.string.url_ws_service)
            )
        } as String
    }

    /**
     * A null date is stored as -1, the same sentinel getInterstitialMappingLastUpdate turns back
     * into null.
     */
    fun setInterstitialMappingLastUpdate(context: Context, date: Date?) {
        write(context) {
            putLong(
                "interstitiel-mapping-last-update",
                date?.time ?: -1L
            )
        }
    }


    fun isAlertOrFromCardExpiration(context: Context): Boolean {
        return read(context) { it.getBoolean(KEY_ALERT_OR_FROM_CARD_EXPIRATION, false) }
    }

    fun isAccessibleColorsEnabled(context: Context): Boolean {
        return read(context) { it.getBoolean(KEY_ACCESSIBLE_COLORS_ENABLED, false) }
    }

    fun setAccessibleColorsEnabled(context: Context, enabled: Boolean) {
        write(context) { putBoolean(KEY_ACCESSIBLE_COLORS_ENABLED, enabled) }
    }

    /**
     * Defaults to true until clearInitialMarketAndLanguageSelection runs. No method here sets it
     * back to true.
     */
    fun isInitialMarketAndLanguageSelection(context: Context): Boolean {
        return read(context) { it.getBoolean(KEY_INIT_MARKET_AND_LANGUAGE_SELECTION, true) }
    }

    fun clearInitialMarketAndLanguageSelection(context: Context) {
        write(context) { putBoolean(KEY_INIT_MARKET_AND_LANGUAGE_SELECTION, false) }
    }

    /**
     * Receives JSON errors from getInterstitialMapping and saveInterstitialMapping, tagged with
     * the serviceName those callers pass in, and hands them to the ErrorReporter default.
     */
    override fun handleJsonException(jsonException: JSONException, serviceName: String) {
        super.handleJsonException(jsonException, serviceName)
    }

    fun getInstallReferrer(context: Context): String {
        return read(context) { settings -> settings.getString("install-referrer", "") } as String
    }


    /**
     * Defaults to true when nothing was stored, so a fresh install reads as authenticated until
     * the setter writes false.
     */
    fun isFidelityAuthenticated(context: Context): Boolean {
        return read(context) {
            it.getBoolean(
                "fidelity-program-successful-authentication",
                true
            )
        }
    }

    fun setFidelityAuthenticated(context: Context, isAuthenticate: Boolean) {
        write(context) { putBoolean("fidelity-program-successful-authentication", isAuthenticate) }
    }

    /**
     * Returns Int.MIN_VALUE when saveRegistrationId has never run, so any real stored version
     * compares greater.
     */
    fun getAppVersion(context: Context): Int {
        return read(context) {
            it.getInt(
                "appVersion",
                Int.MIN_VALUE
            )
        }
    }

    fun getRegistrationId(context: Context): String {
        return read(context) { settings -> settings.getString("registration_id", "") } as String
    }

    /**
     * The id and the app version are written in the same block, so getAppVersion reports the
     * version that was current when this id was saved.
     */
    fun saveRegistrationId(context: Context, registrationId: String, appVersion: Int) {
        write(context) {
            putString("registration_id", registrationId)
            putInt("appVersion", appVersion)
        }
    }

    fun setAlertOrFromCardExpiration(context: Context, isCardExpiration: Boolean) {
        write(context) {
            putBoolean(
                KEY_ALERT_OR_FROM_CARD_EXPIRATION,
                isCardExpiration
            )
        }
    }

    /**
     * After removal, getLocaleCurrency falls back to EUR.
     */
    fun removeLocaleCurrency(context: Context) {
        write(context) {
            remove("localeCurrency")
        }
    }


    fun isBvdShowcase(context: Context): Boolean {
        return read(context) {
            it.getBoolean(
                "bvd_showcase",
                true
            )
        }
    }

    fun setBvdShowcase(context: Context, showcase: Boolean) {
        write(context) { putBoolean("bvd_showcase", showcase) }
    }

    fun getInterstitialMapping(
        context: Context,
        serviceName: String
    ): Map<String, String>? {
        // Returns null when the key was never written, and also when parsing fails.
        val serialization = read(context) { settings ->
            settings.getString(
                "interstitiel-mapping-asmap",
                null
            )
        }
        var res: Map<String, String>? = null
        if (serialization != null) {
            // The anonymous TypeToken subclass keeps the generic Map type at runtime, which a
            // plain Map class literal would lose to erasure, so the JSON is read as
            // string-to-string entries.
            val type = object :
                TypeToken<Map<String?, String?>?>() {}.type
            try {
                res = JSONUtils.fromJson(serialization, type)
            } catch (e: JSONException) {
                handleJsonException(e, serviceName)
            }
        }
        return res
    }

    /**
     * The default of -1 matches what setInterstitialMappingLastUpdate writes for null. Any other
     * stored value becomes a Date from its epoch milliseconds.
     */
    fun getInterstitialMappingLastUpdate(context: Context): Date? {
        val date = read(context) { preferences ->
            preferences.getLong(
                "interstitiel-mapping-last-update",
                -1L
            )
        }
        return if (-1L != date) Date(date) else null
    }

    /**
     * The stored value is the currency id, not the enum name. fromId maps it back, and EUR's id is
     * the default when nothing is stored.
     */
    fun getLocaleCurrency(context: Context): LocaleCurrency {
        return LocaleCurrency.Companion.fromId(
            read(context) { preferences ->
                preferences.getString(
                    "localeCurrency",
                    LocaleCurrency.EUR.currencyId
                )
            }
        )
    }

    fun saveLocaleCurrency(context: Context, localeCurrency: LocaleCurrency) {
        write(context) { putString("localeCurrency", localeCurrency.currencyId) }
    }

    /**
     * Add a new entry in APPLICATION preference file, for saving locale informations.
     */
    fun saveLocalization(context: Context, localization: Localization) {
        // Updates the locale DateUtils uses in the running process, then persists the enum name.
        // getLocalization only reads the name back and does not call DateUtils itself.
        DateUtils.setLocale(localization.locale)
        write(context) {
            putString(
                "localization",
                localization.name
            )
        }
    }

    /**
     * Reads the locale informations from the APPLICATION preference file.
     */
    fun getLocalization(context: Context): Localization {
        // Defaults to fr_FR's name when the key is missing. A stored value that is not a
        // Localization constant, say "xx_YY", makes valueOf throw and yields en_WW. A blank value
        // also yields en_WW.
        val localizationString: String = read(context) { preference ->
            preference.getString(
                "localization",
                Localization.fr_FR.name
            )
        } as String
        val res: Localization
        if (!localizationString.isNullOrBlank()) {
            res = try {
                Localization.valueOf(localizationString)
            } catch (e: IllegalArgumentException) {
                Localization.en_WW
            }
            return res
        }
        return Localization.en_WW
    }

    /**
     * Returns the codeRR saved by saveLastSearchStations, or an empty string if no search was ever
     * saved.
     */
    fun getLastSearchOrigin(context: Context): String {
        return read(context) { settings ->
            settings.getString(
                "booking-last-station-search-origin",
                ""
            )
        } as String
    }

    /**
     * Add a new entry in APPLICATION preference file, in order to keep the value of :
     * - last search origin station
     * - last search destination station
     */
    fun saveLastSearchStations(
        context: Context, stationOrigin: Station,
        stationDestination: Station
    ) {
        // Origin and destination are written in one block, so the two getters reflect the same
        // search.
        write(context) {
            putString(
                "booking-last-station-search-origin",
                stationOrigin.codeRR
            )
            putString(
                "booking-last-station-search-destination",
                stationDestination.codeRR
            )
        }
    }

    fun getLastSearchDestination(context: Context): String {
        return read(context) { settings ->
            settings.getString(
                "booking-last-station-search-destination",
                ""
            )
        } as String
    }

    fun isLastRecentSearchAllowed(context: Context): Boolean {
        return read(context) { settings ->
            settings.getBoolean(
                "last-recent-search-allowed",
                true
            )
        }
    }

    fun setLastRecentSearchAllowed(context: Context, allowed: Boolean) {
        write(context) { putBoolean("last-recent-search-allowed", allowed) }
    }

    /**
     * Returns 0 when no mask date was stored. The setter takes milliseconds, so the value is an
     * epoch-millisecond timestamp.
     */
    fun getLastRecentSearchMaskDate(context: Context): Long {
        return read(context) {
            it.getLong(
                "last-recent-search-mask-date",
                0L
            )
        }
    }

    fun setLastRecentSearchMaskDate(context: Context, dateMiliseconds: Long) {
        write(context) {
            putLong(
                "last-recent-search-mask-date",
                dateMiliseconds
            )
        }
    }

    /**
     * Defaults to true; clearMenuOtherEntriesChip only ever writes false.
     */
    fun isMenuOtherEntriesChip(context: Context): Boolean {
        return read(context) { settings -> settings.getBoolean(KEY_MENU_OTHER_ENTRIES_CHIP, true) }
    }

    fun clearMenuOtherEntriesChip(context: Context) {
        write(context) { putBoolean(KEY_MENU_OTHER_ENTRIES_CHIP, false) }
    }

    fun saveInterstitialMapping(
        context: Context,
        mapping: Map<String, String>,
        serviceName: String
    ) {
        // If toJson throws, serialization stays null and null is still written under the key, so a
        // mapping saved earlier does not survive a failed save.
        var serialization: String? = null
        try {
            serialization = JSONUtils.toJson(mapping)
        } catch (e: JSONException) {
            handleJsonException(e, serviceName)
        }
        write(context) { putString("interstitiel-mapping-asmap", serialization) }
    }

    /**
     * Returns null until setUniqueVisitorId stores a value.
     */
    fun getUniqueVisitorId(context: Context): String? {
        return read(context) { settings ->
            settings.getString(
                KEY_UNIQUE_VISITOR_ID,
                null
            )
        }
    }

    fun setUniqueVisitorId(context: Context, uuid: String?) {
        write(context) { putString(KEY_UNIQUE_VISITOR_ID, uuid) }
    }

    /**
     * Returns null when nothing is stored under KEY_VSC_SENT_VISITOR_ID.
     */
    fun getSentVisitorId(context: Context): String? {
        return read(context) { settings ->
            settings.getString(
                KEY_VSC_SENT_VISITOR_ID,
                null
            )
        }
    }

    fun isForcedUpgradeState(context: Context): Boolean {
        return read(context) {
            it.getBoolean(
                KEY_FORCED_UPGRADE_STATE,
                false
            )
        }
    }

    fun setForcedUpgradeState(context: Context, inhibate: Boolean) {
        write(context) { putBoolean(KEY_FORCED_UPGRADE_STATE, inhibate) }
    }

    /**
     * Defaults to true, so the dialog flag reads as set until something writes false.
     */
    fun isShowKisOnboardingDialog(context: Context): Boolean {
        return read(context) { it.getBoolean(KEY_SHOW_KIS_ONBOARDING_DIALOG, true) }
    }

    fun setShowKisOnboardingDialog(context: Context, isForceShow: Boolean) {
        write(context) { putBoolean(KEY_SHOW_KIS_ONBOARDING_DIALOG, isForceShow) }
    }

    fun isUpdateNeeded(context: Context): Boolean {
        return read(context) { it.getBoolean(KEY_IS_UPDATE_NEEDED, false) }
    }

    fun setUpdateNeeded(context: Context, isNeeded: Boolean) {
        write(context) { putBoolean(KEY_IS_UPDATE_NEEDED, isNeeded) }
    }

    /**
     * On first call, stores the given version and returns true. Afterwards, tells whether the
     * given version is greater than the stored one (a dotted stored version is scaled by 10000).
     */
    fun isNewVersionInstalled(context: Context, currentVersion: Int): Boolean {
        // A missing key reads as an empty string, which takes the first-install branch.
        val lastInstalledVersion = read(context) { settings ->
            settings.getString("lastInstalledVersion", "")
        } as String
        val isBlank = lastInstalledVersion.isBlank()
        return when (isBlank) {
            true -> {
                // Only this branch writes the version. Later calls therefore keep comparing
                // against the value stored on the first call.
                write(context) { putString("lastInstalledVersion", currentVersion.toString()) }
                isBlank
            }
            // Example: a stored "2.5" becomes 25000, so currentVersion 25001 returns true and
            // 25000 returns false. A stored "42" is compared directly as 42.
            false -> currentVersion > if (lastInstalledVersion.contains('.')) {
                (lastInstalledVersion.toFloat() * 10000).toInt()
            } else {
                lastInstalledVersion.toInt()
            }
        }
    }

    fun getNewFeaturesVersion(context: Context): String {
        return read(context) { settings -> settings.getString("newFeaturesVersion", "") } as String
    }

    fun setNewFeaturesVersion(context: Context, version: String) {
        write(context) { putString("newFeaturesVersion", version) }
    }

    /**
     * Stored as an Int under KEY_PROPOSAL_CHEAP_ALERT_STATE, with 0 when never set.
     */
    fun getProposalTelroNoState(context: Context): Int {
        return read(context) { it.getInt(KEY_PROPOSAL_CHEAP_ALERT_STATE, 0) }
    }

    fun setProposalTelroNoState(context: Context, state: Int) {
        write(context) { putInt(KEY_PROPOSAL_CHEAP_ALERT_STATE, state) }
    }

    /**
     * Shares its key with resetAppLifeCycleNumber and incrementAppLifeCycleNumber. Returns 0 when
     * nothing is stored.
     */
    fun getAppLifeCycleNumber(context: Context): Int {
        return read(context) { settings ->
            settings.getInt(
                "connect-migration-push-app-life-cycle-number",
                0
            )
        }
    }

    fun resetAppLifeCycleNumber(context: Context) {
        write(context) { putInt("connect-migration-push-app-life-cycle-number", 0) }
    }

    fun incrementAppLifeCycleNumber(context: Context): Int {
        // The fallback re-reads the same key, so it resolves to 0 when nothing is stored and the
        // result is then 1. The incremented value is written back and returned.
        return read(context) { settings ->
            val value = settings.getInt(
                "connect-migration-push-app-life-cycle-number",
                getAppLifeCycleNumber(context)
            ) + 1
            // The edit is applied inside the read block, so reading, adding one and writing happen
            // in this one call.
            settings.edit().putInt("connect-migration-push-app-life-cycle-number", value).apply()
            value
        }
    }

    fun isUpsellPushDialog(context: Context): Boolean {
        return read(context) { it.getBoolean("UPSELL_PUSH_DIALOG", false) }
    }

    fun setUpsellPushDialog(context: Context, showUpsellPushDialog: Boolean) {
        write(context) { putBoolean("UPSELL_PUSH_DIALOG", showUpsellPushDialog) }
    }

    /**
     * Returns 0 when nothing is stored. resetPendingAftersaleTickets writes 0 back.
     */
    fun getPendingAftersaleTickets(context: Context): Int {
        return read(context) { settings ->
            settings.getInt(
                "pendingAftersaleTickets",
                0
            )
        }
    }

    /**
     * Adds to the stored count rather than replacing it. For example, a stored 2 with nbTickets 3
     * becomes 5, and a negative nbTickets lowers the count.
     */
    fun addPendingAftersaleTickets(context: Context, nbTickets: Int) {
        read(context) { settings ->
            val value =
                settings.getInt(
                    "pendingAftersaleTickets",
                    0
                ) + nbTickets
            val editor = settings.edit()
            editor.putInt("pendingAftersaleTickets", value)
            editor.apply()
        }
    }

    fun resetPendingAftersaleTickets(context: Context) {
        write(context) { putInt("pendingAftersaleTickets", 0) }
    }

    fun setEulerianFirstCall(context: Context) {
        write(context) { putString("eulerian-first-call", "1") }
    }

    /**
     * The missing-key default is "1", so the very first call returns "1" and flips the value to
     * "0". Every later call returns "0" until setEulerianFirstCall writes "1" again.
     */
    fun consumeEulerianFirstCall(context: Context): String {
        val res = read(context) { settings ->
            settings.getString(
                "eulerian-first-call",
                "1"
            )
        } as String
        // The value is only rewritten when it was "1", so repeated calls that already see "0" do
        // no write.
        if ("1" == res) {
            write(context) {
                putString(
                    "eulerian-first-call",
                    "0"
                )
            }
        }
        return res
    }

    fun setUserAdvertisingId(context: Context, advertisingId: String) {
        write(context) { putString(KEY_USER_ADVERTISING_ID, advertisingId) }
    }

    /**
     * Returns an empty string when no advertising id has been stored.
     */
    fun getUserAdvertisingId(context: Context): String {
        return read(context) { preferences -> preferences.getString(KEY_USER_ADVERTISING_ID, "") } as String
    }

    /**
     * Defaults to true when the key was never written.
     */
    fun isPushBus(context: Context): Boolean {
        return read(context) { settings ->
            settings.getBoolean(
                "push-bus",
                true
            )
        }
    }


    fun setForceNativePayment(context: Context, force: Boolean) {
        write(context) { putBoolean(KEY_FORCE_NATIVE_PAYMENT, force) }
    }

    /**
     * Defaults to false, so the onboarding counts as not displayed until the setter writes true.
     */
    fun isFidelityOnboardingDisplayed(context: Context): Boolean = read(context) { it.getBoolean(KEY_FIDELITY_ONBOARDING_DISPLAYED, false) }

    fun setFidelityOnboardingDisplayed(context: Context, displayed: Boolean) {
        write(context) { putBoolean(KEY_FIDELITY_ONBOARDING_DISPLAYED, displayed) }
    }

    /**
     * Returns 0 when no count is stored under KEY_PUSH_DISPLAYED_COUNT.
     */
    fun getNumberOfTimesPushDisplayed(context: Context): Int = read(context) { it.getInt(KEY_PUSH_DISPLAYED_COUNT, 0) }

    /**
     * Returns null when no device id is stored, including after clearDeviceId.
     */
    fun getDeviceId(context: Context): String? = read(context) { it.getString(KEY_DEVICE_ID, null) }

    /**
     * Removes the key instead of writing a blank value, so getDeviceId returns null afterwards.
     */
    fun clearDeviceId(context: Context) {
        write(context) { remove(KEY_DEVICE_ID) }
    }
}
