package com.velbemex.core.ui.components.segmentcontents

import java.io.Serializable

/**
 * Data for a placement shown in the SegmentContentsView.
 */
data class PlacementViewData(
        val isShowCoachNumber: Boolean,
        val coachNumber: String?,
        val placeNumber: String?,
        val seatPlacement: String?,
        val seatPlacementCode: String?,
        val berthLevel: String?,
        val berthLevelCode: String?,
        val spaceComfort: Int?,
        val isWomenOnlyCompartment: Boolean,
        val isFacingForward: Boolean): Serializable
