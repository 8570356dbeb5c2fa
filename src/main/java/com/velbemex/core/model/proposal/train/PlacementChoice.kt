/*
 * Pairs a required code with optional details as a serializable value.
 */
package com.velbemex.core.model.proposal.train

import java.io.Serializable

data class PlacementChoice(val code: String, val info: PlacementChoiceInfo?) : Serializable
