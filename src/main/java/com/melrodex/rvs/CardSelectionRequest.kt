package com.melrodex.rvs

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * <p>Defines card selection parameters: a selector describing the card to be selected and an
 * optional request to be executed right after selection.
 *
 * @see CardSelector
 */
@Serializable
class CardSelectionRequest(private var cardSelector: CardSelector? = null, private var cardRequest: CardRequest? = null) {
    /**
     * Copy constructor.
     *
     * @param src the source object to copy
     */
    constructor(src: CardSelectionRequest) : this() {
        // The source must carry a selector; a null one throws NullPointerException here.
        this.cardSelector = CardSelector(src.cardSelector!!)
        // A null source request leaves this request null.
        src.cardRequest?.let { this.cardRequest = CardRequest(it) }
    }

    override fun toString(): String {
        // Private properties are serialized too.
        return "CARD_SELECTION_REQUEST = ${Json.encodeToString(this)}"
    }
}
