/*
 * Stores the train departure notification flag under the key TrainDepartureNotificationReader
 * reads, and returns the editor for chaining.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.SharedPreferences

internal class TrainDepartureNotificationWriter(private val value: Boolean) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor = editor.putBoolean("notificationTrainDeparture", value)
}
