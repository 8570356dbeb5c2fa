/*
 * Reports a caught exception to Logcat and to Firebase Crashlytics, wrapping it in a new Exception
 * whose message carries a Bundle with the error message and device details, with the original kept
 * as the cause.
 */
package fr.velbemex.sdkidfm.libraries.logging

import android.os.Build
import android.os.Bundle
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class ExceptionHandler @Inject constructor() {

    fun handleException(exception: Exception) {
        Log.e("ExceptionHandler", "HandledException :", exception)
        val bundle = Bundle()
        bundle.putString("CAUSE_OF_ERROR", exception.message)
        // Device fields are joined by the LINE_SEPARATOR constant's text, and a firmware banner
        // adds real newlines before the SDK level and release.
        bundle.putString(
            "DEVICE_INFORMATION",
            "Brand: " + Build.BRAND +
                "${LINE_SEPARATOR}Device: " + Build.DEVICE +
                "${LINE_SEPARATOR}Model: " + Build.MODEL +
                "${LINE_SEPARATOR}Id: " + Build.ID +
                "${LINE_SEPARATOR}Product: " + Build.PRODUCT +
                "${LINE_SEPARATOR}" +
                "\n************ FIRMWARE ************\nSDK: " + Build.VERSION.SDK_INT +
                "${LINE_SEPARATOR}Release: " + Build.VERSION.RELEASE + LINE_SEPARATOR
        )
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("SDKIDFM_Exception$bundle", exception))
    }

    companion object {
        private const val LINE_SEPARATOR = "LINE_SEPARATOR"
    }
}
