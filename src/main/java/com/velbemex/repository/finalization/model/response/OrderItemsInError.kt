/*
 * Wraps the nullable list of travels whose passengers have errors.
 */
package com.velbemex.repository.finalization.model.response

data class OrderItemsInError(
    val travels: List<TravelInError>?
)
