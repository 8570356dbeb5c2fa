package com.velbemex.feature.aftersale.helpers

import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes

/**
 * Travel-level rules of the exchange screens.
 */
object AftersaleTravelHelper {

    /**
     * Sum of the travel's amounts for the given passengers; passengers without an amount add 0.
     */
    fun computePrice(travel: AftersaleTravel, selectedPassengers: List<Passenger>): Double {
        val ids = selectedPassengers.map { it.id }.toSet()
        return travel.amountByPassenger.orEmpty().filter { it.passengerId in ids }.sumOf { it.amount.value }
    }

    /**
     * The passenger list can be changed only while more than one passenger is selected.
     */
    fun canModifyPassengers(wishes: ExchangeWishes): Boolean = wishes.selectedPassengers.size > 1
}
