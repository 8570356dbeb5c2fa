/*
 * Reads the stored web account by delegating to AccountUserSharedPrefs.parseWebAccount, so the
 * result may be null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount

object WebAccountReader : (SharedPreferences) -> WebAccount? {

    override fun invoke(prefs: SharedPreferences): WebAccount? = AccountUserSharedPrefs.parseWebAccount(prefs)
}
