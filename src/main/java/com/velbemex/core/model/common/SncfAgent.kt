/*
 * Immutable, serializable agent record combining card and token state, an exemption counter, a
 * delegation type with the delegated agent ids, and a linked travel class.
 */
package com.velbemex.core.model.common

import java.io.Serializable
import java.util.Date

data class SncfAgent(
        val id: String,
        val reservationPaymentExemptionCounter: Int,
        val cardStatus: AgentCardStatus,
        val lastTokenExpirationDate: Date,
        val delegationType: AgentTravelDelegationType,
        val delegatedAgentIds: List<String>,
        val linkedTravelClass: TravelClass
): Serializable
