/*
 * Links one passenger, by passengerId, to their quotations and an optional amount.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

import com.velbemex.repository.common.model.MonetaryAmount

data class PassengerQuotations(
		val passengerId: String,
		val amount: MonetaryAmount?,
		val quotations: List<Quotation>
)
