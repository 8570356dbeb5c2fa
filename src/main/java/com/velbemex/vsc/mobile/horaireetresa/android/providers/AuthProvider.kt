/*
 * Implements TextFlagProvider from preferences, reading both values on each call. The flag reports
 * the stored connected state, and the text is the device id, or empty when it is missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.providers

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import app.aftersale.rules.TextFlagProvider

class AuthProvider : TextFlagProvider {
    override val isEnabled: () -> Boolean = { AppPreferences2.isConnected() }

    override val text: () -> String = { AppPreferences2.getDeviceId().orEmpty() }
}
