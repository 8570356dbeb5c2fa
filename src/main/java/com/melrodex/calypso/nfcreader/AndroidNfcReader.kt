/*
 * Turns NFC taps into card-detected events for a WayCard. Scanning either registers as a lifecycle
 * observer, so onResume enables reader mode and foreground dispatch, or enables them at once when
 * there is no owner. Each tag, from the reader-mode callback or a delivered intent, goes through
 * selectCard. Only IsoDep tags are wrapped in a NativeCardHandler, stored in isoCard and handed to
 * waycard.onIsoCardDetected; a failed hand-off drops the stored handler. isoCard is read and
 * written under the instance lock.
 */
package com.melrodex.calypso.nfcreader

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.melrodex.calypso.logger.Logger

import java.io.IOException

class AndroidNfcReader(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner?,
    var intent: Intent?,
    private val waycard: WayCard,
) : NfcReader, DefaultLifecycleObserver {

    /**
     * Handler for the last IsoDep tag, kept so scan() can reuse it; cleared by stopScanning or a
     * failed detection.
     */
    private var isoCard: NativeCardHandler? = null
    /**
     * Set by enableForeground and cleared by disableForeground, so onPause also resets it.
     */
    private var isScanning: Boolean = false

    private fun disableForeground() {
        Logger.d("AndroidNfcReader", "disableForeground")
        isScanning = false
        NfcAdapter.getDefaultAdapter(activity.applicationContext).disableForegroundDispatch(activity)
        NfcAdapter.getDefaultAdapter(activity.applicationContext).disableReaderMode(activity)
    }

    private fun enableForeground() {
        Logger.d("AndroidNfcReader", "enableForeground")
        isScanning = true
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
        val pendingFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE
            else
                0
        val pendingIntent =
            PendingIntent.getActivity(
                activity.applicationContext,
                0,
                Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                pendingFlags
            )
        val options = Bundle()
        // Reader mode checks every 75 ms that the tag is still in the field.
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 75)
        // Reader mode polls NFC-A and NFC-B only, skips NDEF probing and silences platform sounds;
        // each tag goes to selectCard.
        NfcAdapter.getDefaultAdapter(activity.applicationContext)
            .enableReaderMode(
                activity,
                { tag -> selectCard(tag) },
                NfcAdapter.FLAG_READER_NFC_A or
                    NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                    NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                options
            )
        NfcAdapter.getDefaultAdapter(activity.applicationContext)
            .enableForegroundDispatch(activity, pendingIntent, null, null)
    }

    private fun selectCard(tag: Tag) {
        Logger.d("selectCard", "selectCard : $tag")
        // Drop any pending intent so a later scan() does not replay an older tag.
        this@AndroidNfcReader.intent = null

        val isIsoDepSupported =
            tag.techList.contains(IsoDep::class.qualifiedName)

        // Non-IsoDep tags are logged and ignored; any previous isoCard stays in place.
        if (!isIsoDepSupported) {
            Logger.e(
                "Waycard",
                "This card is not IsoDep compatible, probably a Mifare"
            )
            return
        }

        val isoDep = IsoDep.get(tag)
        synchronized(this) { this@AndroidNfcReader.isoCard = NativeCardHandler(isoDep) }
        this@AndroidNfcReader.triggerCardDetected()
    }

    private fun startScanning() {
        // With a lifecycle owner, isScanning stays false until onResume runs enableForeground.
        if (!this.isScanning) {
            Logger.d("AndroidNfcReader", "Start Scanning")
            // Without a lifecycle owner, enable NFC dispatch right away
            this.lifecycleOwner?.lifecycle?.addObserver(this) ?: enableForeground()
        } else {
            Logger.d("AndroidNfcReader", "Already scanning")
        }
    }

    private fun stopScanning() {
        Logger.d("AndroidNfcReader", "stop scanning")
        synchronized(this) {
            // Close and drop the handler under the lock so triggerCardDetected cannot pick it up
            // afterwards.
            this.isoCard?.close("")
            this.isoCard = null
        }
        this@AndroidNfcReader.lifecycleOwner?.lifecycle?.removeObserver(this)
        disableForeground()
    }

    fun onNewIntent(intent: Intent?) {
        // A null intent or any other action is ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED != intent?.action &&
            NfcAdapter.ACTION_TAG_DISCOVERED != intent?.action
        ) {
            return
        }

        // Throws if a discovery intent carries no tag extra.
        val techTag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)!!

        this@AndroidNfcReader.selectCard(techTag)
    }

    private fun triggerCardDetected() {
        // Snapshot the handler under the lock; nothing to do if none is stored.
        val card = synchronized(this) { this.isoCard } ?: return
        try {
            this.waycard.onIsoCardDetected(card)
        } catch (e: IOException) {
            Logger.d("AndroidNfcReader", "Failed connecting to card, ignoring. Reason: ${e.message}")
            card.close("")
            // Clear only if no newer tap replaced the handler meanwhile.
            synchronized(this) { if (this.isoCard === card) this.isoCard = null }
        } catch (e: Exception) {
            Logger.e(
                "AndroidNfcReader",
                "Error connecting to card, ignoring; please remove then re-tap the card. Reason: ${e.message}"
            )
            synchronized(this) { if (this.isoCard === card) this.isoCard = null }
        }
    }

    /**
     * Starts scanning, then reuses the stored handler or replays the pending intent, if any.
     */
    override fun scan() {

        this.startScanning()
        if (this.isoCard != null) {
            Logger.d("AndroidNfcReader", "Let's try to reuse the Tag")
            this.triggerCardDetected()
        } else {
            this.onNewIntent(this.intent)
        }
    }

    override fun close() = stopScanning()

    override fun onPause(owner: LifecycleOwner) {
        Logger.d("AndroidNfcReader", "onPause")
        disableForeground()
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger.d("AndroidNfcReader", "onResume")
        enableForeground()
    }
}
