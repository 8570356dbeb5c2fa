// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
// registry serves. Traces are timed and keep their attributes in memory; nothing is uploaded.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(name: String): Trace = Trace(name)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
