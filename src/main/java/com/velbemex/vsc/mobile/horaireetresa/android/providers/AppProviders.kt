/*
 * Implements SessionProvider with lambdas that read the current values each time they are invoked.
 * Later changes to preferences or the Environment are therefore seen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.providers

import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import app.aftersale.rules.SessionProvider

class AppProviders : SessionProvider {
    /**
     * Falls back to fr_FR when no localization is stored.
     */
    override val localization: () -> Localization = { AppPreferences2.getLocalization() ?: Localization.fr_FR }


    /**
     * A missing token becomes the empty string.
     */
    override val token: () -> String = { Environment.get().token.orEmpty() }


    override val isConnected: () -> Boolean = { AppPreferences2.isAftersaleAvailable() }
}
