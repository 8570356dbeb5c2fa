package com.velbemex.core.model.common

/**
 *
 * FidelityCard models represents a single fidelity card
 *
 * @property number card number
 * @property type Type id
 */
data class FidelityCard(
        val number: String?,
        val type: String?
)
