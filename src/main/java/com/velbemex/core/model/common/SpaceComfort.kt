/*
 * Serializable value with an optional fare segmentation string and an optional SpaceComfortType,
 * either of which may be null.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class SpaceComfort(
    val fareSegmentation: String?,
    val type: SpaceComfortType?
) : Serializable
