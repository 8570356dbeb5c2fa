package com.velbemex.core.ui.components.backtobooking

import java.util.Date

/**
 * Inputs for RecallRecentSearchView; a null inwardDate makes the view show the one-way date
 * wording.
 */
data class RecallRecentSearchViewData(
        val paxNumber: Int,
        val petNumber: Int,
        val requireBradeLiaSell: Boolean,
        val originStationName: String,
        val destinationStationName: String,
        val outwardDate: Date,
        val inwardDate: Date?
)
