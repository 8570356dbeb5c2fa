/*
 * Serializable brand and model pair, used as a proposal's optional vehicle.
 */
package com.velbemex.core.model.proposal.blablacar

import java.io.Serializable

data class Vehicle (
        val brand: String,
        val model: String
): Serializable
