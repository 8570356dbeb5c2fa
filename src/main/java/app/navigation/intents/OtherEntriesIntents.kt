/*
 * Builds an explicit intent, with no extras or flags, for the other-entries screen, which it names
 * by its class string.
 */
package app.navigation.intents

import android.content.Context
import android.content.Intent

object OtherEntriesIntents {

    @JvmStatic
    fun createOtherEntriesIntent(context: Context): Intent {
        val activityIntent = Intent().apply {
            setClassName(context, "com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries.OtherEntriesActivity")
        }
        return activityIntent
    }
}
