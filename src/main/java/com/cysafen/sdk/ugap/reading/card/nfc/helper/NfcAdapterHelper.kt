/*
 * Keeps an activity in NFC reader mode for type B cards while it is in the foreground, and
 * re-enables reader mode when the adapter is switched back on. The constructor looks up the
 * adapter once. onResume registers the state receiver and enables reader mode if NFC is already
 * on; onPause unregisters the receiver and disables reader mode, so the two calls must be paired.
 */
package com.cysafen.sdk.ugap.reading.card.nfc.helper

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.NfcManager

class NfcAdapterHelper(private val mActivity: Activity, private val mReaderCallback : NfcAdapter.ReaderCallback) {

    /**
     * Stays null on devices without an NFC adapter, which turns every adapter call below into a
     * no-op.
     */
    private var nfcAdapter: NfcAdapter? = null

    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action:String = intent.action ?: return

            if (action != NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
                return
            }

            // A missing extra defaults to STATE_ON, so such a broadcast is treated as the adapter
            // being on.
            val state:Int =intent.getIntExtra(
                NfcAdapter.EXTRA_ADAPTER_STATE,
                NfcAdapter.STATE_ON
            )

            when (state) {
                NfcAdapter.STATE_TURNING_ON -> {}
                // Only STATE_ON re-enables reader mode; every other state is ignored.
                NfcAdapter.STATE_ON -> nfcAdapter?.enableReaderMode(mActivity, mReaderCallback, READER_FLAGS , null)
                else -> {}
            }
        }
    }

    init {
        val nfcManager = mActivity.getSystemService(Context.NFC_SERVICE) as NfcManager
        val mNfcAdapter = nfcManager.defaultAdapter
        if (mNfcAdapter != null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(mActivity)
        }
    }

    fun onPause() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so onPause must only follow onResume.
        mActivity.unregisterReceiver(stateReceiver)
        nfcAdapter?.disableReaderMode(mActivity)
    }

    fun onResume() {
        val adapterIntentFilter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        mActivity.registerReceiver(stateReceiver, adapterIntentFilter)
        if (nfcAdapter?.isEnabled == true) {
            nfcAdapter?.enableReaderMode(mActivity, mReaderCallback, READER_FLAGS , null)
        }
    }

    companion object {
        /**
         * Polls for NFC-B only, silences the platform sounds and skips the NDEF check on
         * discovered tags.
         */
        const val READER_FLAGS =
            NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS or
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
    }
}
