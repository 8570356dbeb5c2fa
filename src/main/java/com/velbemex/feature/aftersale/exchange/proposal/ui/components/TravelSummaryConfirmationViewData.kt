/*
 * Holds what a travel summary confirmation shows for one folder: route, direction, dates,
 * passengers, services, order details and delivery mode resources. The travel price and inward
 * date may be null, but the order price may not.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import java.util.Date

data class TravelSummaryConfirmationViewData(
    val folderKey: String,
    val origin: String,
    val destination: String,
    val isOutward: Boolean,
    val price: Double?,
    val segmentsCount: Int,
    val transportLabel: String,
    val isRoundTrip: Boolean,
    val outwardDepartureDate: Date,
    val inwardDepartureDate: Date?,
    val passengersNumber: String,
    val onBoardServices: List<String>,
    val orderReference: String,
    val orderName: String,
    val orderPrice: Double,
    val deliveryModeIconRes: Int,
    val deliveryModeStringRes: Int,
)
