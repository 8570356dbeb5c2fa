/*
 * Prefixes every tag and forwards to PlatformLogger; debug output is gated by level, while errors
 * are always written.
 */
package com.melrodex.calypso.logger

open class LoggerImpl {
    open val PREFIX = "Melrodex::"
    private val platformLogger = PlatformLogger()
    var level: Boolean = true

    fun d(tag: String, message: String) {
        if (level) {
            platformLogger.logDebug("$PREFIX$tag", message)
        }
    }

    fun e(tag: String, message: String) {
        platformLogger.logError("$PREFIX$tag", message)
    }
}
