package com.melrodex.keypleremote

import com.melrodex.calypso.WayCardReader
import com.melrodex.calypsotools.Convert
import com.melrodex.calypsotools.isodep.CommandAPDU
import com.melrodex.calypsotools.isodep.ResponseAPDU
import com.melrodex.calypsotools.metadata.CodecError
import com.melrodex.calypsotools.metadata.ErrorCode

/**
 * Contactless reader adapter backed by a [WayCardReader].
 */
class WaycardReaderAdapter(val wayCardReader: WayCardReader) : AbstractReaderAdapter() {
    private var cardPresent: Boolean = false


    /**
     * @return true if a card is present
     */
    override fun isCardPresent(): Boolean {
        return cardPresent
    }

    /**
     * @return true if reader has contactless capability
     */
    override fun isContactless(): Boolean {
        return true
    }

    /**
     * Does nothing
     */
    override fun releaseChannel() {

    }

    /**
     * Performs a transaction with the card
     *
     * @param cardRequest containing the list of commands to be executed by the card reader
     * @param channelControl not used
     * @return cardResponse the list of card responses to the provided card request
     * @throws CodecError if a response status word is not among the request's successful ones
     */
    @Throws(CodecError::class)
    override fun transmitCardRequest(
        cardRequest: CardRequest,
        channelControl: Any
    ): CardResponse {
        val apduResponses: MutableList<ApduResponse> = ArrayList()
        val apduRequests: List<ApduRequest>? = cardRequest.apduRequests

        // Grouped readers take every APDU in one transmit call; otherwise each APDU is sent and
        // checked before the next one goes out.
        if (wayCardReader.isGroupedCommandSupported) {
            val apduList: MutableList<CommandAPDU> = ArrayList()
            // Null requests send an empty batch to the reader.
            if (apduRequests != null) {
                for (apduReq in apduRequests) {
                    apduList.add(CommandAPDU(apduReq.apdu))
                }
            }

            val commandApduResponses: List<ResponseAPDU> =
                wayCardReader.transmit(apduList)

            // Responses are paired with requests by position, so they must come back in request
            // order.
            var iApduRequest = 0
            for (iterator in commandApduResponses) {
                val resp = ApduResponse(
                    iterator.toString()
                )

                // A null set accepts any status word for that APDU.
                val successfulCodes: Set<Int>? =
                    apduRequests!![iApduRequest++].successfulStatusWords
                if (successfulCodes != null) {
                    // The status word is hex text and is read in base 16.
                    val statut: Int =
                        resp.statusWord.toInt(16)
                    if (!successfulCodes.contains(statut)) {
                        // The first unexpected status aborts the whole request, and responses
                        // already collected are not returned.
                        throw CodecError(
                            (ErrorCode.REMOTE_SESSION_ERROR), "Unexpected status " +
                                    resp.statusWord + " for APDU " +
                                    apduRequests[iApduRequest - 1].apdu
                        )
                    }
                }

                apduResponses.add(resp)
            }
        } else {
            // Null requests give an empty response list without calling the reader.
            if (apduRequests != null) {
                for (apduReq in apduRequests) {
                    val apduCmd = CommandAPDU(apduReq.apdu)
                    val apduResp: ResponseAPDU? = wayCardReader.transmit(apduCmd)

                    val resp = ApduResponse(apduResp.toString())
                    val successfulCodes: Set<Int>? = apduReq.successfulStatusWords

                    if (successfulCodes != null) {
                        // Same base-16 parsing as the grouped path.
                        val statut: Int =
                            resp.statusWord.toInt(16)
                        if (!successfulCodes.contains(statut)) {
                            throw CodecError(
                                (ErrorCode.REMOTE_SESSION_ERROR), "Unexpected status " +
                                        resp.statusWord + " for APDU " + apduReq.apdu
                            )
                        }
                    }

                    apduResponses.add(resp)
                }
            }
        }

        return CardResponse(apduResponses, false)
    }

    /**
     * Returns the card's select response as the single selection result; the given requests are
     * not processed.
     *
     * @param cardSelectionRequests not used
     * @param multiSelectionProcessing not used
     * @param channelControl not used
     * @return the result of the selection
     */
    override fun transmitCardSelectionRequests(
        cardSelectionRequests: List<CardSelectionRequest>,
        multiSelectionProcessing: Any,
        channelControl: Any
    ): List<CardSelectionResponse> {

        // The non-null assertion below throws if the reader holds no select response.
        val fciData: ResponseAPDU? = wayCardReader.cardSelectResponse
        // Always exactly one response, whatever the number of selection requests.
        return mutableListOf(
            CardSelectionResponse(
                ApduResponse(
                    Convert.byteArrayToSHex(
                        fciData!!.bytes
                    )
                ),
                null,
                false,
                null,
                true
            )
        )
    }

    /**
     * Does nothing
     */
    override fun finalizeCardProcessing() {
    }
}
