/*
 * Immutable value holder for a passenger's age rank, baby free-seat flags and resource ID.
 */
package com.velbemex.core.ui.components.journey

data class PassengerAgeRankViewData(
    val isAgeRankEditable: Boolean,
    val shouldShowBabyFreeSeatForm: Boolean,
    val isBabyFreeSeatChecked: Boolean,
    val ageRankResID: Int,
)
