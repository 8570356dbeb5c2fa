package com.melrodex.rvs.api

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.melrodex.calypso.nfcreader.AndroidWayCardReader
import java.io.FileNotFoundException

/**
 * Client for the remote validation service, backed by an Android NFC [AndroidWayCardReader].
 * The [env] selects the environment used by the reader.
 */
@SuppressLint("HardwareIds")
class SncfBoxRVSClient @Throws(FileNotFoundException::class) constructor(
    serviceId: String,
    activity: Activity,
    lifecycleOwner: LifecycleOwner?,
    intent: Intent?,
    debugLog: Boolean = false,
    env: SncfBoxEnv = SncfBoxEnv.PROD
) :
    SncfBoxRVSClientImpl(
        reader = AndroidWayCardReader(serviceId, activity, lifecycleOwner, intent, debugLog, buildMelrodexEnv(env)),
        debugLog = debugLog,
        env = env
    ) {

    /**
     * Forwards the intent to the NFC reader. The cast expects reader to be the
     * AndroidWayCardReader built in the constructor; any other type throws ClassCastException.
     */
    fun onNewIntent(intent: Intent?) {
        (reader as AndroidWayCardReader).onNewIntent(intent)
    }
}
