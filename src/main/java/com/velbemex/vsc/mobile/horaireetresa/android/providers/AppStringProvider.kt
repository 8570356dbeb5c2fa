/*
 * Supplies the TextProvider label as the stored web token. It is read on each call and is empty
 * when none is stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.providers

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import app.aftersale.rules.TextProvider

class AppStringProvider : TextProvider {

    override val label: () -> String = { AppPreferences2.getWebToken().orEmpty() }
}
