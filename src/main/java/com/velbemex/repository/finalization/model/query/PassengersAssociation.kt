/*
 * Binds an orderItemId to Passenger entries; an empty list is allowed.
 */
package com.velbemex.repository.finalization.model.query

data class PassengersAssociation(val orderItemId: String, val passengers: List<Passenger>)
