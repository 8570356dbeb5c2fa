package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * `DeviceInfo` is a collection of utility methods to gather devices information .
 *
 */
object DeviceInfo {

    /**
     * Provides device information for the given context.
     *
     * @param context
     * application context
     * @return - device information.
     */
    fun getDeviceInfo(context: Context): String {
        val model = Build.MODEL
        val androidVersion = Build.VERSION.RELEASE
        val windowService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Size and metrics come from the default display, not necessarily the one this context is
        // shown on.
        val display = windowService.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)

        val size = Point()
        display.getSize(size)
        return "$model (Android $androidVersion) - [${size.x}x${size.y}@${metrics.xdpi}:${metrics.ydpi}]"
    }

}
