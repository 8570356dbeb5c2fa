/*
 * Holds one proposal's values as a data class, so equality, hashing, toString and copy are
 * generated from its constructor properties, and Java serialization succeeds only when every
 * non-null field's type is also serializable.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.Fare
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.NightPlacementType
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.ProposalType
import com.velbemex.core.model.common.SubType
import com.velbemex.core.model.proposal.train.PlacementOptions
import java.io.Serializable
import java.util.Date

/**
 * Parameters with defaults may be omitted, as in Proposal(..., fares = list, ...), but fares is a
 * var, so reassigning it changes equals and hashCode and can strand an instance already used as a
 * hash key.
 */
data class Proposal(
    val id: Int?,
    val type: ProposalType,
    val subType: SubType? = null,
    val flexibilityLevel: FlexibilityLevel,
    val nightPlacementType: NightPlacementType,
    val remainingSeats: Int?,
    val price: LocaleCurrencyPrice,
    val bicyclePrice: LocaleCurrencyPrice?,
    val discountInformation: DiscountInformation? = null,
    val placementOptions: List<PlacementOptions> = emptyList(),
    val topLevelPriceGap: LocaleCurrencyPrice? = null,
    val isTopLevelDisplay: Boolean = false,
    val proposalFlags: List<ProposalFlag>? = null,
    val passengers: List<Passenger>,
    val offerServices: List<OfferService>,
    val isBvdEligible: Boolean = false,
    val bookingUrl: String? = null,
    var fares: List<Fare>,
    val info: ProposalInfo,
    val freeExchangeAndCancellationLimitDate: Date?
) : Serializable
