/*
 * Writes error and warning messages to the Android log under one fixed tag, and only once
 * initDebugMode has found the app debuggable. Until then every call returns without logging.
 */
package app.ui.dimens

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

object Logger2 {

    private const val TAG = "HorairesResa"
    /**
     * Set by initDebugMode and read by every logging call, possibly on other threads; volatile
     * makes a new value visible to them without locking.
     */
    @Volatile
    private var isDebug = false

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "unused")
    fun logDebug(messageValue: String) {
        if (!isDebug) return
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun logDebugWithThrowable(messageValue: String, throwable: Throwable) {
        if (!isDebug) return
    }

    @JvmStatic
    fun logError(messageValue: String) {
        if (isDebug) {
            Log.e(TAG, messageValue)
        }
    }

    @JvmStatic
    fun logErrorWithThrowable(messageValue: String, throwable: Throwable) {
        if (isDebug) {
            Log.e(TAG, messageValue, throwable)
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun logInfo(messageValue: String) {
        if (!isDebug) return
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun logInfoWithThrowable(messageValue: String, throwable: Throwable) {
        if (!isDebug) return
    }

    @JvmStatic
    fun isDebugEnabled(): Boolean {
        return isDebug
    }

    @JvmStatic
    fun initDebugMode(context: Context) {
        // Masks the application flags with FLAG_DEBUGGABLE. Any nonzero result means a debuggable
        // build, so logging follows the build type rather than a separate setting.
        isDebug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun logVerbose(messageValue: String) {
        if (!isDebug) return
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun logVerboseWithThrowable(messageValue: String, throwable: Throwable) {
        if (!isDebug) return
    }

    @JvmStatic
    fun logWarning(messageValue: String) {
        if (isDebug) {
            Log.w(TAG, messageValue)
        }
    }

    @JvmStatic
    fun logWarningWithThrowable(messageValue: String, throwable: Throwable) {
        if (isDebug) {
            Log.w(TAG, messageValue, throwable)
        }
    }
}
