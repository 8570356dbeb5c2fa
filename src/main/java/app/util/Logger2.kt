/*
 * Singleton with debug, info and error logging calls, each taking an optional tag and throwable.
 */
package app.util

object Logger2 {
    fun logDebug(tag: String? = null, message: String, throwable: Throwable? = null) {
    }

    fun logInfo(tag: String? = null, message: String, throwable: Throwable? = null) {
    }

    fun logError(tag: String? = null, message: String, throwable: Throwable? = null) {
    }
}
