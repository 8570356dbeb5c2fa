/*
 * Ties NFC tag discovery to an activity's lifecycle. Register stores the tag block, subscribes
 * this object to the activity lifecycle and hands it to the helper as the reader callback. Pause
 * and resume events are then forwarded to the helper, and each discovered tag goes to the stored
 * block.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class DiscoverTagManager @Inject constructor(
    private val nfcTagHelper: NfcTagHelper
) : DefaultLifecycleObserver, NfcAdapter.ReaderCallback {


    private var block: ((Tag) -> Unit)? = null

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        nfcTagHelper.onPause()
        Log.d(TAG, "ON_PAUSE")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d(TAG, "ON_RESUME")
        nfcTagHelper.onResume()
    }

    override fun onTagDiscovered(tag: Tag) {
        // A tag that arrives before register has been called is dropped, because block is still
        // null.
        block?.invoke(tag)
    }

    fun register(activity: Activity, block: (Tag) -> Unit) {
        this.block = block
        (activity as LifecycleOwner).lifecycle.addObserver(this)
        nfcTagHelper.register(activity, this)
    }

    companion object {
        private const val TAG = "DiscoverTagManager"
    }

}
