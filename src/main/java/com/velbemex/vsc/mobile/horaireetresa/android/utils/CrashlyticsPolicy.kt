/*
 * Decides whether Crashlytics crash reporting is on from the device model, the OS release and the
 * build profile. isCrashlyticsEnabled passes the current Build values and app profile to
 * shouldEnableCrashlytics, which is public so it can be called with any values.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.os.Build
import app.ui.dimens.Logger2

object CrashlyticsPolicy {
    @JvmStatic
    fun isCrashlyticsEnabled(): Boolean {
        return shouldEnableCrashlytics(Build.MODEL, Build.VERSION.RELEASE, AppConfig.getProfile())
    }

    // Crashlytics is turned off only for the 4.1.1 emulator in production.
    fun shouldEnableCrashlytics(model: String, release: String, profile: AppConfig.BuildProfile): Boolean {
        val emulatorModel = model.isNotEmpty() && "Full Android on Emulator" == model
        val screw411 = release.isNotEmpty() && "4.1.1" == release
        // All three conditions must hold. The same emulator on release 4.1.2, or any
        // non-production profile, gives true.
        return if (AppConfig.BuildProfile.PRODUCTION == profile && emulatorModel && screw411) {
            Logger2.logDebug("Crashlytics disabled model:$model release:$release")
            false
        } else {
            Logger2.logDebug("Crashlytics enabled model:$model release:$release")
            true
        }
    }
}
