/*
 * Gives each included service a sort key from one of three fixed lists: the key is the service's
 * index in that list.
 */
package app.cardtype

import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.IncludedService.*

/**
 * Display rank of an included service in each proposal layout; a service a layout does not show
 * ranks after all the others.
 */
object ServiceOrderKey {

    private val standard = listOf(
        PREMIERE, FLEXIBILITY, FULL_FLEX, LOUNGE, ACCESS, PRIORITY_ACCESS, WELCOME_OFFER, TROLLEY,
        DEDICATED_HOST_ON_BOARD, CATERING_DELIVERY_TO_YOU, CAPTAIN_CALL_FROM_THE_WIFI_PORTAL, COMFORT,
        SEAT_MAP, FREE_BAGGAGE, POWER_OUTLET_INDIVIDUAL, POWER_OUTLET_SHARED, PRESS_DEDICATED_INOUI,
        PRESS_INOUI, FAST_PASS, CABIN_OUIGO_BAGGAGE, SMALL_OUIGO_BAGGAGE, HEAVY_OUIGO_BAGGAGE
    )

    // In the premium order MEAL_AT_SEAT is 3 and LOUNGE is 5, while the standard list puts LOUNGE
    // at 3 and has no MEAL_AT_SEAT.
    private val premium = listOf(
        PREMIERE, FLEXIBILITY, FULL_FLEX, MEAL_AT_SEAT, PRESS, LOUNGE, COMFORT, SEAT_MAP, FREE_BAGGAGE
    )

    private val onboard = listOf(
        PREMIERE, FLEXIBILITY, FULL_FLEX, MEAL_AT_SEAT, FAST_WIFI, LOUNGE, COMFORT, SEAT_MAP, FREE_BAGGAGE
    )

    fun standardOrder(service: IncludedService?): Int = rank(standard, service)

    fun premiumOrder(service: IncludedService?): Int = rank(premium, service)

    fun orderOf(service: IncludedService?): Int = rank(onboard, service)

    // indexOf returns -1 for a null or unlisted service, and that becomes Int.MAX_VALUE, so all
    // such services tie with one another.
    private fun rank(order: List<IncludedService>, service: IncludedService?): Int =
        order.indexOf(service).let { if (it < 0) Int.MAX_VALUE else it }
}
