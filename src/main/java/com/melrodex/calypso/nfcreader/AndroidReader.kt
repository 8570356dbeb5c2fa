/*
 * Runs one card-detection pass per scan(): it wraps the CardReader in a NativeCardHandler inside a
 * CardHandler, stores it and passes it to the Iso7816Processor's onIsoCardDetected. A failed pass
 * is logged and clears the stored handler, while a successful pass keeps it until close() closes
 * it and clears the field.
 */
package com.melrodex.calypso.nfcreader

import com.melrodex.calypso.logger.Logger

import java.io.IOException

internal class AndroidReader(
    private val waycard: Iso7816Processor,
    private val cardReader: CardReader
) : NfcReader {

    private var isScanning = false
    private var cardHandler: CardHandler? = null

    private fun startScanning() {
        if (!isScanning) {
            Logger.d(TAG, "Start Scanning")
        } else {
            Logger.d(TAG, "Already scanning")
        }
    }

    private fun stopScanning() {
        Logger.d(TAG, "stop scanning")
        cardHandler?.close("")
        cardHandler = null
    }

    private fun triggerCardDetected() {
        try {
            // The !! assertions rely on scan() assigning cardHandler just before calling this
            // method.
            waycard.onIsoCardDetected(cardHandler!!)
            return
        } catch (e: IOException) {
            Logger.d(
                "AndroidNfcReader",
                "Failed connecting to card, ignoring. Reason: " + e.message
            )
            cardHandler!!.close("")
        } catch (e: Exception) {
            Logger.e(
                "AndroidNfcReader",
                "Error connecting to card, ignoring; please remove then re-tap the card. Reason: " + e.message
            )
        }

        // Reached only after a caught exception, because the success path returns before this
        // line.
        cardHandler = null
    }

    override fun close() {
        stopScanning()
    }

    override fun getType(): String {
        return cardReader.type
    }

    override fun scan() {
        startScanning()
        cardHandler = CardHandler(NativeCardHandler(cardReader))
        triggerCardDetected()
    }

    companion object {
        private const val TAG = "AndroidReader"
    }

}
