/*
 * Serializable pair of a street address and a city name, both non-null.
 */
package com.velbemex.core.model.proposal.blablacar

import java.io.Serializable

data class Location (
        val address: String,
        val cityName: String
): Serializable
