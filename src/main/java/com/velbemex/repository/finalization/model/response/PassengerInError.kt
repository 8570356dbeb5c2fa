/*
 * Links a passenger id to its alerts inside a TravelInError.
 */
package com.velbemex.repository.finalization.model.response

import com.velbemex.repository.common.model.base.Alert

data class PassengerInError(
    val id: String,
    val alerts: List<Alert>
)
