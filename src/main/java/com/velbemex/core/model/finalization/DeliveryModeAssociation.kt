/*
 * Serializable record tying a chosen delivery mode, under an id, to optional travel and cart item
 * identifier lists.
 */
package com.velbemex.core.model.finalization

import com.velbemex.core.model.common.DeliveryMode
import java.io.Serializable

data class DeliveryModeAssociation(
        val id : String,
        val chosenDeliveryMode: DeliveryMode,
        val travelIds : List<String>?,
        val cartItems : List<String>?
) : Serializable
