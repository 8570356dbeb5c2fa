/*
 * Prefixes each tag and hands the message to PlatformLogger; debug messages pass only while the
 * debug flag is true, but errors always pass.
 */
package com.melrodex.calypsotools.logger

internal open class LoggerImpl {

    open val PREFIX = "Melrodex::"

    private val platformLogger = PlatformLogger()

    private var debug : Boolean = true

    fun d(tag: String, message: String) {
        if (debug) {
            // Through Logger, the tag "CardBuilder" becomes "Waycard::CardBuilder".
            platformLogger.logDebug((PREFIX + tag), message)
        }
    }

    fun e(tag: String, message: String) {
        platformLogger.logError((PREFIX + tag), message)
    }

    fun getLevel(): Boolean {
        return debug
    }

    fun setLevel(isDebug: Boolean) {
        debug = isDebug
    }

}
