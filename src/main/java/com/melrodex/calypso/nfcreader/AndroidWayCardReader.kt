/*
 * Android entry point that feeds WayCardReader an NfcReaderProvider, a FilesProvider on the
 * application context and the secure Android ID as device id. onNewIntent forwards tag intents to
 * the AndroidNfcReader once resources are ready; before that, it stores the intent on the reader
 * so that a later scan() replays it.
 */
package com.melrodex.calypso.nfcreader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.provider.Settings

import androidx.lifecycle.LifecycleOwner

import com.melrodex.calypso.WayCardReader
import com.melrodex.calypso.api.MelrodexEnv
import com.melrodex.calypso.logger.Logger
import com.melrodex.calypso.resources.FilesProvider

/**
 * Waycard SDK entry point
 */
@SuppressLint("HardwareIds")
class AndroidWayCardReader(
    serviceId: String,
    activity: Activity,
    lifecycleOwner: LifecycleOwner?,
    intent: Intent?,
    debugLog: Boolean = false,
    env: MelrodexEnv = MelrodexEnv.PROD
) : WayCardReader(
    serviceId,
    NfcReaderProvider(
        activity,
        lifecycleOwner,
        intent
    ),
    FilesProvider(activity.applicationContext),
    "",
    debugLog = debugLog,
    env = env,
    deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
) {

    fun onNewIntent(intent: Intent?) {
        // Both branches do nothing when nfcReader is not an AndroidNfcReader.
        if (this.state.value.resourcesReady) {
            (this.nfcReader as? AndroidNfcReader)?.onNewIntent(intent)
        } else {
            Logger.e("AndroidNfcReader", "Scanner is not ready yet, delaying")
            (this.nfcReader as? AndroidNfcReader)?.intent = intent
        }
    }
}
