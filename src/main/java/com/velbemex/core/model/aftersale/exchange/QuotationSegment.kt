/*
 * Describes one quotation segment as a serializable data class. Stations, transport and the
 * service list are required, while dates, carrier, disruption and duration may be null.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.aftersale.Transport
import com.velbemex.core.model.common.Disruption
import com.velbemex.core.model.common.TownInfo

import java.io.Serializable
import java.util.Date

/**
 * scheduledDepartureDate is a separate field from departureDate, so each can be set or left null
 * on its own.
 */
data class QuotationSegment(
        val id: String,
        val departureDate: Date?,
        val arrivalDate: Date?,
        val departureStation: TownInfo ,
        val arrivalStation: TownInfo,
        val carrierCode: String?,
        val disruption: Disruption?,
        val durationInMillis: Long?,
        val onBoardServices: List<String>,
        val scheduledDepartureDate: Date?,
        val transport: Transport) : Serializable
