/*
 * Describes one priced offer within a Journey, with its per-passenger quotations and placements.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

import com.velbemex.repository.common.model.MonetaryAmount

/**
 * amount is required; id, bookingUrl, localAmount, topLevelAmountGap and afterSaleDetailedPrice
 * may be null.
 */
data class Proposal(
		val id: String?,
		val afterSaleDetailedPrice: AfterSaleDetailedPrice?,
		val amount: MonetaryAmount,
		val bookingUrl: String?,
		val features: List<String>,
		val flexibility: String,
		val localAmount: MonetaryAmount?,
		val nightPlacementType: String,
		val passengersQuotations: List<PassengerQuotations>,
		val placements: List<ExchangePlacement>,
		val subType: String,
		val topLevelAmountGap: MonetaryAmount?,
		val type: String
)
