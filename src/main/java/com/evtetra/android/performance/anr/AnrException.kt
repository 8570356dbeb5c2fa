/*
 * Exception that carries the given thread's stack trace instead of its own.
 */
package com.evtetra.android.performance.anr

class AnrException(thread: Thread) : Exception("ANR detected") {
    init {
        stackTrace = thread.stackTrace
    }
}
