/*
 * Relays NFC adapter on and off changes from the system broadcast to a single listener. register
 * stores the listener and subscribes this receiver on the application context. onReceive then
 * turns adapter states into a boolean for that listener. unregister removes the subscription, and
 * if none exists it reports and logs the error instead of throwing.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data.local

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.util.Log
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import javax.inject.Inject

class NfcBroadcastReceiver @Inject constructor(
    private val application: Application,
    private val exceptionHandler: ExceptionHandler,
) : BroadcastReceiver() {

    companion object {
        private val logTag = NfcBroadcastReceiver::class.java.simpleName
        const val DEFAULT_INTENT_INT_VALUE = -1
    }

    /**
     * listener used to notify state changed of the NFC
     */
    private var nfcStateListener: OnNfcStateChanged? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other broadcasts, and a null intent, are ignored.
        if (intent?.action == NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
            val state = intent.getIntExtra(
                NfcAdapter.EXTRA_ADAPTER_STATE,
                DEFAULT_INTENT_INT_VALUE
            )
            // Transitional states such as turning on or turning off match neither branch, so they
            // produce no callback. The -1 default, used when the extra is missing, is ignored the
            // same way.
            when (state) {
                NfcAdapter.STATE_OFF -> nfcStateListener?.onNfcStateChanged(false)
                NfcAdapter.STATE_ON -> nfcStateListener?.onNfcStateChanged(true)
            }
        }
    }

    /**
     * Register in order to get a notification when the NFC adapter state changes
     */
    fun register(listener: OnNfcStateChanged) {
        // The listener is set before registering so that it is already in place when broadcasts
        // start. A later call replaces the previous listener.
        nfcStateListener = listener

        val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        // Registration uses the application context, so the subscription is not tied to an
        // activity and lasts until unregister is called.
        application.registerReceiver(this, filter)
    }

    /**
     * Please call on onDestroy() or where needed
     */
    fun unregister(): Any = try {
        // Android throws IllegalArgumentException here when this receiver is not registered, for
        // example on a second unregister or one made before register.
        application.unregisterReceiver(this)
    } catch (e: IllegalArgumentException) {
        exceptionHandler.handleException(e)
        Log.e(logTag, "Nothing to unregister", e)
    }

    interface OnNfcStateChanged {
        fun onNfcStateChanged(isNfcEnabled: Boolean)
    }
}
