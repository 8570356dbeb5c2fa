/*
 * Base logger that writes an IdfmUgapInfo to logcat, then copies seven of its fields into
 * Crashlytics custom keys for subclasses to build on.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class AbsIdfmUgapError {
    open fun log(info: IdfmUgapInfo) {
        Log.d("IdfmUgapError", " FROM ${this::class.java.simpleName} \n$info")
        // Timeout is not sent here; null fields are skipped, so any earlier value of that key
        // stays set.
        mapOf(
            "failure" to info.failure,
            "cause" to info.cause,
            "sourceType" to info.sourceType,
            "offerType" to info.offerType,
            "operationId" to info.operationId,
            "savCode" to info.savCode,
            "toRefund" to info.toRefund
        ).forEach { (key, value) ->
            value?.let { FirebaseCrashlytics.getInstance().setCustomKey(key, it) }
        }
    }
}
