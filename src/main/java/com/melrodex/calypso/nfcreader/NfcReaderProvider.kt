/*
 * Each buildReader call returns a new AndroidNfcReader built from the activity, the optional
 * lifecycle owner and the intent given at construction.
 */
package com.melrodex.calypso.nfcreader

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner

class NfcReaderProvider(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner?,
    private val intent: Intent?,
) {

    fun buildReader(waycard: WayCard, scanMessage: String = ""): NfcReader {
        return AndroidNfcReader(activity, lifecycleOwner, intent, waycard)
    }
}
