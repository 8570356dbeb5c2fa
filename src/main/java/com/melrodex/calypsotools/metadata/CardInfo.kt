/*
 * Holds one card's serializable metadata: a required type, plus optional identifiers, dates,
 * profile rows, cardholder fields and priority pointers that are mutable and default to null.
 */
package com.melrodex.calypsotools.metadata

import kotlinx.serialization.Serializable

@Serializable
data class CardInfo (
    var type: CardType,
    var id: String? = null,
    var csn: String? = null,
    var expiryDate: String? = null,
    var creationDate: String? = null,
    var cardProfile: List<Map<String, String>>? = null,
    var cardholderData: Map< String, String>? = null,
    var priorityList: MutableList<PriorityPointer>? = null
)
