/*
 * Groups the travels in error; the list itself may be null.
 */
package com.velbemex.core.model.finalization

import java.io.Serializable

data class OrderItemsInError(val travels: List<TravelInError>?) : Serializable
