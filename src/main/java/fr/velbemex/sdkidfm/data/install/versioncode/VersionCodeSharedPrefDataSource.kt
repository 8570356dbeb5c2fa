/*
 * Stores the last known version code for each technology in one preferences file, as a
 * JSON-encoded number per key. Writers serialise with Moshi and readers parse the value back.
 * Readers fall back to -1 when the key is absent or decodes to null, which matches the package
 * source's marker for a missing app.
 */
package fr.velbemex.sdkidfm.data.install.versioncode

import android.content.Context
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference
import javax.inject.Inject

class VersionCodeSharedPrefDataSource @Inject constructor(private val context: Context) {

    fun putSe(versionCode : Long) {
        // The boxed Long type is used for the Moshi adapter. The SE value goes under the generic
        // VERSION_CODE_KEY, so reads must use that same key.
        val json = moshi.adapter(Long::class.javaObjectType).indent("  ").toJson(versionCode)
        context.putInSharedPreference(PREFS_NAME, VERSION_CODE_KEY, json)
    }

    fun putHce(versionCode: Long) {
        val json = moshi.adapter(Long::class.javaObjectType).indent("  ").toJson(versionCode)
        context.putInSharedPreference(PREFS_NAME, HCE_VERSION_CODE_KEY, json)
    }

    // -1 when nothing has been saved yet
    val hce : Long get() {
        val json = context.getInSharedPreference(PREFS_NAME, HCE_VERSION_CODE_KEY) ?: return -1
        return moshi.adapter(Long::class.javaObjectType).fromJson(json) ?: -1
    }

    // -1 when nothing has been saved yet
    val se : Long get() {
        val json = context.getInSharedPreference(PREFS_NAME, VERSION_CODE_KEY) ?: return -1
        return moshi.adapter(Long::class.javaObjectType).fromJson(json) ?: -1
    }

    companion object {
        private const val PREFS_NAME = "SDKIDFM_DATA_INSTALL"
        private const val VERSION_CODE_KEY = "VERSION_CODE_KEY"
        private const val HCE_VERSION_CODE_KEY = "HCE_VERSION_CODE_KEY"
    }

}
