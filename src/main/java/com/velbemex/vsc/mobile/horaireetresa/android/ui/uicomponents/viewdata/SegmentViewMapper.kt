/*
 * Converts basket, aftersale and proposal segment models into SegmentDetailViewData for the
 * segment detail component. Each list function maps every element with its single-segment
 * extension and turns a null list into an empty one. The basket and aftersale mappings share two
 * private checks. isPlacementPending decides whether seat placements are mapped at all, and
 * isPlacementUnavailable is handed to the placement mapping. Only the aftersale mapping also
 * derives compartment flags from the mapped placements, maps fares, services and disruption, and
 * picks a placement message resource. In all three mappings, bus and car transport codes mark the
 * segment as an option.
 */
@file:JvmName("SegmentViewMapper")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import app.masking.DateUtils
import app.aftersale.rules.DepartureLimitRules
import app.aftersale.rules.TransportCodeRules
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.basket.travel.Segment
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.ui.components.segmentcontents.PlacementViewData
import com.velbemex.core.ui.components.segmentdetail.FareViewData
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData
import com.velbemex.core.ui.components.segmentdetail.StationViewData
import com.velbemex.core.ui.components.segmentdetail.TravelClass as TravelClass2
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.OnBoardServiceMapper
import java.util.Date
import java.util.concurrent.TimeUnit
import com.velbemex.core.model.proposal.Segment as ProposalSegment

/**
 * Maps a basket segment with isFullTrain and showAddress fixed to false; placements are mapped
 * only while isPlacementPending holds, otherwise the list is empty.
 */
fun Segment.toSegmentViewData(): SegmentDetailViewData {
    // A null transport type is passed on as an empty string here, whereas the aftersale mapping
    // passes null through to the same checks.
    val isPlacementUnavailable: Boolean = isPlacementUnavailable(transport.type ?: "")
    val isPlacementPending = isPlacementPending(transport.type ?: "", departureDate)

    // Commercial information is mapped only when its line is non-null, and both transportType and
    // trainType take transport.type.
    return SegmentDetailViewData(
        departureStation = departureStation.toStationViewData(),
        arrivalStation = destinationStation.toStationViewData(),
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        durationInMillis = durationInMillis ?: 0,
        travelClass = travelClass.toTravelClassViewData(),
        trainLabel = transport.label,
        transportType = transport.type,
        trainNumber = transport.number,
        trainType = transport.type,
        commercialInformationViewData = transport.commercialInformation
            ?.takeIf { it.line != null }?.let { toViewData(it) },
        onboardServices = onboardServices,
        transportKind = transport.kind,
        placements = if(isPlacementPending) placements.toSegmentContents(isPlacementUnavailable) else emptyList(),
        isFullTrain = false,
        showAddress = false,
        isOption = TransportCodeRules.isBusType(transport.type) ||
                TransportCodeRules.isCarCode(transport.type)

    )
}

/**
 * A null list yields an empty list rather than null.
 */
fun toSegmentViewDataList(segments: List<Segment>?): List<SegmentDetailViewData> {
    return segments?.map { segment -> segment.toSegmentViewData() }.orEmpty()
}

/**
 * Maps an aftersale segment whose transport, stations and class may be null; the matching view
 * fields then become null as well.
 */
fun AftersaleSegment.toAftersaleViewData(
    isRefundable: Boolean,
    isExchangeable: Boolean
): SegmentDetailViewData {
    val isPlacementUnavailable: Boolean =
        isPlacementUnavailable(transport?.type)
    val isPlacementPending = isPlacementPending(transport?.type, departureDate)

    // The placement list is built once and reused for the women-only and facing-forward flags and
    // for the placement message, which branches on whether the list is empty.
    val placementsViewDataList =
        if(isPlacementPending)
            placements.toSegmentContents(isPlacementUnavailable)
        else
            emptyList()
    val hasWomenOnly = placementsViewDataList.withWomenOnlyCompartment()
    val hasFacingForward = placementsViewDataList.withFacingForward()
    val faresViewDataList: List<FareViewData> = toAftersaleFareViewDataList(fares)

    // Unlike the other mappings, transportType takes transport.category while trainType takes
    // transport.type, and commercial information is mapped without checking its line.
    return SegmentDetailViewData(
        id = id,
        departureStation = departureStation?.toStationViewData(),
        arrivalStation = destinationStation?.toStationViewData(),
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        durationInMillis = durationInMillis ?: 0,
        travelClass = travelClass?.toTravelClassViewData(),
        trainLabel = transport?.label,
        transportType = transport?.category,
        trainNumber = transport?.number,
        trainType = transport?.type,
        commercialInformationViewData = transport?.commercialInformation?.let { toViewData(it) },
        onboardServices = onBoardServices,
        isOverbooking = isOverbooking,
        isWomenOnlyCompartment = hasWomenOnly,
        isFacingForward = hasFacingForward,
        placements = placementsViewDataList,
        fares = faresViewDataList,
        disruption = disruption?.toViewData(),
        transportKind = transport?.kind,
        supplementaryService = OnBoardServiceMapper.mapServicesToContents(
            transport?.type,
            supplementaryServices
        ),
        placementMessage = getPlacementMessageResId(
            departureDate = departureDate,
            departureType = transport?.type,
            isSurbooking = isOverbooking,
            placements = placementsViewDataList,
            isPlacementKnownAfterTicketing = isPlacementPending
        ),
        isFullTrain = false,
        showAddress = false,
        isOption = TransportCodeRules.isBusType(transport?.type) ||
                TransportCodeRules.isCarCode(transport?.type)
    )
}

