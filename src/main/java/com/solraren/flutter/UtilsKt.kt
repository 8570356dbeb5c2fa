/*
 * Runs a block and catches any Throwable, passing it to an optional callback and, by default,
 * printing its stack trace.
 */
package com.solraren.flutter

inline fun safeExecute(
        function: () -> Unit,
        noinline throwableCallback: ((Throwable) -> Unit)? = null,
        printTrace: Boolean = true) {
    try {
        function()
    } catch (t: Throwable) {
        throwableCallback?.invoke(t)
        if (printTrace) {
            t.printStackTrace()
        }
    }
}
