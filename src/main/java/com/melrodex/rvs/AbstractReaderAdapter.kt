package com.melrodex.rvs

import com.melrodex.calypso.nfcreader.WaycardError

/**
 * Channel control and multi-selection mode are typed Any, so each implementation must check the
 * runtime type of those arguments itself. The same channel-control argument decides whether the
 * channel stays open after a request or a selection batch.
 */
abstract class AbstractReaderAdapter {
    abstract fun finalizeCardProcessing()
    abstract fun isCardPresent(): Boolean
    abstract fun isContactless(): Boolean
    abstract fun releaseChannel()
    abstract fun waitUntilCardPresent()

    /**
     * Submits a card request to the card.
     *
     * @param cardRequest    The card request.
     * @param channelControl Indicates if the current card channel should be closed or kept open.
     * @return A card response.
     * @throws WaycardError if the communication with the terminal or the card has failed.
     */
    @Throws(WaycardError::class)
    abstract fun transmitCardRequest(
        cardRequest: CardRequest,
        channelControl: Any
    ): CardResponse

    /**
     * Submits a list of card selection requests and returns the responses to them.
     *
     * @param cardSelectionRequests    A list of card application selection requests.
     * @param multiSelectionProcessing Indicates if the selections shall be placed in multiple mode or in exclusive mode.
     * @param channelControl           Indicates if the current card channel should be closed or kept open at the end of the
     * selection.
     * @return A list of responses to the card selection requests.
     */
    abstract fun transmitCardSelectionRequests(
        cardSelectionRequests: List<CardSelectionRequest>,
        multiSelectionProcessing: Any,
        channelControl: Any
    ): List<CardSelectionResponse>
}
