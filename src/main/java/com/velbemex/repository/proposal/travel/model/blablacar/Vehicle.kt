/*
 * Identifies a ride's vehicle by its brand and model name.
 */
package com.velbemex.repository.proposal.travel.model.blablacar

data class Vehicle(
        val brand: String,
        val model: String
)
