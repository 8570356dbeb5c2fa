/*
 * Receives detected card handlers, supported or not, or an error.
 */
package com.melrodex.calypso.nfcreader

interface CardDetectedCallback {

    fun onCardDetected(card: CardHandler)

    fun onUnsupportedCardDetected(card: CardHandler)

    fun onError(error: WaycardError)
}
