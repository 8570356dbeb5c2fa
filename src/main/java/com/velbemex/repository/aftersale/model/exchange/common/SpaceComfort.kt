/*
 * Pairs a required fare segmentation with an optional type, both strings.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class SpaceComfort(
    val fareSegmentation: String,
    val type: String?
)
