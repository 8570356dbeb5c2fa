package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import java.util.Date

object PlatformInfoPrefs : SharedPrefsUtils(), ErrorReporter {

    private val prefsName = PrefsFile.PLATFORM_INFORMATION.fileName

    override fun getPreferencesName() = prefsName

    /**
     * Removes the stored platform info of the given entries.
     *
     * Each stored key is a concat of {key}-{date in millis}.
     */
    fun saveInformation(context: Context, data: Map<String, Date>) {
        // Each entry becomes "{key}-{millis}", e.g. "news" with Date(1000) gives "news-1000"; only
        // that exact date removes it.
        val platformInfoKeys = data.map {
            buildKey(it.key, it.value)
        }
        write(context) {
            for (key in platformInfoKeys) {
                remove(key)
            }
        }
    }

    private fun buildKey(key: String, date: Date): String {
        return "$key-${date.time}"
    }
}
