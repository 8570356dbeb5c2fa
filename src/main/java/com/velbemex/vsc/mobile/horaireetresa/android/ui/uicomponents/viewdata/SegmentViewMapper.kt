package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import app.core.common.utils.DateUtils
import app.aftersale.rules.DepartureLimitRules
import app.aftersale.rules.TransportCodeRules
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.basket.travel.Segment
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.ui.components.segmentcontents.PlacementViewData
import com.velbemex.core.ui.components.segmentdetail.FareViewData
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData
import com.velbemex.core.ui.components.segmentdetail.StationViewData
import com.velbemex.core.ui.components.segmentdetail.TravelClass2
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.OnBoardServiceMapper
import java.util.Date
import java.util.concurrent.TimeUnit
import com.velbemex.core.model.proposal.Segment as ProposalSegment

/**
 * Placement flags use the transport type, with a null type replaced by an empty string. Placements
 * are mapped only while pending; otherwise the list is empty.
 */
fun Segment.toSegmentViewData(): SegmentDetailViewData {
    val isPlacementUnavailable: Boolean = isPlacementUnavailable(transport.type ?: "")
    val isPlacementKnown: Boolean = isPlacementKnown(transport.type ?: "")
    val isPlacementPending = isPlacementPending(transport.type ?: "", departureDate)

    return SegmentDetailViewData(
        departureStation = departureStation.toStationViewData(),
        arrivalStation = destinationStation.toStationViewData(),
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        durationInMillis = durationInMillis ?: 0,
        travelClass = travelClass.toTravelClassViewData(),
        isPlacementKnown = isPlacementKnown,
        commercialName = transport.label,
        transportType = transport.type,
        transportNumber = transport.number,
        transportEquipment = transport.type,
        commercialInformationRouteViewData = transport.commercialInformation
            ?.takeIf { it.line != null }?.toViewData(),
        onBoardServices = onboardServices,
        isEvening = false,
        kind = transport.kind,
        placements = if(isPlacementPending) placements.toSegmentContents(isPlacementUnavailable) else emptyList(),
        isCarOrBus = TransportCodeRules.isBusType(transport.type) ||
                TransportCodeRules.isCarCode(transport.type)

    )
}

/**
 * A null segment list yields an empty list, never null.
 */
fun toSegmentViewDataList(segments: List<Segment>?): List<SegmentDetailViewData> {
    return segments?.map { segment -> segment.toSegmentViewData() }.orEmpty()
}

/**
 * Unlike the basket mapper, a null transport type is passed through as null. The placement flags
 * and the placement message all read the same filtered placement list.
 */
fun AftersaleSegment.toAftersaleViewData(
    isRefundable: Boolean,
    isExchangeable: Boolean
): SegmentDetailViewData {
    val isPlacementUnavailable: Boolean =
        isPlacementUnavailable(transport?.type)
    val isPlacementKnown: Boolean = isPlacementKnown(transport?.type)
    val isPlacementPending = isPlacementPending(transport?.type, departureDate)

    val placementsViewDataList =
        if(isPlacementPending)
            placements.toSegmentContents(isPlacementUnavailable)
        else
            emptyList()
    // Both flags read the filtered list, so when placements are not pending they are computed on
    // an empty list.
    val hasWomenOnly = placementsViewDataList.hasWomenOnlyCompartment()
    val hasFacingForward = placementsViewDataList.hasFacingForward()
    val faresViewDataList: List<FareViewData> = fares.toAftersaleFareViewDataList()

    return SegmentDetailViewData(
        segmentId = id,
        departureStation = departureStation?.toStationViewData(),
        arrivalStation = destinationStation?.toStationViewData(),
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        durationInMillis = durationInMillis ?: 0,
        travelClass = travelClass?.toTravelClassViewData(),
        isPlacementKnown = isPlacementKnown,
        commercialName = transport?.label,
        transportType = transport?.category,
        transportNumber = transport?.number,
        transportEquipment = transport?.type,
        commercialInformationRouteViewData = transport?.commercialInformation?.toViewData(),
        onBoardServices = onBoardServices,
        hasOverbooking = isOverbooking,
        isEvening = false,
        hasWomenOnlyCompartment = hasWomenOnly,
        hasFacingForward = hasFacingForward,
        placements = placementsViewDataList,
        fares = faresViewDataList,
        disruption = disruption?.toViewData(),
        kind = transport?.kind,
        supplementaryServices = OnBoardServiceMapper.mapServicesToContents(
            transport?.type,
            supplementaryServices
        ),
        isRefundable = isRefundable,
        isExchangeable = isExchangeable,
        messageRes = getPlacementMessageResId(
            departureDate = departureDate,
            departureType = transport?.type,
            isSurbooking = isOverbooking,
            placements = placementsViewDataList,
            isPlacementKnownAfterTicketing = isPlacementPending
        ),
        isCarOrBus = TransportCodeRules.isBusType(transport?.type) ||
                TransportCodeRules.isCarCode(transport?.type)
    )
}

