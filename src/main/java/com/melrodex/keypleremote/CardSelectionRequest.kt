/*
 * Holds a card selector and an optional card request, rebuilds both through their copy
 * constructors, and prints itself as labelled JSON.
 */
package com.melrodex.keypleremote

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class CardSelectionRequest {

    private var cardSelector: CardSelector? = null
    private var cardRequest: CardRequest? = null

    constructor() {}

    constructor(src: CardSelectionRequest) {
        // Throws NullPointerException if the source has no selector.
        cardSelector = CardSelector(src.cardSelector!!)
        val cardRequest = src.cardRequest
        // A null source request leaves this copy's request null.
        if (cardRequest != null) {
            this.cardRequest = CardRequest(cardRequest)
        }
    }

    override fun toString(): String {
        return ("CARD_SELECTION_REQUEST = " + Json.encodeToString(this))
    }
}
