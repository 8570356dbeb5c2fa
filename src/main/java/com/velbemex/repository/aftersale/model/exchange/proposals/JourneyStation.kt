/*
 * Names a journey end point; address and name may both be null.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

data class JourneyStation(
		val address: Address?,
		val name: String?)
