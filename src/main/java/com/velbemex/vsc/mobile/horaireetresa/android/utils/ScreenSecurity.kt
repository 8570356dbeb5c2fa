package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.app.Activity
import android.view.WindowManager

/**
 * Implements screen protection helper
 */
object ScreenSecurity {

    /**
     * Prevent app from being visible in last apps window preview. This also set this activity as Secured for
     * display in background (in secured background displays),
     */
    fun enableSecureFlag(activity: Activity) {
        // Only production builds get the flag; other builds can still be captured and previewed.
        if (AppConfig.isProduction()) {
            // Value and mask are both FLAG_SECURE, so only that bit changes.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
}
