/*
 * Maps each LogLevel2 to a Logger2 call, passing the message and throwable through unchanged.
 */
package app.travel.format

import app.BuildConfig
import app.util.Logger2

object LogDispatcher {
  /**
   * Evaluated on each read by comparing BuildConfig.BUILD_TYPE with "production".
   */
  val isNonProduction
    get() = BuildConfig.BUILD_TYPE != "production"

  fun dispatch(message: String, logLevel: LogLevel2, throwable: Throwable?) {
    when (logLevel) {
      LogLevel2.DEBUG -> Logger2.logDebug(message = message, throwable = throwable)
      LogLevel2.WARN -> Logger2.logInfo(message = message, throwable = throwable)
      LogLevel2.ERROR -> Logger2.logError(message = message, throwable = throwable)
    }
  }
}
