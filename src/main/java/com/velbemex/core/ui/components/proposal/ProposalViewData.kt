package com.velbemex.core.ui.components.proposal

import com.velbemex.core.ui.components.TransportType
import com.velbemex.core.ui.components.segmentcontents.CommercialInformationViewData
import java.util.Date

/**
 * Proposal display data
 *
 * @param isQuickest True if proposal is the quickest
 * @param proposalCount Contains the number of proposals
 * @param unsellableReason Contains the reason why it is unsellable
 * @param typeLabel Contains the segment type label
 * @param segmentsCount Contains the number of segments for this proposal
 * @param isHappyCardJourney Is happy card segment
 * @param disruption Is it impacted by a disruption
 * @param isOutward be set to null if you don't know it right now
 * @param transportTypes is the ordered transport type
 * @param onBoardServices list of services available on board
 * @param isAdvantageCodeEligible true if advantage code is eligible
 * @param remainingSeats number of remaining seats
 * @param isSpecialOffer true to mark the card as special offer
 * @param ageRank Code of validation age rank
 */
data class ProposalViewData(
    val departureDate: Date,
    val departureStationName: String,
    val arrivalDate: Date,
    val arrivalStationName: String,
    val durationTimeMs: Long,
    val isQuickest: Boolean = false,
    val price: Double?,
    val priceWithoutPush: Double?,
    val isWorldWideCurrencyDisplay: Boolean = false,
    val isCheapest: Boolean = false,
    val proposalCount: Int = 0,
    val unsellableReason: String?,
    val typeLabel: String?,
    val segmentsCount: Int = 1,
    val isOtherNightTrainPhysicalSpacesAvailable: Boolean = false,
    val isRecliningSeats: Boolean = false,
    val isHappyCardJourney: Boolean = false,
    val disruption: DisruptionViewData?,
    val isOutward: Boolean?,
    val isForced: Boolean = false,
    val transportTypes: List<TransportType>,
    val onBoardServices: List<String> = emptyList(),
    val commercialInformation: CommercialInformationViewData? = null,
    val isAdvantageCodeEligible: Boolean = false,
    val isContainsProSecondFare: Boolean = false,
    val remainingSeats: Int?,
    val isSpecialOffer: Boolean = false,
    val isAlternative: Boolean = false,
    val ageRank: String? = null,
    val departureCode: String? = null,
    val arrivalCode: String? = null,
)
