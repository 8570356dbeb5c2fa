/*
 * Holds the options for selecting a card, all nullable except the lateinit aid. The copy
 * constructor takes over each field by reference, so both selectors share one status-word set, and
 * toString renders the object as JSON.
 */
package com.melrodex.rvs

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class CardSelector() {
    private var cardProtocol: kotlin.String? = null
    private var powerOnDataRegex: kotlin.String? = null
    lateinit var aid: kotlin.String
        private set
    private var fileOccurrence: FileOccurrence? = null
    private var fileControlInformation: FileControlInformation? = null
    private var successfulSelectionStatusWords: MutableSet<Int>? = null

    /**
     * Reading src.aid throws if the source's aid was never set.
     */
    constructor(src: CardSelector) : this() {
        cardProtocol = src.cardProtocol
        powerOnDataRegex = src.powerOnDataRegex
        aid = src.aid
        fileOccurrence = src.fileOccurrence
        fileControlInformation = src.fileControlInformation
        successfulSelectionStatusWords = src.successfulSelectionStatusWords
    }

    enum class FileOccurrence { FIRST, LAST, NEXT, PREVIOUS }

    enum class FileControlInformation { FCI, FCP, FMD, NO_RESPONSE }


    override fun toString(): kotlin.String {
        val jsonCardSelector = Json
        // Default Json omits properties still at their null default.
        return "CARD_SELECTOR =  " + jsonCardSelector.encodeToString<CardSelector>(this)
    }
}
