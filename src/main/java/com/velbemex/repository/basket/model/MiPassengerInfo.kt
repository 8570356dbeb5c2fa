/*
 * Holds extra passenger details; every field is nullable except specificSeatRequired, which
 * defaults to true in the constructor.
 */
package com.velbemex.repository.basket.model

data class MiPassengerInfo(
        val card: String?,
        val elixirStatus : String?,
        val specificSeatRequired : Boolean = true,
        val disabilityRate : String?,
        val hanFeature : String?,
        val age : Int?
)
