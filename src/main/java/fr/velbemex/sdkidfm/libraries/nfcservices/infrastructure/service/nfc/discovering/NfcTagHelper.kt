/*
 * Abstracts NFC reader setup so that lifecycle events and callback registration go to one
 * implementation.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering

import android.app.Activity
import android.nfc.NfcAdapter

interface NfcTagHelper {
    fun onPause()
    fun onResume()
    fun register(activity: Activity, callback: NfcAdapter.ReaderCallback)
}
