package com.velbemex.repository.common.model.basket

/**
 * Only code and name are required; city and address may be null.
 */
data class Station(
        val code: String, // Code de la gare
        val name: String, // Nom de la gare
        val cityCode: String?, // Code de la ville de la gare.
        val cityName: String?, // Nom de la ville de la gare.
        val address: String? // Adresse postal de la gare
)
