// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf), which
// no registry serves: it measures start to stop and holds its attributes, uploading nothing.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace internal constructor(val name: String) {
    private val attributes = LinkedHashMap<String, String>()
    var startTimeMillis: Long = -1L
        private set
    var durationMillis: Long = -1L
        private set

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttributes(): Map<String, String> = attributes.toMap()

    fun start() {
        if (startTimeMillis < 0) startTimeMillis = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startTimeMillis >= 0 && durationMillis < 0) durationMillis = SystemClock.elapsedRealtime() - startTimeMillis
    }
}
