/*
 * Declares what a concrete reader adapter must provide: contactless and card presence checks,
 * sending card requests and selection requests, releasing the channel and finalizing processing.
 */
package com.melrodex.keypleremote

import com.melrodex.calypsotools.metadata.CodecError

abstract class AbstractReaderAdapter {

    abstract fun isContactless() : Boolean

    @ExperimentalStdlibApi
    @Throws(CodecError::class)
    abstract fun transmitCardRequest(cardRequest : CardRequest,channelControl : Any) : CardResponse

    @ExperimentalStdlibApi
    abstract fun transmitCardSelectionRequests(cardSelectionRequests : List<CardSelectionRequest>,multiSelectionProcessing : Any,channelControl : Any) : List<CardSelectionResponse>

    abstract fun releaseChannel()

    abstract fun finalizeCardProcessing()

    abstract fun isCardPresent() : Boolean
}
