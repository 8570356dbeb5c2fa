package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context

object RatingPreferences : SharedPrefsUtils() {

    private val PREFS_NAME = PrefsFile.PUSH_RATINGS.fileName

    override fun getPreferencesName(): String {
        return PREFS_NAME
    }

    fun isTicketViaApp(context: Context): Boolean {
        return read(context) { it.getBoolean("TICKET_VIA_APP", false) }
    }

    fun isRatingDone(context: Context): Boolean {
        return read(context) { it.getBoolean("ratingDone", false) }
    }

    fun setPushRatings(context: Context, showPushRatings: Boolean, ratingDisableMode: Int) {
        write(context) {
            it.putBoolean("showPushRatings", showPushRatings)
            it.putInt("ratingDisableMode", ratingDisableMode)
        }
    }

    fun setTicketViaApp(context: Context) {
        // This object only ever stores true for this key; nothing here clears it.
        write(context) { it.putBoolean("TICKET_VIA_APP", true) }
    }

    fun setRatingDone(context: Context, done: Boolean) {
        write(context) {
            it.putBoolean("ratingDone", done)
        }
    }

    // Push ratings are shown only when the disable mode is 2 and the show flag is set
    fun isPushRatingsEnabled(context: Context): Boolean {
        var disablingMode: Int
        var showPushRatings: Boolean

        disablingMode = 2
        showPushRatings = false

        read(context) {
            // Absent keys read as mode 2 and show true, so ratings count as enabled until
            // setPushRatings stores other values.
            disablingMode = it.getInt("ratingDisableMode", 2)
            showPushRatings = it.getBoolean("showPushRatings", true)
        }


        return disablingMode != 0 && 2 == disablingMode && showPushRatings
    }

    // Disable mode 1: the user asked to be reminded later
    fun isReminderEnabled(context: Context): Boolean = read(context) { it.getInt("ratingDisableMode", 2) == 1 }

    // Disable mode 1 means push ratings were turned off once; turn them back on
    fun reenablePushRatings(context: Context) {
        val disablingMode = read(context) { it.getInt("ratingDisableMode", 2) }

        if (disablingMode == 1) {
            // This writes the state isPushRatingsEnabled accepts. Mode 0 and mode 2 are left
            // unchanged, and a missing mode reads as 2, so nothing is written then.
            setPushRatings(context, true, 2)
        }
    }
}
