/*
 * Holds the route, direction, date, optional price, segment count and transport label of one
 * travel summary.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import java.util.Date

data class TravelSummaryViewData(
    val origin: String,
    val destination: String,
    val isOutward: Boolean,
    val date: Date,
    val price: Double?,
    val segmentsCount: Int,
    val transportLabel: String,
)
