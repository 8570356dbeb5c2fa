/*
 * Pairs a placement code string with its PlacementChoiceInfo as an immutable value.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.booking.PlacementChoiceInfo

data class PlacementChoice(
    val code: String,
    val info: PlacementChoiceInfo
)
