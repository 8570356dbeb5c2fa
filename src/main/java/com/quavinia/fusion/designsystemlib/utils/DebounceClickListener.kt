package com.quavinia.fusion.designsystemlib.utils

import android.os.SystemClock
import android.view.View

/**
 * helper to add a "debounce"(prevent multiple taps) to a listener for click events.
 * Events that occurs within a specific interval are ignored.
 */
class DebounceClickListener(
    private val defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // Measured on elapsedRealtime, which wall-clock changes do not affect; the first tap
        // passes because 0 lies far in the past.
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultInterval) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
