/*
 * Thin wrapper that sends debug and error messages straight to Android's Log.
 */
package com.melrodex.calypso.logger

import android.util.Log

class PlatformLogger {

    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
