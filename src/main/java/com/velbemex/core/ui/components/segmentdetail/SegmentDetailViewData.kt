/*
 * Plain data holder for the segment detail view: stations, times, class, train identity,
 * placements, fares, disruption and display flags. It holds no logic. Being Serializable lets the
 * whole object pass through Java serialization, which also requires every value stored in its
 * fields to be serializable.
 */
package com.velbemex.core.ui.components.segmentdetail

import com.velbemex.core.ui.components.segmentcontents.CommercialInformationViewData
import com.velbemex.core.ui.components.segmentcontents.OnboardService
import com.velbemex.core.ui.components.segmentcontents.PlacementViewData
import java.io.Serializable
import java.util.Date

/**
 * Only isFullTrain and showAddress lack defaults, so every caller must pass them.
 * formattedPlatformNumber is the one var; setting it after construction changes this data class's
 * equals and hashCode.
 */
data class SegmentDetailViewData(
    val id: String? = null,
    val segmentPosition: SegmentPosition = SegmentPosition.UNIQUE,
    val departureStation: StationViewData? = null,
    val arrivalStation: StationViewData? = null,
    val departureDate: Date? = null,
    val arrivalDate: Date? = null,
    val durationInMillis: Long = 0,
    val travelClass: TravelClass? = null,
    val isShowTravelClass: Boolean = false,
    val transportType: String? = null,
    val trainLabel: String? = null,
    val trainNumber: String? = null,
    val trainType: String? = null,
    val commercialInformationViewData: CommercialInformationViewData? = null,
    val onboardServices: List<String>? = null,
    val isOverbooking: Boolean = false,
    val isFullTrain: Boolean,
    val isWomenOnlyCompartment: Boolean = false,
    val isFacingForward: Boolean = false,
    val placements: List<PlacementViewData> = emptyList(),
    val fares: List<FareViewData> = emptyList(),
    val disruption: DisruptionViewData? = null,
    var formattedPlatformNumber: String? = null,
    val transportKind: String? = null,
    val supplementaryService: List<OnboardService> = listOf(),
    val isOption: Boolean = false,
    val isPetFolder: Boolean = false,
    val placementMessage: Int = 0,
    val showAddress: Boolean,
) : Serializable
