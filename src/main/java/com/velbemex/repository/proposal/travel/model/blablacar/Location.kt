/*
 * Holds one trip point as a street address plus its city name.
 */
package com.velbemex.repository.proposal.travel.model.blablacar

data class Location(
        val address: String,
        val cityName: String
)
