/*
 * Unlike the query Passenger, nests BradeLiaRes and adds an email and an optional messengerId.
 */
package com.velbemex.repository.resa.model.response

data class Passenger(
    val ageRank: String,
    val bradeLia: BradeLiaRes,
    val email: String,
    val messengerId: String?
)
