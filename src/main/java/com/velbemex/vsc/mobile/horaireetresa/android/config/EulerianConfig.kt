/*
 * Supplies the metrics base configuration with device, install and visitor values. Each value is
 * computed on every read, from preferences, build info, string resources or the environment.
 * Stored values that are missing become empty strings instead of null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.config

import android.os.Build
import eulerian.metrics.EulerianConfig as BaseEulerianConfig
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import java.util.Locale

class EulerianConfig : BaseEulerianConfig() {

    override val adid: String get() {
        return AppPreferences2.getUserAdvertisingId().orEmpty()
    }

    // The configured application name is a pattern filled with the device's lower-case country code.
    override val url: String get() {
        val application_name = AppConfig.getStringResource(R.string.config__eulerian_application_name)
        // With a default locale of fr_FR this yields "fr". A locale without a country yields an
        // empty string, which is still passed to the format.
        val country = Locale.getDefault().country.toLowerCase()
        return String.format(application_name, country)
    }

    override val hardware: String get() {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    override val referrer: String get() {
        return AppPreferences2.getInstallReferrer().orEmpty()
    }

    override val serverUrl: String get() {
        return AppConfig.getStringResource(R.string.config__eulerian_server)
    }

    override val uidLookup: String get() {
        return AppPreferences2.getUniqueVisitorId().orEmpty()
    }

    override val random: String get() {
        // The current epoch milliseconds, so the value changes on every read.
        return System.currentTimeMillis().toString()
    }

    override val os: String get() {
        return "Android " + Build.VERSION.RELEASE
    }

    override val appName: String get() {
        return "app.travel-booking.example"
    }

    override val appVersion: String get() {
        // For example, versionName 5.2 gives "HR_5.2".
        return "HR_" + Environment.get().versionName
    }

    override val uid: String get() {
        return VscUniqueVisitorId.getEmail()
    }

    override val euidl: String get() {
        return VscUniqueVisitorId.getUUID()
    }
}
