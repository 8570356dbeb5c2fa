/*
 * Passenger data: age rank, BradeLiaRes, email and an optional messenger id.
 */
package com.velbemex.core.model.telrono

data class Passenger(val ageRank: String, val bradeLia: BradeLiaRes, val email: String, val messengerId: String?)
