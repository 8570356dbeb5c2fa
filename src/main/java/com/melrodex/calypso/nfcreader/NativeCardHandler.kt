/*
 * Talks to the card directly through Android's IsoDep. connect opens the link only when it is not
 * already connected. transmit sends the raw APDU bytes with transceive and wraps the reply. close
 * shuts the link and logs any error instead of throwing it.
 */
package com.melrodex.calypso.nfcreader

import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import com.melrodex.calypso.logger.Logger
import com.melrodex.calypsotools.isodep.CommandAPDU
import com.melrodex.calypsotools.isodep.ResponseAPDU

class NativeCardHandler(private val isoCard: IsoDep) {

    @Suppress("UNUSED_PARAMETER")
    fun close(errMessage: String? = null) {
        try {
            isoCard.close()
            Logger.d("NativeCardHandler", "Card closed")
        } catch (e: Exception) {
            Logger.d("NativeCardHandler", "Error closing card, ignoring. Message: ${e.message}")
        }
    }

    fun connect() {
        if (!isoCard.isConnected) {
            isoCard.connect()
        }
    }

    fun transmit(commandAPDU: CommandAPDU): ResponseAPDU? {
        return try {
            ResponseAPDU(isoCard.transceive(commandAPDU.bytes))
        } catch (e: TagLostException) {
            throw WaycardError(ErrorCode.TAG_LOST, e.toString())
        }
    }
}
