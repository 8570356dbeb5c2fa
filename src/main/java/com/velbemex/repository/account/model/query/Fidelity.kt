package com.velbemex.repository.account.model.query

/**
 * Query pour l'information fidélité
 */
data class Fidelity(
        val type: String,
        val number: String
)
