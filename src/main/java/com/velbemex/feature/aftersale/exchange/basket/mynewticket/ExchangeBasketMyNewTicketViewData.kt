/*
 * Carries the display fields of a new exchange ticket (stations, passenger count, price, dates,
 * services and delivery modes) together with the travel it was built from, as one Serializable
 * value that can be passed in a Bundle.
 */
package com.velbemex.feature.aftersale.exchange.basket.mynewticket

import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation
import com.velbemex.core.model.basket.travel.Travel
import java.io.Serializable
import java.util.Date

/**
 * ExchangeTravelDetailsFragment picks its summary layout from isRoundTrip.
 */
data class ExchangeBasketMyNewTicketViewData(
    val departureStationName: String,
    val destinationStationName: String,
    val nbPassenger: String,
    val price: Double,
    val segmentsCount: Int,
    val transportLabel: String,
    val isRoundTrip: Boolean,
    val outwardDepartureDate: Date,
    val outwardArrivalDate: Date,
    val inwardDepartureDate: Date?,
    val inwardArrivalDate: Date?,
    val onBoardServices: List<String>?,
    val deliveryModeAssociations: List<DeliveryModeAssociation>?,
    val travel: Travel,
    val exchangeWishes: ExchangeWishes?,
    val optionSelected: Boolean,
    val containsPet: Boolean
) : Serializable
