/*
 * Adapts a NativeCardHandler to ICardHandler. transmit logs each APDU, replays a cached reply for
 * a repeated SELECT by AID, and turns any exception into a WaycardError with TAG_LOST. The helper
 * records the last missed AID in previousAid, and transmit stores the reply to a pass-through in
 * selectResponse, so on a SELECT miss both fields advance together.
 */
package com.melrodex.calypso.nfcreader

import com.melrodex.calypso.logger.Logger
import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.ICardHandler
import com.melrodex.calypsotools.isodep.CommandAPDU
import com.melrodex.calypsotools.isodep.ResponseAPDU

class CardHandler(private val nativeCardHandler: NativeCardHandler) : ICardHandler {

    private val EMPTY_AID = "0000000000"
    private var previousAid = EMPTY_AID
    var selectResponse: ResponseAPDU? = null
    var lastRespondingAid: String? = null

    // A SELECT by AID whose first five bytes match the previous one is answered from the cache;
    // null means the caller has to send the SELECT to the card.
    private fun transmitWithSelectApduCaching(commandAPDU: CommandAPDU): ResponseAPDU? {
        // The prefix 00A40400 is CLA 00, INS A4, P1 04, P2 00, which is SELECT by name in ISO
        // 7816-4; any other command bypasses the cache.
        if (Convert.toHex(commandAPDU.bytes).startsWith("00A40400")) {
            // Skipping ten hex characters drops the four header bytes and the Lc byte, leaving the
            // AID and any trailing Le.
            val cardAid = Convert.toHex(commandAPDU.bytes).substring(10)
            val previousAidTail = previousAid.substring(0, 10)
            // An AID shorter than five bytes makes substring throw, and transmit reports that as
            // TAG_LOST.
            val cardAidTail = cardAid.substring(0, 10)

            if (previousAidTail == cardAidTail) {
                Logger.d("CardHandler", "Select APDU $commandAPDU served from cache")
                return selectResponse
            }

            previousAid = cardAid
        } else {
            return nativeCardHandler.transmit(commandAPDU)
        }
        return null
    }

    override fun close(errMessage: String?) {
        nativeCardHandler.close(errMessage)
    }

    override fun connect() {
        nativeCardHandler.connect()
    }

    override fun transmit(commandAPDU: CommandAPDU): ResponseAPDU {
        Logger.d("CardHandler", "Transmit $commandAPDU")
        try {
            var responseAPDU = transmitWithSelectApduCaching(commandAPDU)
            if (responseAPDU == null) {
                Logger.d("CardHandler", "Cache empty! Select APDU pass through")
                responseAPDU = nativeCardHandler.transmit(commandAPDU)
                selectResponse = responseAPDU
            }
            Logger.d("CardHandler", "R-APDU $responseAPDU")
            return responseAPDU!!
        } catch (e: Exception) {
            throw WaycardError(ErrorCode.TAG_LOST, e.message ?: "Error talking to card.")
        }
    }
}
