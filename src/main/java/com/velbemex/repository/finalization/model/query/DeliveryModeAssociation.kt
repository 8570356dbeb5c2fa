/*
 * Links a chosen delivery mode under an id to optional lists of travel ids and cart item ids.
 */
package com.velbemex.repository.finalization.model.query

data class DeliveryModeAssociation(val id: String,
                                   val chosenDeliveryMode: String,
                                   val travelIds: List<String>?,
                                   val cartItems: List<String>?)
