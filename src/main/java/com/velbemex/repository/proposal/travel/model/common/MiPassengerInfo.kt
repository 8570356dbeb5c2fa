/*
 * Carries optional passenger details; only specificSeatRequired has a default (true), so every
 * other field must be passed.
 */
package com.velbemex.repository.proposal.travel.model.common

data class MiPassengerInfo(
        val card: String?,
        val elixirStatus: String?,
        val specificSeatRequired: Boolean = true,
        val disabilityRate: String?,
        val hanFeature: String?,
        val age: Int?
)
