package com.velbemex.core.model.basket.travel

import com.velbemex.core.model.common.InventoryType
import com.velbemex.core.model.common.Placement
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelClass
import java.io.Serializable
import java.util.Date

/**
 * This class represents a segment of a journey. This segment can be matched to a specific transport like a train, a metro,
 * or a flight for example. So this class is a part of a multimodal journey from a departure to a destination.
 */
data class Segment(

    /** Segment id */
    val id: String,

    /** Departure station info  */
    val departureStation: TownInfo,

    /** Destination station info */
    val destinationStation: TownInfo,

    /** Departure date  */
    val departureDate: Date,

    /** Arrival date  */
    val arrivalDate: Date,

    /** Duration in ms */
    val durationInMillis: Long? = null,

    /** List of on-boards services */
    val onboardServices: List<String>? = null,

    /** Travel class */
    val travelClass: TravelClass,

    /** Information on type of inventory */
    val inventory: InventoryType? = null,

    val transport: Transport,

    val placements: List<Placement>? = null
) : Serializable
