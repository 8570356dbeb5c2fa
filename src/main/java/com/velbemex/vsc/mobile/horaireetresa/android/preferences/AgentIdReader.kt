/*
 * Returns the agent id stored under myAccountAgentId, or an empty string when nothing is stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

object AgentIdReader : (SharedPreferences) -> String {

    override fun invoke(prefs: SharedPreferences): String = prefs.getString("myAccountAgentId", "") as String
}
