package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.content.Context
import androidx.annotation.BoolRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences

/**
 * Build settings of the app: its profile, the servers' base URLs and the SDK keys, all read from
 * the app's resources (config__* values), so that each build, run or test points them elsewhere.
 */
object AppConfig {

    /** The profile named by R.string.config__profile, matched on [value]. */
    enum class BuildProfile(val value: String) {
        DEV("dev"), RECETTE("recette"), INTEGRATION("integration"), PRODUCTION("production")
    }

    /**
     * The application's context. Its static getters are called with no context, from the
     * Application's onCreate on, so it is the process's current application.
     */
    private val context: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context

    @JvmStatic
    fun getInstance(): AppConfig = this

    /** An unknown profile name counts as production. */
    @JvmStatic
    fun getProfile(): BuildProfile {
        val name = getStringResource(R.string.config__profile)
        return BuildProfile.values().firstOrNull { it.value.equals(name, ignoreCase = true) }
            ?: BuildProfile.PRODUCTION
    }

    @JvmStatic
    fun isProduction(): Boolean = getProfile() == BuildProfile.PRODUCTION

    @JvmStatic
    fun isDevBuild(): Boolean = getProfile() == BuildProfile.DEV

    @JvmStatic
    fun getStringResource(@StringRes id: Int): String = context.getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int): String = getStringResource(id)

    @JvmStatic
    fun getBooleanResource(@BoolRes id: Int): Boolean = context.resources.getBoolean(id)

    @JvmStatic
    fun getIntegerResource(@IntegerRes id: Int): Int = context.resources.getInteger(id)

    /** The legacy REST server: the stored environment, by default R.string.url_ws_service. */
    @JvmStatic
    fun getApiUrl(): String = AppPreferences.getEnvironment(context)

    @JvmStatic
    fun getWebBaseUrl(): String = getStringResource(R.string.config__web_base_url)

    @JvmStatic
    fun getVmxBaseUrl(): String = getStringResource(R.string.config__vmx_base_url)

    @JvmStatic
    fun getCrisisServiceUrl(): String = getStringResource(R.string.config__crisis_service_url)

    @JvmStatic
    fun getCdnMappingUrl(): String = getStringResource(R.string.config__cdn_mapping_url)

    @JvmStatic
    fun getCaptchaUrl(): String = getStringResource(R.string.config__captcha_url)

    @JvmStatic
    fun getBatchApiKey(): String = getStringResource(R.string.config__batch_api_key)

    @JvmStatic
    fun getDidomiApiKey(): String = getStringResource(R.string.config__didomi_api_key)

    @JvmStatic
    fun getDidomiNoticeId(): String = getStringResource(R.string.config__didomi_notice_id)

    @JvmStatic
    val webloyaltyHashId: String
        get() = getStringResource(R.string.config__webloyalty_hash_id)

    @JvmStatic
    fun isAdjustEnabled(): Boolean = getBooleanResource(R.bool.config__adjust_enabled)

    @JvmStatic
    fun isBadSslCertificatesAllowed(): Boolean = getBooleanResource(R.bool.config__bad_ssl_certificates_allowed)

    fun isTrainNumberSearchEnabled(): Boolean = getBooleanResource(R.bool.config__train_number_search_enabled)
}
