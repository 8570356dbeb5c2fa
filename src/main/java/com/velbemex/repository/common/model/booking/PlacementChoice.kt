/*
 * Pairs a required placement code with an optional details object that may be null.
 */
package com.velbemex.repository.common.model.booking

data class PlacementChoice(
    val code: String,
    val info: PlacementChoiceInfo?
)
