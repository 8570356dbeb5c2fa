/*
 * Each call goes straight to AppPreferences2, so the per-key show flags live in preferences, not
 * in this object, until flush clears them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2

/**
 * Global singleton to store DART Ad Ids.
 */
object DartFlags {

    fun flush() {
        AppPreferences2.clearDartFlags()
    }

    fun isDartAdToBeShown(key: String): Boolean {
        return AppPreferences2.getDartFlag(key)
    }

    fun setDartAdToShow(key: String, isToBeShown: Boolean) {
        AppPreferences2.setDartFlag(key, isToBeShown)
    }

}
