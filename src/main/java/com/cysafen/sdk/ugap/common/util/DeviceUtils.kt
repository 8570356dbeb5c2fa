package com.cysafen.sdk.ugap.common.util

import android.os.Build
import android.provider.Settings
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.extension.md5
import com.snappydb.SnappydbException
import java.util.Locale

const val WORD_SEPARATOR = " "


/**
 * Device utils
 *
 */
object DeviceUtils {

    /**
     * Gets an identifier of the mobile device
     *
     * @return string identifying the device
     */
    fun getDeviceIdentifier(): String =
        with(Build.MANUFACTURER) {
            val manufacturer = capitalize()
            val model = Build.MODEL
            // Lowercase comparison avoids repeating the manufacturer. For example, manufacturer
            // "abc" with model "ABC 1" gives "ABC 1", while model "Z1" gives "Abc Z1".
            if (model.lowercase(Locale.getDefault()).startsWith(this.lowercase(Locale.getDefault())))
                model.capitalize()
            else
                manufacturer + WORD_SEPARATOR + model
        }

    /**
     * Gets an identifier of the UGAP Android SDK based on the Android ID and the SDK version
     *
     * @return string representing the SDK identifier
     */
    fun getAndroidID(): String {
        // Without a content resolver the result is empty rather than a hash.
        if (ContextProvider.applicationContext?.contentResolver == null) return ""
        val androidID: String =
            Settings.Secure.getString(
                ContextProvider.applicationContext?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        // The result is the md5 of the Android ID written twice plus a fixed suffix, so any change
        // to the suffix changes every identifier.
        return (androidID + androidID + "-4.7.6").md5()
    }

    @Throws(SnappydbException::class)
    fun getCalypsoId(sourceType: SourceType): String =
        DbManager.getObject(sourceType.name, DbKey.CALYPSO_ID.name, String::class.java, "N/A")

    /**
     * Only the first character changes; empty or already capitalized strings come back as they
     * are.
     */
    private fun String.capitalize(): String = when {
        isNotEmpty() && !get(0).isUpperCase() ->
            get(0).uppercaseChar() + substring(1)
        else -> this
    }
}
