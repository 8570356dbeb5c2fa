/*
 * Routes app log calls through LogDispatcher, tagging each message with a LogLevel2; only the
 * debug and error entry points forward a throwable, the others pass null.
 */
package app.travel.format

object AppLogger {

    fun logDebug(message: String, throwable: Throwable? = null) {
        LogDispatcher.dispatch(message, LogLevel2.DEBUG, throwable)
    }

    fun logInfo(message: String) {
        LogDispatcher.dispatch(message, LogLevel2.DEBUG, null)
    }

    fun logWarning(message: String) {
        LogDispatcher.dispatch(message, LogLevel2.WARN, null)
    }

    fun logError(message: String, throwable: Throwable? = null) {
        LogDispatcher.dispatch(message, LogLevel2.ERROR, throwable)
    }
}
