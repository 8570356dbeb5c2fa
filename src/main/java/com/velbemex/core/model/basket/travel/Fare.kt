/*
 * Serializable fare record giving a code, name, conditions and flexibility level for a group of
 * segments and passengers.
 */
package com.velbemex.core.model.basket.travel

import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.ProposalFlag

import java.io.Serializable

/**
 * Segment and passenger ids are sets, so repeated ids collapse to one.
 */
data class Fare(
		val segmentIds: Set<String>,
		val passengerIds: Set<String>?,
		val code: String?,
		val name: String?,
		val conditions: String?,
		val flexibilityLevel: FlexibilityLevel,
		val flags: List<ProposalFlag>?
) : Serializable
