/*
 * Describes one proposal from a search response: its price, passengers, placements, offer
 * services, discount details and exchange deadline.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.MonetaryAmount
import com.velbemex.repository.common.model.booking.ProposalInfo
import java.util.Date

/**
 * Only bookingUrl, subType, topLevelDisplay and topLevelPriceGap have defaults (null, null, false,
 * null), so every other property must be passed at construction.
 */
data class Proposal(
    val features: List<String>,
    val flexibility: String,
    val info: ProposalInfo,
    val passengers: List<Passenger>,
    val placements: List<Placement>,
    val remainingSeats: Int?,
    val price: MonetaryAmount,
    val bicyclePrice: MonetaryAmount?,
    val discountInformation: DiscountInformation?,
    val type: String,
    val bookingUrl: String? = null,
    val subType: String? = null,
    val nightPlacementType: String,
    val offerServices: List<OfferService>?,
    val topLevelDisplay: Boolean = false,
    val topLevelPriceGap: MonetaryAmount? = null,
    val freeExchangeAndCancellationLimitDate: Date?,
    val id: Int?
)
