/*
 * Serializable wrapper holding one nullable passenger type string.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class FlixMobilityPassengerInfo(
    val flixMobilityPassengerType: String?
) : Serializable
