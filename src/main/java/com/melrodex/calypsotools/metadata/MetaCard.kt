/*
 * Holds a card's network, contracts, info and signature data, records at construction whether any
 * contract has events, and encodes itself as JSON.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypsotools.tools.Network
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class MetaCard(
        var  network : Network,
        var  contracts : List<CardContract> = emptyList(),
        var  info : CardInfo?,
        var  signatureInfo : SignatureInfo? = null,
        var  rawData : String = "")
{
    /**
     * Set only in init, so reassigning contracts later leaves it unchanged.
     */
    private var hasEvent = false

    init {
            // A card has events as soon as one of its contracts carries any
            contracts.forEach {
                if(!it.events.isNullOrEmpty()){
                    hasEvent = true
                }
            }
    }

    fun hasEvents() = hasEvent

    fun hasContracts() = contracts.isNotEmpty()

    /**
     * Default Json omits properties left at their defaults, such as empty contracts or null
     * signatureInfo.
     */
    fun toJson() =  Json.encodeToString(this)
}
