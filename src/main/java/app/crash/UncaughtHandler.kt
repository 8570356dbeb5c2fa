package app.crash

/**
 * While enabled, it is the default uncaught exception handler: it reports the crash, then hands the
 * exception on to the handler that was the default before.
 */
class UncaughtHandler(
    private val reporter: CrashReporter,
    private val previousHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    fun enable() {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun disable() {
        if (Thread.getDefaultUncaughtExceptionHandler() === this) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            reporter.reportCrash(thread, throwable)
        } finally {
            previousHandler.uncaughtException(thread, throwable)
        }
    }
}
