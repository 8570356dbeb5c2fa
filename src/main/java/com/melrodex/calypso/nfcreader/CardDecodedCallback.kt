/*
 * Receives decode outcomes; onCardDetected has an empty default, the rest must be implemented.
 */
package com.melrodex.calypso.nfcreader

import com.melrodex.calypsotools.metadata.MetaCard

interface CardDecodedCallback {

    fun onCardDetected() {}

    fun onCardRead(content: MetaCard)

    fun onUnsupportedCardRead(content: MetaCard)

    fun onError(error: WaycardError)
}
