/*
 * Serializable insurance offer with a price, policy details and terms link; isChosen starts false.
 */
package com.velbemex.core.model.basket.travel

import java.io.Serializable

data class Insurance(
		val id: String,
		val name: String,
		val type: InsuranceType?,
		val price: Double,
		val policyInfos: List<PolicyInfo>?,
		val cgvURL: String,
		var isChosen: Boolean = false
) : Serializable
