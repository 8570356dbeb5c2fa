/*
 * Java-serializable value pairing a required agent id string with a required TravelClass.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class SncfRecipient(
    val agentId: String,
    val linkedTravelClass: TravelClass
) : Serializable
