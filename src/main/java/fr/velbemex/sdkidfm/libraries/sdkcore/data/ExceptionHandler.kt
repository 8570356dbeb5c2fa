/*
 * Reports a caught exception in three ways. It logs the exception. It records a wrapping exception
 * in Firebase Crashlytics whose message carries the error text and a device description. When a
 * listener is set, it also passes the error message and stack trace to that listener as an error.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data

import android.os.Build
import android.os.Bundle
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.IdfmTrackingListener

import java.io.PrintWriter
import java.io.StringWriter

open class ExceptionHandler(val listener: IdfmTrackingListener?) : Any() {

    /**
     * Builds multi-line text of device identity fields, then a firmware header with API level and
     * release string, each line ending in a newline.
     */
    fun getDeviceInfo(): String {
        val LINE_SEPARATOR = "\n"
        val info = StringBuilder()
        info.append("Brand: ").append(Build.BRAND).append(LINE_SEPARATOR)
        info.append("Device: ").append(Build.DEVICE).append(LINE_SEPARATOR)
        info.append("Model: ").append(Build.MODEL).append(LINE_SEPARATOR)
        info.append("Id: ").append(Build.ID).append(LINE_SEPARATOR)
        info.append("Product: ").append(Build.PRODUCT).append(LINE_SEPARATOR)

        info.append("\n************ FIRMWARE ************\n")
        info.append("SDK: ").append(Build.VERSION.SDK_INT).append(LINE_SEPARATOR)
        info.append("Release: ").append(Build.VERSION.RELEASE).append(LINE_SEPARATOR)

        return info.toString()
    }

    fun handleException(exception: Exception) {
        Log.e("ExceptionHandler","HandledException :", exception)
        val parameters = Bundle()
        parameters.putString("CAUSE_OF_ERROR", exception.message)
        parameters.putString("DEVICE_INFORMATION", getDeviceInfo())

        // A new exception is recorded with a message built from the Bundle and the original
        // exception as its cause.
        FirebaseCrashlytics.getInstance().recordException(Exception("SDKIDFM_Exception$parameters", exception))

        // Prints the full stack trace into an in-memory writer so it can be sent as a single
        // string.
        val sw = StringWriter()
        exception.printStackTrace(PrintWriter(sw))
        val exceptionAsString = sw.toString()

        // By Default send Exception stackTrace
        listener?.trackError(mapOf("errorMessage" to exception.message, "stackTrace" to exceptionAsString))
    }
}
