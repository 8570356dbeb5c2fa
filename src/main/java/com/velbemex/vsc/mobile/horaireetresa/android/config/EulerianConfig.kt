package com.velbemex.vsc.mobile.horaireetresa.android.config

import android.os.Build
import app.common.core.analytics.eulerian.BaseEulerianConfig
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import java.util.Locale

class EulerianConfig : BaseEulerianConfig() {

    override fun getAdid(): String {
        return AppPreferences2.lastSearchValue
    }

    // The configured application name is a pattern filled with the device's lower-case country code.
    override fun getUrl(): String {
        val application_name = AppConfig.getStringResource(R.string.config__eulerian_application_name)
        // A locale fr_FR gives country "FR", lowered to "fr"; toLowerCase() here uses the default
        // locale's casing rules.
        val country = Locale.getDefault().country.toLowerCase()
        // If the pattern holds more format specifiers than the single country argument,
        // String.format throws MissingFormatArgumentException.
        return String.format(application_name, country)
    }

    override fun getHardware(): String {
        // Manufacturer and model are joined by one space, e.g. "Google" and "Pixel 7" give "Google
        // Pixel 7".
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    override fun getReferrer(): String {
        return AppPreferences2.deviceName
    }

    override fun getServerUrl(): String {
        return AppConfig.getStringResource(R.string.config__eulerian_server)
    }

    override fun getUidLookup(): String {
        return AppPreferences2.sessionId
    }

    override fun getRandom(): String {
        // Milliseconds since the epoch as a decimal string, so calls made in different
        // milliseconds return different values.
        return System.currentTimeMillis().toString()
    }

    override fun getOs(): String {
        // A release of "14" is reported as "Android 14".
        return "Android " + Build.VERSION.RELEASE
    }

    override fun getAppName(): String {
        return "app.travel-booking.example"
    }

    override fun getAppVersion(): String {
        return "HR_" + Environment.get().versionName
    }

    override fun getUid(): String {
        return VscUniqueVisitorId.getEmail()
    }

    override fun getEuidl(): String {
        return VscUniqueVisitorId.getUUID()
    }
}
