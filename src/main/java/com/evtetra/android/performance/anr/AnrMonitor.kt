/*
 * Keeps the result of d, built from the config and callback, plus a single-thread executor;
 * AnrCallback takes an ANR exception and its timestamp.
 */
package com.evtetra.android.performance.anr

import java.util.concurrent.Executors

internal class AnrMonitor(performanceMonitorConfig: g.d.a.g.b, callback: AnrCallback) {

    private val detector = d(performanceMonitorConfig, callback)
    private val executor = Executors.newSingleThreadExecutor()

    internal interface AnrCallback {
        fun onAnrDetected(anrException: AnrException, anrTimestamp: Long)
    }
}
