package com.velbemex.vsc.mobile.horaireetresa.android.providers

import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.data.local.preferences.AppPreferences
import app.aftersale.rules.SessionProvider

class AppProviders : SessionProvider {
    /**
     * Each getter returns a lambda that is evaluated when called, so callers see current values
     * rather than a snapshot.
     */
    override fun getLocalization(): () -> Localization? = { AppPreferences.localization }


    override fun getToken(): () -> String? = { Environment.get().token }


    override fun isConnected(): () -> Boolean = { AppPreferences.isAftersaleAvailable }
}
