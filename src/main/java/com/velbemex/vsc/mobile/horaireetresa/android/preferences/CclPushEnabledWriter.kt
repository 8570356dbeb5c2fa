/*
 * Editor step that stores the given CCL push flag and returns the same editor, so more changes can
 * be chained.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class CclPushEnabledWriter(private val value: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor =
        editor.putBoolean("push-ccl-enabled", value)
}
