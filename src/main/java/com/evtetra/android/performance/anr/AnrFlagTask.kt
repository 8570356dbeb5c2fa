/*
 * Runnable that, once run, sets a synchronized flag and wakes threads waiting on this object.
 */
package com.evtetra.android.performance.anr

internal class AnrFlagTask : Runnable {
    private var done = false

    @Synchronized
    fun isDone(): Boolean {
        return done
    }

    @Synchronized
    override fun run() {
        done = true
        (this as Object).notifyAll()
    }
}
