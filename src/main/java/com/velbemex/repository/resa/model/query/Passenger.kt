package com.velbemex.repository.resa.model.query

/**
 * The card is a bare type string here, unlike the response's nested BradeLiaRes.
 */
data class Passenger(
    val ageRank: String,
    val bradeLiaType: String
)
