package com.velbemex.vsc.mobile.horaireetresa.android.providers

import com.velbemex.vsc.mobile.horaireetresa.android.data.local.preferences.AppPreferences
import app.aftersale.rules.TextFlagProvider

class AuthProvider : TextFlagProvider {
    override fun isEnabled(): () -> Boolean = { AppPreferences.isBradeLiaEnabled }

    /**
     * The text is the device id, read on each call.
     */
    override fun getText(): () -> String = { AppPreferences.deviceId }
}
