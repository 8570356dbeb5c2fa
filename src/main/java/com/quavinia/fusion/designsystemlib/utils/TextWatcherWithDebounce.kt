/*
 * Debounces text edits: each afterTextChanged call cancels the pending Timer and schedules a new
 * one, so afterDebounce runs once typing pauses for timeoutInMs, posted through handler to the
 * thread that built the watcher.
 */
package com.quavinia.fusion.designsystemlib.utils

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import java.util.Timer
import java.util.TimerTask

class TextWatcherWithDebounce(private val timeoutInMs: Long = 400L, val afterDebounce: (String?) -> Unit) : TextWatcher {
    /**
     * The no-argument Handler binds to the Looper of the constructing thread.
     */
    val handler: Handler = Handler()

    private var debounceTimer: Timer? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(sequence: Editable?) {
        // Restarting the countdown drops the previous edit's pending delivery.
        cancelTimer()

        val timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                handler.post(object : Runnable {
                    override fun run() {
                        // Blank text, such as only spaces, is reported as null.
                        afterDebounce(if (sequence.isNullOrBlank()) null else sequence.toString())
                    }
                })
                timer.cancel()
            }
        }
        debounceTimer = timer.apply {
            schedule(timerTask, timeoutInMs)
        }
    }

    fun cancelTimer() = debounceTimer?.cancel()
}
