/*
 * Wraps a Basket with optional user wishes and context flags; by default there are zero travelers
 * and it is an add-product action.
 */
package app.analytics.event

import app.booking.model.UserWishes2

data class BasketEventData(
    val basket: Basket,
    val userWishes: UserWishes2?,
    val travelerNumber : Int = 0,
    val fromHome : Boolean = false,
    val addProductAction : Boolean = true,
    val optionDeliveryModeChosen: Boolean = false
)
