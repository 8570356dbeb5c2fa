/*
 * Wraps Firebase Remote Config. initialize sets the fetch timing from integer resources, installs
 * the XML defaults and starts a fetch. fetchValue later reads a flag's key and converts it
 * according to the flag's declared type. initialize must run before any read, because the lateinit
 * remoteConfig is only assigned there.
 */
package app.async

import android.content.Context
import app.ui.dimens.Logger2 as Logger
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfigManager {

    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context.applicationContext)
        val configSettings = remoteConfigSettings {
            val resources = context.resources
            minimumFetchIntervalInSeconds = resources.getInteger(R.integer.remote_config_minimum_fetch_interval).toLong()
            fetchTimeoutInSeconds = resources.getInteger(R.integer.remote_config_fetch_timeout).toLong()
        }
        // None of these async calls is awaited, so until the fetch completes and activates, reads
        // return the XML defaults or the library's static defaults.
        remoteConfig = Firebase.remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
            Logger.logDebug(
                "FirebaseHelper#activate(): " +
                        "info.configSettings.minimumFetchIntervalInSeconds = ${info.configSettings.minimumFetchIntervalInSeconds},\n" +
                        "info.configSettings.fetchTimeoutInSeconds = ${info.configSettings.fetchTimeoutInSeconds},\n" +
                        "info.fetchTimeMillis = ${info.fetchTimeMillis},\n"
            )
            fetchAndActivate()
        }
    }

    fun <T> fetchValue(configKey: FeatureFlag): T {
        // With debug logging on, every read also starts a new fetch-and-activate, but the value
        // returned comes from the config that is already active.
        if (Logger.isDebugEnabled()) {
            remoteConfig.fetchAndActivate()
        }
        return (remoteConfig.getValue(configKey.key).let { remoteConfigValue ->
            Logger.logDebug("Fetched remote config value '${configKey.key}' from ${remoteConfigValue.source}")
            // Unmatched types give null, which is then cast to T without a check.
            when (configKey.valueType) {
                Long::class -> remoteConfigValue.asLong()
                Double::class -> remoteConfigValue.asDouble()
                Boolean::class -> remoteConfigValue.asBoolean()
                String::class -> remoteConfigValue.asString()
                ByteArray::class -> remoteConfigValue.asString()
                else -> null
            }
        }) as T
    }
}
