/*
 * Serializable record of four optional comfort-space fields.
 */
package com.velbemex.core.model.proposal.train

import com.velbemex.core.model.common.SpaceComfortType
import java.io.Serializable

/**
 * Each field defaults to null, so callers pass only the fields they know.
 */
data class PlacementComfortSpace(
    val type: SpaceComfortType? = null,
    val price: Double? = null,
    val fareSegmentation: String? = null,
    val info: SpaceComfortInfo? = null) : Serializable
