package com.velbemex.vsc.mobile.horaireetresa.android.providers

import com.velbemex.vsc.mobile.horaireetresa.android.data.local.preferences.AppPreferences
import app.aftersale.rules.TextProvider

class AppStringProvider : TextProvider {

    /**
     * The label is the auth token, read again on each call.
     */
    override fun getLabel(): () -> String = { AppPreferences.authToken }
}
