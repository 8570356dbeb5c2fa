/*
 * Maps booked Segment and quoted QuotationSegment models to SegmentDetailViewData for the segment
 * detail component. Both mappers use isDepartureOver to decide whether any placement rows are
 * built. They also use the two String? helpers to decide whether travel class is shown. The booked
 * mapper copies each seat placement and derives the women-only and facing-forward flags from those
 * rows. The quotation mapper builds one placeholder row per proposal placement, carrying only the
 * class flag and train number, and both mappers fix isOverbooking, isFullTrain and showAddress to
 * false.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import app.aftersale.rules.TransportCodeRules
import app.masking.DateUtils
import app.cardtype.toDisruptionViewData
import com.velbemex.core.model.aftersale.PlacementOptions
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.aftersale.exchange.QuotationSegment
import com.velbemex.core.model.basket.travel.Fare
import com.velbemex.core.model.basket.travel.Segment
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.ui.components.segmentcontents.PlacementViewData
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Returns false when the date is null, for regional or interurban types once the DateUtils check
 * against now with a -1 hour offset passes, and for types the isTer rule matches; every other case
 * returns true. Callers build placement rows only on true.
 */
private fun isDepartureOver(type: String?, date: Date?): Boolean {
    return when {
        date == null -> false
        TransportCodeRules.isRegionalOrInterurban(type) && DateUtils.isBeyondOffset(Date(), date, TimeUnit.HOURS, -1) -> false
        TransportCodeRules.isTer(type) -> false
        else -> true
    }
}

fun Segment.toViewData(
    fares: List<Fare>?
): SegmentDetailViewData {
    // Passed into every placement row. The segment-level isShowTravelClass below also negates
    // isRegionalOrInterurban, so the two always agree.
    val isShowTravelClass = transport.type.isNotRegional()
    val isOverBooking = isDepartureOver(transport.type, departureDate)
    // A null placements list becomes empty through orEmpty, and a false isDepartureOver gives no
    // rows. Example: three placements and a true check give three rows, each carrying
    // transport.number.
    val placements = if (isOverBooking) this.placements?.map {
        PlacementViewData(
            isShowTravelClass,
            transport.number,
            it.placeNumber,
            it.seatPlacement,
            it.seatPlacementCode,
            it.berthLevel,
            it.berthLevelCode,
            it.spaceComfort?.type?.nameResId(),
            it.placementOptions?.contains(PlacementOptions.WOMAN_ONLY_BERTH) ?: false,
            it.isFacingForward
        )
    }.orEmpty() else emptyList()
    // If the segment has no placement list, placements is an empty list, so the flags below are false
    // and never null.
    val isWomen = placements?.hasWomenOnlyCompartment()
    val isForwarded = placements?.hasFacingForward()

    // A missing duration becomes 0, and isOption is true for bus or car transport codes.
    return SegmentDetailViewData(
        id = id,
        departureStation = departureStation.toViewData(),
        arrivalStation = destinationStation.toViewData(),
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        durationInMillis = durationInMillis ?: 0,
        travelClass = travelClass.toViewData(),
        isShowTravelClass = transport.type.isTravelClassShown(),
        transportType = transport.category,
        trainLabel = transport.label,
        trainNumber = transport.number,
        trainType = transport.type,
        commercialInformationViewData = transport.commercialInformation?.let { commercialInformation ->
            commercialInformation.toViewData()
        },
        onboardServices = onboardServices,
        isOverbooking = false,
        isFullTrain = false,
        isWomenOnlyCompartment = isWomen!!,
        isFacingForward = isForwarded!!,
        placements = placements!!,
        fares = fares.toFareViewDataList(),
        disruption = null,
        transportKind = transport.kind,
        isOption = TransportCodeRules.isBusType(transport.type) || TransportCodeRules.isCarCode(transport.type),
        showAddress = false
    )
}

/**
 * travelClass comes from the caller rather than the segment, and fares come from the proposal.
 */
fun QuotationSegment.toViewData(
    travelClass: TravelClass,
    proposal: Proposal
): SegmentDetailViewData {
    val isShowTravelClass = transport.type.isNotRegional()
    val isOverBooking = isDepartureOver(transport.type, departureDate)
    // Each placeholder passes false for both flags, so isWomenOnlyCompartment and isFacingForward
    // are false here even when rows exist. An empty proposal placement list or a false check gives
    // no rows.
    val placements = if (isOverBooking) proposal.placements.map {
        PlacementViewData(
            isShowTravelClass, transport.number, null, null, null, null, null, null, false, false
        )
    } else emptyList()

    return SegmentDetailViewData(
        id = id,
        departureStation = departureStation.toViewData(),
        arrivalStation = arrivalStation.toViewData(),
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        durationInMillis = durationInMillis ?: 0,
        travelClass = travelClass.toViewData(),
        isShowTravelClass = transport.type.isTravelClassShown(),
        transportType = transport.category,
        trainLabel = transport.label,
        trainNumber = transport.number,
        trainType = transport.type,
        commercialInformationViewData = transport.commercialInformation?.let { commercialInformation ->
            commercialInformation.toViewData()
        },
        onboardServices = onBoardServices,
        isOverbooking = false,
        isFullTrain = false,
        isWomenOnlyCompartment = placements.hasWomenOnlyCompartment(),
        isFacingForward = placements.hasFacingForward(),
        placements = placements,
        fares = proposal.fares.toAftersaleFareViewDataList(),
        disruption = disruption?.toDisruptionViewData(),
        transportKind = transport.kind,
        isOption = TransportCodeRules.isBusType(transport.type) || TransportCodeRules.isCarCode(transport.type),
        showAddress = false
    )
}

/**
 * Gives the same result as isTravelClassShown; a null type is passed to isRegionalOrInterurban as
 * it is.
 */
private fun String?.isNotRegional(): Boolean {
    return !TransportCodeRules.isRegionalOrInterurban(this)
}

private fun String?.isTravelClassShown(): Boolean {
    return !TransportCodeRules.isRegionalOrInterurban(this)
}

/**
 * any on an empty list returns false, so no rows means both flags are false.
 */
private fun List<PlacementViewData>.hasWomenOnlyCompartment(): Boolean = any { it.isWomenOnlyCompartment }

private fun List<PlacementViewData>.hasFacingForward(): Boolean = any { it.isFacingForward }
