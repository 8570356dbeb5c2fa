/*
 * Carries one nullable flixMobilityPassengerType string and nothing else.
 */
package com.velbemex.repository.proposal.travel.model.common

data class FlixMobilityPassengerInfo(
   val flixMobilityPassengerType: String?
)
