/*
 * Checks the crash-reporting switch against a device model, an OS version string and a build
 * profile: only "Full Android on Emulator" with "4.1.1" under PRODUCTION returns false, and
 * changing any one of the three turns reporting back on.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Crash reporting is off only for the production build on the 4.1.1 emulator. */
class CrashlyticsPolicyTest {

    @Test
    fun onlyTheProductionEmulatorOf411IsLeftOut() {
        assertFalse(CrashlyticsPolicy.shouldEnableCrashlytics("Full Android on Emulator", "4.1.1", AppConfig.BuildProfile.PRODUCTION))
        assertTrue(CrashlyticsPolicy.shouldEnableCrashlytics("Full Android on Emulator", "4.1.1", AppConfig.BuildProfile.RECETTE))
        assertTrue(CrashlyticsPolicy.shouldEnableCrashlytics("Pixel 8", "4.1.1", AppConfig.BuildProfile.PRODUCTION))
        assertTrue(CrashlyticsPolicy.shouldEnableCrashlytics("Full Android on Emulator", "14", AppConfig.BuildProfile.PRODUCTION))
    }
}
