/*
 * Stores the current SdkConfigurations as indented Moshi JSON under one key in a named shared
 * preference file. Both names come from string resources. getCurrent parses the stored JSON,
 * saveCurrent writes it and returns the commit result, and deleteCurrent removes the key.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data.local

import android.app.Application
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.SdkConfigurations
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.commitInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.deleteInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference
import javax.inject.Inject

/**
 * Used to save the configuration file wide.
 *
 * You can change here the file name or the key used to save it.
 **/
class SharedPrefsSdkConfigurationRepository @Inject constructor(
    private val application: Application
) {
    /**
     * This getter, like prefsName, reads the resource again on each access instead of caching it.
     */
    private val currentKey
        get() = application.getString(R.string.shared_pref_sdk_configurations_current_key)

    private val prefsName
        get() = application.getString(R.string.shared_pref_sdk_configurations_name)

    fun getCurrent(): SdkConfigurations? {
        return try {
            // A missing key yields null without writing anything.
            application.getInSharedPreference(prefsName, currentKey)?.let { json ->
                moshi.adapter(SdkConfigurations::class.java).fromJson(json)
            }
        } catch (e: Exception) {
            // If reading or parsing throws, the JSON of SdkConfigurations.default is stored under
            // the same key, yet null is still returned this time. The next call then parses those
            // defaults.
            application.putInSharedPreference(
                prefsName, currentKey, moshi
                    .adapter(SdkConfigurations::class.java)
                    .indent("  ")
                    .toJson(SdkConfigurations.default)
            )
            null
        }
    }

    /**
     * @return true if the file was successfully saved
     **/
    fun saveCurrent(sdkConfigurations: SdkConfigurations): Boolean {
        // This uses the same adapter and indentation as the fallback in getCurrent, so both writes
        // produce the same JSON layout.
        return application.commitInSharedPreference(
            prefsName, currentKey, moshi
                .adapter(SdkConfigurations::class.java)
                .indent("  ")
                .toJson(sdkConfigurations)
        )
    }

    fun deleteCurrent() {
        application.deleteInSharedPreference(prefsName, currentKey)
    }
}
