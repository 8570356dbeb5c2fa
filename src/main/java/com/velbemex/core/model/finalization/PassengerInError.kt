/*
 * Links a passenger ID to the alerts raised for it.
 */
package com.velbemex.core.model.finalization

import com.velbemex.core.model.Alert
import java.io.Serializable

data class PassengerInError(val id: String, val alerts: List<Alert>) : Serializable