/**
 * The same refund and exchange flags are applied to every segment. A null list yields an empty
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

fun ProposalSegment.toProposalViewData(isEvening: Boolean): SegmentDetailViewData {
    // Computed once so the commercial name, the equipment and the isCarOrBus flag always agree.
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
        commercialName = if (isCarOrBus) null else transport.label,
        transportType = transport.type,
        transportNumber = transport.number,
        transportEquipment = if (isCarOrBus) transport.type else transport.equipment,
        commercialInformationRouteViewData = transport.commercialInformation
            ?.takeIf { it.line != null }?.toViewData(),
        onBoardServices = onboardServices,
        disruption = disruption?.toViewData(),
        kind = transport.kind,
        isEvening = isEvening,
        isCarOrBus = isCarOrBus
    )
}

fun toProposalViewDataList(
    segments: List<ProposalSegment>?,
    isEvening: Boolean = false,
): List<SegmentDetailViewData> {
    return segments?.map { segment ->
        segment.toProposalViewData(isEvening)
    }.orEmpty()
}

/**
 * This when has no else branch, so a new TravelClass constant fails compilation here until it is
 * mapped.
 */
fun TravelClass.toTravelClassViewData(): TravelClass2 = when (this) {
    TravelClass.FIRST -> TravelClass2.FIRST
    TravelClass.SECOND -> TravelClass2.SECOND
    TravelClass.UNIQUE -> TravelClass2.UNIQUE
}

/**
 * Only Ouibus types are treated as having unknown placement.
 */
private fun isPlacementKnown(type: String?): Boolean {
    return !TransportCodeRules.isOuibus(type)
}

/**
 * True for every type except Ouibus and Flixbus, including null or empty types.
 */
private fun isPlacementUnavailable(type: String?): Boolean {
    return !TransportCodeRules.isOuibus(type) && !TransportCodeRules.isFlixbus(type)
}

private fun isPlacementPending(
    type: String?,
    departureDate: Date?
): Boolean {
    // Without a departure date, placements are never pending.
    if(departureDate == null) return false
    // Ouibus stops being pending when DateUtils.isWithinDelay holds for the current time and the
    // departure, with a delay of -1 hour.
    if (
        TransportCodeRules.isOuibus(type) &&
        DateUtils.isWithinDelay(Date(), departureDate, TimeUnit.HOURS, -1)
    ) {
        return false
    }
    // TER segments never have pending placements; their message comes from the TER branch of
    // getPlacementMessageResId.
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
        // Branch order sets priority, so the Ouigo message wins over overbooking, full train, TER
        // and Ouibus. A positive limit code from DepartureLimitRules is used as the resource; zero
        // or a negative code falls back to the generic Ouigo text.
        TransportCodeRules.isOuigo(departureType) &&
            placements.isEmpty() &&
            isPlacementKnownAfterTicketing -> DepartureLimitRules.getLimitCode(departureDate)
            .takeIf { it > 0 }
            ?: R.string.traveldetail_ouigo_placement_known_after_ticketing

        // Reached only when the Ouigo branch did not match.
        isSurbooking -> R.string.basket_detail_surbooking_seat

        isFullTrain -> R.string.traveldetail_full_train_mention

        TransportCodeRules.isTer(departureType) -> R.string.placement_libre_ter

        TransportCodeRules.isOuibus(departureType) &&
            placements.isNullOrEmpty() &&
            isPlacementKnownAfterTicketing -> R.string.traveldetail_ouibus_placement_known_after_ticketing

        else -> 0
    }
