/*
 * Holds one agent as an immutable value; all seven fields are non-null, so each must be supplied.
 */
package com.velbemex.repository.account.model.response

import java.util.Date

data class SncfAgent(
    val id: String,
    val reservationPaymentExemptionCounter: Int,
    val cardStatus: CardStatus,
    val lastTokenExpirationDate: Date, // TODO : format
    val delegationType: DelegationType,
    val delegatedAgentIds: List<String>,
    val linkedTravelClass: TravelClass
)
