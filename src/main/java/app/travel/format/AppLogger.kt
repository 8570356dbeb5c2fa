package app.travel.format

object AppLogger {

    /**
     * Throwable defaults to null, so message-only calls need no second argument.
     */
    fun logDebug(message: String, throwable: Throwable? = null) {
        LogDispatcher.dispatch(message, LogLevel2.DEBUG, throwable)
    }

    fun logError(message: String, throwable: Throwable? = null) {
        LogDispatcher.dispatch(message, LogLevel2.ERROR, throwable)
    }
}
