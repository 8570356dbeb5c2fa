/*
 * Builds the review booking URL from a string resource. It always adds the app flag, and outside
 * French localization it also adds the locale's country.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis

import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import java.util.Locale

fun bookingUrl() = buildString {
    append(AppConfig.getStringResource(R.string.url_avis_booking))
    if (LocaleHelper.isFrenchLocalization) {
        append("?app=1")
    } else {
        // Example: locale en_GB gives base + "en/?app=1&cor=GB", and French localization gives
        // base + "?app=1".
        val locale = LocaleHelper.currentLocale
        // Non-French languages get a language path segment
        if (locale.language != Locale.FRANCE.language) {
            append(locale.language)
            append("/")
        }
        append("?app=1")
        append("&cor=")
        append(locale.country)
    }
}
