package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal object RemoveBradeLiaAlerting : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    /**
     * Afterwards GetBradeLiaAlerting returns null until SetBradeLiaAlerting runs
     * again.
     */
    override fun invoke(editor: SharedPreferences.Editor) = editor.remove("commercial-card-alerting")
}
