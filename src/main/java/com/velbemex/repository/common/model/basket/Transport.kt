package com.velbemex.repository.common.model.basket

/**
 * Every field is nullable, so a transport may carry no identifying data.
 */
data class Transport(
        val number: String?, // Numéro du train
        val type: String?, // Type de transport
        val label: String?, // Nom du train
        val category: String?, // Grade du train
        val commercialInformation: CommercialInformation?,
        val kind: String? // Type de train
)
