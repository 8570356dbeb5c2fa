/*
 * Resumes a continuation but logs, instead of throwing, the IllegalStateException raised when it
 * was already resumed.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun <T> Continuation<T>.safeResume(value: T) {
    try {
        resume(value)
    } catch (exception: IllegalStateException) {
        Log.e("Coroutine Resume Error", exception.message.orEmpty(), exception)
    }
}
