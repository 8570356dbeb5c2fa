/*
 * Controls the activity window's keep-screen-on flag and its brightness override. Each brightness
 * write goes through setWindowBrightness, which reads the window attributes, sets screenBrightness
 * and assigns them back. A read returns the override while one is set, and otherwise the system
 * setting, scaled from the range 0 to 255 down to 0.0 to 1.0.
 */
package main.kotlin.com.renridor.invictus.plugins.invictus_plugin.screen_wake

import android.app.Activity
import android.provider.Settings
import android.view.WindowManager

/**
 * Keeps the activity's screen on and overrides its brightness (0.0 to 1.0) through the window's
 * attributes. With no override, the brightness read is the system's.
 */
class ScreenWake(private val activity: Activity) {

    fun setScreenKeepOn(keepOn: Boolean) {
        if (keepOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun isScreenKeptOn(): Boolean =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    fun setScreenBrightness(brightness: Double) {
        setWindowBrightness(brightness.toFloat())
    }

    val screenBrightness: Double
        get() {
            val override = activity.window.attributes.screenBrightness
            // BRIGHTNESS_OVERRIDE_NONE is -1, so a negative value means no override is in place.
            if (override >= 0) {
                return override.toDouble()
            }
            // For example, a system value of 128 gives 128/255.0, about 0.502. A missing setting
            // falls back to 255, which gives 1.0.
            val system = Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
            return system / 255.0
        }

    fun stopOverrideScreenBrightness() {
        setWindowBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
    }

    private fun setWindowBrightness(brightness: Float) {
        val attributes = activity.window.attributes
        attributes.screenBrightness = brightness
        // The attributes are assigned back because the window only applies the change when
        // setAttributes is called.
        activity.window.attributes = attributes
    }
}
