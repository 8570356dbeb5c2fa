/*
 * Reports whether the device has NFC hardware; an adapter that is switched off still counts.
 */
package fr.velbemex.sdkidfm.data.initialization.local

import android.app.Application
import android.nfc.NfcAdapter
import javax.inject.Inject

internal class NfcDataSource @Inject constructor(
    private val application: Application,
) {
    fun isNfcLocalAvailable(): Boolean = NfcAdapter.getDefaultAdapter(application) != null
}
