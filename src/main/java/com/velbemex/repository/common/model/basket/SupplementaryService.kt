package com.velbemex.repository.common.model.basket

import com.velbemex.repository.common.model.LocaleCurrencyPrice

/**
 * segmentIds is always present while passengerIds may be null; count and reserved are separate Int
 * values with no range check.
 */
data class SupplementaryService(
        val segmentIds: List<String>,
        val passengerIds: List<String>?, // Sur quels passagers s'applique le service supplémentaire.
        val code: String, //  Le code du supplément sélectionné.
        val count: Int, // Nombre de fois ou s'applique le service supplémentaire.
        val price: LocaleCurrencyPrice, // Montant associé au service supplémentaire
        val included: Boolean?, // Est-ce que le service est inclut dans le prix de l'offre.
        val additionalInfo: String?,
        val reserved: Int // Nombre d'élément réservés
)
