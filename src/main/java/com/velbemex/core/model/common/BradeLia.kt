/*
 * Describes one commercial card: its type, identifiers, validity dates, push details, holder and
 * aftersale fare. Only type, internalId and cardNumber can change after construction, and every
 * field except type has a default.
 */
package com.velbemex.core.model.common

import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.bradelia.BradeLiaHolder
import java.io.Serializable
import java.util.Date

/**
 * A commercial card.
 */
data class BradeLia(
    var type: BradeLiaType,
    var internalId: String? = null,
    var cardNumber: String? = null,
    val validityBegins: Date? = null,
    val validityEnds: Date? = null,
    val isMain: Boolean = true,
    val pushContext: BradeLiaPushContext? = null,
    val pushCard: BradeLiaType? = null,
    val pushUrl: String? = null,
    val holder: BradeLiaHolder? = null,
    val fare: AftersaleFare? = null
) : Serializable {

    /**
     * Builds a card from just a type and an optional number, setting every other field to null.
     * isMain keeps its default of true.
     */
    constructor(type: BradeLiaType, cardNumber: String? = null) : this(
        type,
        null,
        cardNumber,
        null,
        null,
        pushContext = null,
        pushCard = null,
        pushUrl = null,
        holder = null,
        fare = null
    )

    companion object {
        const val DEFAULT_CARD_INTERNAL_ID = "0"
    }
}
