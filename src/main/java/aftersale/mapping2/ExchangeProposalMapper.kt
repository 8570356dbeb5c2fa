/*
 * Converts an exchange proposals response from the repository layer into the core aftersale
 * exchange model. toExchangeProposal is the entry point: it maps fares, passengers and weekly best
 * prices, and for each journey calls toJourney, which maps stations, segments, connections and
 * proposals. After mapping, each journey gets an isCheapest flag from isCheapestJourney, checked
 * against the whole response's journey list. Each proposal receives the response's full fare and
 * passenger lists and keeps only the fares its own passenger quotations reference. String codes
 * become enums through valueOf; a blank or unknown string becomes null, is dropped, or takes a
 * fixed default instead of throwing.
 */
package aftersale.mapping2

import aftersale.xsell.mapper.toLocaleCurrencyPrice
import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.aftersale.exchange.ExchangePlacement
import com.velbemex.core.model.aftersale.exchange.ExchangeProposals
import com.velbemex.core.model.aftersale.exchange.PassengerQuotation
import com.velbemex.core.model.aftersale.exchange.ProposalExchangeReport
import com.velbemex.core.model.common.BestPriceInfo
import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.common.NightPlacementType
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.ProposalType
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.SubType
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.WeeklyProposal
import com.velbemex.core.model.proposal.PlacementFeature
import com.velbemex.core.model.proposal.PlacementModes
import com.velbemex.core.model.proposal.UnsellableReason
import com.velbemex.repository.aftersale.model.exchange.common.Passenger
import com.velbemex.repository.aftersale.model.exchange.proposals.AfterSaleDetailedPrice
import com.velbemex.repository.aftersale.model.exchange.proposals.DailyBestPriceInfo
import com.velbemex.repository.aftersale.model.exchange.proposals.ExchangeProposalsResponse
import com.velbemex.repository.aftersale.model.exchange.proposals.Journey
import com.velbemex.repository.aftersale.model.exchange.proposals.JourneyStation
import com.velbemex.repository.aftersale.model.exchange.proposals.PassengerQuotations
import com.velbemex.repository.aftersale.model.exchange.proposals.Proposal
import com.velbemex.repository.aftersale.model.exchange.proposals.Quotation
import com.velbemex.repository.aftersale.model.exchange.proposals.QuotationConnection
import com.velbemex.repository.aftersale.model.exchange.proposals.QuotationFare
import com.velbemex.repository.aftersale.model.exchange.proposals.QuotationSegment
import com.velbemex.repository.aftersale.model.exchange.proposals.SegmentStation
import com.velbemex.repository.common.model.MonetaryAmount

// Keeps the fares whose id is among the quoted fare ids, mapped to the core model.
fun filterQuotedFares(fares: List<QuotationFare>, passengerQuotations : List<PassengerQuotations>?) : List<AftersaleFare> {
    val quotedFares = mutableListOf<QuotationFare>()
    // The result keeps the order of fares, and a null passengerQuotations gives an empty id list,
    // so nothing is kept. Example: fares A, B, C quoted on fare ids C and A return A then C.
    fares.forEach { fare ->
        val quotations = (passengerQuotations?.flatMap { passengerQuotation ->
            passengerQuotation.quotations.map { it.fareId }
        } ?: emptyList())
        if (quotations.contains(fare.id)) quotedFares.add(fare)
    }

    return quotedFares.map { it.toAftersaleFare() }
}

// True when currentAmount equals the lowest cheapest amount among the sellable journeys.
fun isCheapestJourney(journeys: List<Journey>, currentAmount: MonetaryAmount): Boolean =
        journeys
            .filter { it.unsellableReason == null || it.unsellableReason == "NONE" }
            .minByOrNull { it.cheapestProposalAmount.value}
            ?.cheapestProposalAmount
            ?.let { it.value == currentAmount.value } == true

/**
 * The fare id fills both the first and the fifth constructor argument, and the last two arguments
 * are left null.
 */
private fun QuotationFare.toAftersaleFare() =
        AftersaleFare(id, code, name, conditions, id, null, null)

/**
 * Unknown or blank entries are handled differently per list: features drop them, so the list can
 * shrink, while modes and space comforts replace them with WITHOUT_PLACEMENT and DONT_CARE, so
 * list length is kept. spaceComfortsAllowed is mapped without a null check, unlike features and
 * modesAllowed. A missing or unknown travel class becomes SECOND.
 */
