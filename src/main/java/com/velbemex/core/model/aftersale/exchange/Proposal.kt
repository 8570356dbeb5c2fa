/*
 * Holds one exchange proposal as a serializable data class: its type and flexibility, the
 * placements it offers, its total price and per-passenger quotations, an optional cost report, and
 * the passengers and fares it covers.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.NightPlacementType
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.ProposalType
import com.velbemex.core.model.common.SubType

import java.io.Serializable

/**
 * Only fares is a var, and it is part of the generated equals and hashCode, so reassigning it
 * changes how the proposal compares. subType and bookingUrl default to null.
 */
data class Proposal(val id: String?,
                    val type: ProposalType,
                    val subType: SubType? = null,
                    val flexibilityLevel: FlexibilityLevel,
                    val nightPlacementType: NightPlacementType,
                    val exchangeReport: ProposalExchangeReport?,
                    val bookingUrl: String? = null,
                    val placements: List<ExchangePlacement>,
                    val features: List<ProposalFlag>,
                    val price: LocaleCurrencyPrice,
                    val passengersQuotations: List<PassengerQuotation>,
                    val topLevelAmountGap: LocaleCurrencyPrice?,
                    val passengers: List<Passenger>,
                    var fares: List<AftersaleFare>) : Serializable
