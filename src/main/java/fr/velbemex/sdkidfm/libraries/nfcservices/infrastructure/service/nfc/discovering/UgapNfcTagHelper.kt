/*
 * Implements the helper by delegating to the card SDK's adapter helper, which register builds from
 * the activity and callback.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering

import android.app.Activity
import android.nfc.NfcAdapter
import com.cysafen.sdk.ugap.reading.card.nfc.helper.NfcAdapterHelper
import javax.inject.Inject

class UgapNfcTagHelper @Inject constructor() : NfcTagHelper {

    /**
     * Only register sets this, so calling onPause or onResume first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nfcAdapterHelper: NfcAdapterHelper

    override fun onPause() {
        nfcAdapterHelper.onPause()
    }

    override fun onResume() {
        nfcAdapterHelper.onResume()
    }

    override fun register(activity: Activity, callback: NfcAdapter.ReaderCallback) {
        nfcAdapterHelper = NfcAdapterHelper(activity, callback)
    }

}