/**
 * Applies the same refundable and exchangeable flags to every segment; null input gives an empty
 * list.
 */
fun toAftersaleViewDataList(
    segments: List<AftersaleSegment>?,
    isRefundable: Boolean,
    isExchangeable: Boolean,
): List<SegmentDetailViewData> {
    return segments?.map { segment ->
        segment.toAftersaleViewData(isRefundable, isExchangeable)
    }.orEmpty()
}

/**
 * The proposal mapping sets no placements or fares, and a missing station falls back to an empty
 * StationViewData instead of null.
 */
fun ProposalSegment.toProposalViewData(isFullTrain: Boolean): SegmentDetailViewData {
    // Computed once because it drives the label, the train type and the option flag.
    val isCarOrBus =
        TransportCodeRules.isCarCode(transport.type) ||
        TransportCodeRules.isBusType(transport.type)

    return SegmentDetailViewData(
        departureStation = departureStation?.toStationViewData() ?: StationViewData(),
        arrivalStation = destinationStation?.toStationViewData() ?: StationViewData(),
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        durationInMillis = durationInMillis ?: 0,
        // Car and bus segments show no commercial name and use the transport type as equipment
        trainLabel = if (isCarOrBus) null else transport.label,
        transportType = transport.type,
        trainNumber = transport.number,
        trainType = if (isCarOrBus) transport.type else transport.equipment,
        commercialInformationViewData = transport.commercialInformation
            ?.takeIf { it.line != null }?.let { toViewData(it) },
        onboardServices = onboardServices,
        disruption = disruption?.toViewData(),
        transportKind = transport.kind,
        isFullTrain = isFullTrain,
        showAddress = false,
        isOption = isCarOrBus
    )
}

/**
 * isFullTrain defaults to false and is applied identically to each segment.
 */
fun toProposalViewDataList(
    segments: List<ProposalSegment>?,
    isFullTrain: Boolean = false,
): List<SegmentDetailViewData> {
    return segments?.map { segment ->
        segment.toProposalViewData(isFullTrain)
    }.orEmpty()
}

/**
 * The when must cover every TravelClass value, so adding one breaks compilation until it is mapped
 * here.
 */
fun TravelClass.toTravelClassViewData(): TravelClass2 = when (this) {
    TravelClass.FIRST -> TravelClass2.FIRST
    TravelClass.SECOND -> TravelClass2.SECOND
    TravelClass.UNIQUE -> TravelClass2.UNIQUE
}

private fun isPlacementKnown(type: String?): Boolean {
    return !TransportCodeRules.isOuibus(type)
}

/**
 * Returns true unless the type is a Ouibus or Flixbus code.
 */
private fun isPlacementUnavailable(type: String?): Boolean {
    return !TransportCodeRules.isOuibus(type) && !TransportCodeRules.isFlixbus(type)
}

/**
 * Returns false when there is no departure date or the type is TER. The Ouibus time check runs
 * before the TER check, and every remaining case returns true.
 */
private fun isPlacementPending(
    type: String?,
    departureDate: Date?
): Boolean {
    // Without a date, no placements are mapped and the two "known after ticketing" messages cannot
    // be chosen, since both require this to be true.
    if(departureDate == null) return false
    // Ouibus stops being pending when DateUtils.isBeyondOffset holds for the current time and the
    // departure, with a delay of -1 hour.
    if (
        TransportCodeRules.isOuibus(type) &&
        DateUtils.isBeyondOffset(Date(), departureDate, TimeUnit.HOURS, -1)
    ) {
        return false
    }
    if(TransportCodeRules.isTer(type)) return false
    return true
}

/** Returns the string resource of the placement message, or 0 when no message applies. */
private fun getPlacementMessageResId(
    departureDate: Date?,
    departureType: String?,
    isSurbooking: Boolean = false,
    isFullTrain: Boolean = false,
    placements: List<PlacementViewData>,
    isPlacementKnownAfterTicketing: Boolean,
): Int =
    when {
        // Branches are tried in order, so a Ouigo segment with no placements that is still pending
        // gets this message even when overbooked. A limit code from DepartureLimitRules is used
        // only when positive; a code of 0 or a null date falls back to the default Ouigo string.
        TransportCodeRules.isOuigo(departureType) &&
            placements.isEmpty() &&
            isPlacementKnownAfterTicketing -> departureDate?.let { DepartureLimitRules.getLimitCode(it) }
            ?.takeIf { it > 0 }
            ?: R.string.traveldetail_ouigo_placement_known_after_ticketing

        isSurbooking -> R.string.basket_detail_surbooking_seat

        // The aftersale caller never passes isFullTrain, so its default of false applies there and
        // this branch is not reached from it.
        isFullTrain -> R.string.traveldetail_full_train_mention

        TransportCodeRules.isTer(departureType) -> R.string.placement_libre_ter

        // Reached only for segments that are neither overbooked nor TER.
        TransportCodeRules.isOuibus(departureType) &&
            placements.isNullOrEmpty() &&
            isPlacementKnownAfterTicketing -> R.string.traveldetail_ouibus_placement_known_after_ticketing

        else -> 0
    }
