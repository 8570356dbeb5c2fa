/*
 * Holds what a segment's contents view needs: three display flags plus nullable details such as
 * services, seat placements, carrier and travel class.
 */
package com.velbemex.core.ui.components.segmentcontents

/**
 * Flags and details are independent, so a flag may be true while its matching field is null.
 */
data class SegmentContentsViewData(
    val isShowPlacement: Boolean,
    val isShowOnboardServices: Boolean,
    val isShowTravelClass: Boolean,
    val onboardServices : List<OnboardService>?,
    val transportLabel : String?,
    val transportNumber : String?,
    val placements : List< PlacementViewData>?,
    val carrierLogo : CarrierBrand?,
    val travelClass: String?,
    val transportType : String?,
    val transportCode :String?,
    val commercialInformationViewData: CommercialInformationViewData?
)