private fun com.velbemex.repository.aftersale.model.exchange.proposals.ExchangePlacement.toExchangePlacement(): ExchangePlacement {
    return ExchangePlacement(
            berthLevelsAllowed, coachTypesAllowed, deckLevelsAllowed, features?.mapNotNull { feature ->
        feature?.takeIf { it.isNotBlank() }?.let {
            try {
                // valueOf throws IllegalArgumentException for a name that is not an enum constant;
                // catching it yields null, so the entry is dropped by mapNotNull.
                PlacementFeature.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
            , IncludedService.getEnums(includedServices ?: emptyList()), modesAllowed?.map { placementModes ->
        placementModes?.takeIf { it.isNotBlank() }?.let {
            try {
                // A null here falls through to the WITHOUT_PLACEMENT default below.
                PlacementModes.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: PlacementModes.WITHOUT_PLACEMENT
    }, options, physicalSpaceType, seatPositionsAllowed, segmentId, spaceComfortsAllowed.map {
        it?.takeIf { it.isNotBlank() }?.let {
            try {
                SpaceComfortType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: SpaceComfortType.DONT_CARE
    }, travelClass?.takeIf { it.isNotBlank() }?.let {
            try {
                TravelClass.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: TravelClass.SECOND)
}

/**
 * isCheapest compares every journey with the minimum over all sellable journeys, so ties all get
 * true. Example: sellable amounts 40, 25, 25 mark the second and third journeys cheapest, and an
 * unsellable journey at 10 is ignored unless its reason is null or "NONE".
 */
fun ExchangeProposalsResponse.toExchangeProposal(): ExchangeProposals {
    return ExchangeProposals(
            fares.map { it.toAftersaleFare() },
            id,
            journeys.map { journey ->
                journey.toJourney(fares, passengers)
                    .copy(isCheapest = isCheapestJourney(journeys, journey.cheapestProposalAmount))
            },
            passengers.map { passengerToModel(it) },
            weeklyProposals.map { it.toWeeklyProposal() }
    )
}

/**
 * The response-wide fares and passengers are passed into every proposal. isCheapest is not set
 * here; toExchangeProposal sets it with copy afterwards. An unknown unsellableReason becomes null,
 * and unknown features are dropped.
 */
private fun Journey.toJourney(
    fares: List<QuotationFare>,
    passengers: List<Passenger>
) =
    com.velbemex.core.model.aftersale.exchange.Journey(
        arrivalDate = arrivalDate,
        departureDate = departureDate,
        arrivalStation = arrivalStation.toJourneyStationInfo(),
        departureStation = departureStation.toJourneyStationInfo(),
        cheapestProposalAmount = cheapestProposalAmount.toLocaleCurrencyPrice(),
        connections = connections.map { it.toConnection() },
        disruption = disruption?.let { disruptionToModel(it) },
        durationInMillis = durationInMillis,
        segments = segments.map { it.toQuotationSegment() },
        proposals = proposals.map { it.toProposal(fares, passengers) },
        unsellableReason = unsellableReason?.takeIf { it.isNotBlank() }?.let {
            try {
                UnsellableReason.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        },
        features = features.mapNotNull { feature ->
            feature?.takeIf { it.isNotBlank() }?.let {
                try {
                    JourneyFeature.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }
    )

/**
 * A missing amount stays null, while each quotation keeps only its fare id and segment id.
 */
private fun PassengerQuotations.toPassengerQuotation() =
        PassengerQuotation(passengerId, amount?.toLocaleCurrencyPrice(), quotations.map { it.toQuotation() })

/**
 * A blank or unknown type defaults to REFERENCE, flexibility to UNKNOWN_FLEXIBILITY and
 * nightPlacementType to NONE, while subType becomes null. Every proposal lists all response
 * passengers, but its fares are only those whose ids appear in this proposal's
 * passengersQuotations.
 */
private fun Proposal.toProposal(fares: List<QuotationFare>, passengers: List<Passenger>) =
        com.velbemex.core.model.aftersale.exchange.Proposal(
        id,
        type?.takeIf { it.isNotBlank() }?.let {
            try {
                ProposalType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ProposalType.REFERENCE,
        subType?.takeIf { it.isNotBlank() }?.let {
            try {
                SubType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        },
        flexibility?.takeIf { it.isNotBlank() }?.let {
            try {
                FlexibilityLevel.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: FlexibilityLevel.UNKNOWN_FLEXIBILITY,
        nightPlacementType?.takeIf { it.isNotBlank() }?.let {
            try {
                NightPlacementType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: NightPlacementType.NONE,
        afterSaleDetailedPrice?.toProposalExchangeReport(),
        null,
        placements.map { it.toExchangePlacement() },
        features.mapNotNull { feature ->
            feature?.takeIf { it.isNotBlank() }?.let {
                try {
                    ProposalFlag.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        },
        amount.toLocaleCurrencyPrice(),
        passengersQuotations.map { it.toPassengerQuotation() },
        topLevelAmountGap?.toLocaleCurrencyPrice(),
        passengers.map { passengerToModel(it) },
        filterQuotedFares(fares, passengersQuotations)
    )


/**
 * Each of the three amounts is converted on its own, so any of them can be null in the report.
 */
private fun AfterSaleDetailedPrice.toProposalExchangeReport() =
        ProposalExchangeReport(
                totalAmount?.toLocaleCurrencyPrice(),
                feesAmount?.toLocaleCurrencyPrice(),
                initialAmount?.toLocaleCurrencyPrice())

private fun Quotation.toQuotation() =
        com.velbemex.core.model.aftersale.exchange.Quotation(fareId, segmentId)

private fun QuotationSegment.toQuotationSegment() =
        com.velbemex.core.model.aftersale.exchange.QuotationSegment(
                id,
                departureDate,
                arrivalDate,
                departureStation.toSegmentStationInfo(),
                arrivalStation.toSegmentStationInfo(),
                carrierCode,
                disruption?.let { disruptionToModel(it) },
                durationInMillis,
                onBoardServices,
                scheduledDepartureDate,
                transportToModel(transport))

/**
 * A missing sameStation counts as false and a missing duration as 0, and duration is widened with
 * toLong.
 */
private fun QuotationConnection.toConnection() =
        Connection(isSameStation = sameStation ?: false, duration = duration?.toLong()
                ?: 0L, durationImpactedByDisruption = durationImpactedByDisruption)

/**
 * Journey stations carry no code, so the second argument is null. A null name becomes an empty
 * string.
 */
private fun JourneyStation.toJourneyStationInfo() =
        TownInfo(name.orEmpty(), null, address?.postalCode, address?.city)

/**
 * Unlike journey stations, segment stations pass their code through.
 */
private fun SegmentStation.toSegmentStationInfo() =
        TownInfo(name.orEmpty(), code, address?.postalCode, address?.city)

/**
 * The same date fills both the weekly proposal and its BestPriceInfo, and the first argument is
 * left null.
 */
private fun DailyBestPriceInfo.toWeeklyProposal() =
        WeeklyProposal(null, date, BestPriceInfo(date, bestPriceInfo))
