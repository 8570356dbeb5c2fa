/*
 * Adapts a WayCardReader to the AbstractReaderAdapter contract. waitUntilCardPresent blocks until
 * the reader reports a card, then stores its handler and sets the presence flag. Later transmit
 * calls send APDUs through that handler. Selection is answered from the handler's stored select
 * response instead of sending a command. The transmit methods dereference cardHandler with !!, so
 * a successful wait must come first.
 */
package com.melrodex.rvs

import com.melrodex.calypso.WayCardReader
import com.melrodex.calypso.nfcreader.CardHandler
import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.isodep.CommandAPDU
import com.melrodex.calypsotools.tools.Network
import com.melrodex.logger.Logger
import com.melrodex.rvs.api.ApplicationDispatcher
import java.util.ArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class WaycardReaderAdapter(
    private val waycardReader: WayCardReader,
    private val network: Network,
    internal val cardDetected: (CardHandler) -> Unit ) : AbstractReaderAdapter() {

    /**
     * Set only by waitUntilCardPresent; it stays null until a card is found, or becomes null again
     * after a failed wait.
     */
    internal var cardHandler: CardHandler? = null
    private var cardPresent = false
    /**
     * Responses keep the order of the requests. A null or empty request list yields an empty
     * response list. The second CardResponse argument is always false here.
     */
    override fun transmitCardRequest(cardRequest: CardRequest, channelControl: Any): CardResponse {
        // transmit each APDU to the card and collect the responses
        val apduApiResponses: MutableList<ApduResponse> = ArrayList()
        if (!cardRequest.apduRequests.isNullOrEmpty()) {
            cardRequest.apduRequests?.forEach { apduRequest ->
                val apduResponse = ApduResponse(cardHandler!!.transmit(CommandAPDU(apduRequest.apdu)).toString())
                if (apduRequest.successfulStatusWords != null) {
                    // parse the status word into a numeric value
                    val statusWord = apduResponse.statusWord.toInt(16)
                    // Any status not in the list aborts the whole request with
                    // REMOTE_SESSION_ERROR, and responses already collected are discarded.
                    if (!apduRequest.successfulStatusWords!!.contains(statusWord))
                        throw WaycardError(ErrorCode.REMOTE_SESSION_ERROR,"Unexpected status ${apduResponse.statusWord} for APDU ${apduRequest.apdu}")
                }
                apduApiResponses.add(apduResponse)
            }
        }
        return CardResponse(apduApiResponses, false)
    }

    override fun transmitCardSelectionRequests(cardSelectionRequests: List<CardSelectionRequest>, multiSelectionProcessing: Any, channelControl: Any): List<CardSelectionResponse> {
        // Every call returns one success response built from the handler's stored select response
        // bytes; the contents of cardSelectionRequests are not read.
        val apduApiResponse = ApduResponse(Convert.byteArrayToSHex(cardHandler!!.selectResponse!!.bytes))

        // the waycard has already performed the select application, return immediately the
        // success result
        return listOf(
            CardSelectionResponse(
            apduApiResponse,
            null,
            false,
            null,
            true))
    }

    override fun waitUntilCardPresent() {
        runBlocking(ApplicationDispatcher) {
            Logger.d(tag = "RVS", message = "Wait for tag...")
            // Blocks the calling thread, using ApplicationDispatcher, until the reader returns a
            // result.
            val wcr = waycardReader.waitForCard(network)

            cardHandler = wcr.handler
            // A null handler means the wait failed: cardPresent is cleared and the result's error
            // is thrown to the caller.
            if (cardHandler == null) {
                cardPresent = false
                throw wcr.error!!
            } else {
                cardPresent = true
                // The callback is launched on the main scope, so this method returns without
                // waiting for it to run.
                MainScope().launch {
                    cardDetected(cardHandler!!)
                }
            }
        }
    }

    override fun isCardPresent(): Boolean {
        return cardPresent
    }

    override fun isContactless(): Boolean {
        return true
    }

    override fun releaseChannel() {
        // We do not need to release anything
    }

    override fun finalizeCardProcessing() {
        // We do not need to finalize the card processing
    }
}
