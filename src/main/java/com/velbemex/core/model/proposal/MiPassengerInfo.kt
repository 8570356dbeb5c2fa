/*
 * Serializable per-passenger attributes, all nullable except the seat flag.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class MiPassengerInfo(
        val card: String?,
        val elixirStatus: String?,
        val specificSeatRequired: Boolean = true,
        val disabilityRate: String?,
        val hanFeature: String?,
        val age: Int?
) : Serializable
