/*
 * Keeps the last stored user wishes in a process-wide singleton: outward date, inward date and
 * passengers. All three are null until storeWishes runs, and only that method changes them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.UserWishes
import java.util.Date

object UserWishesCache {
    var outwardDate: Date? = null
        private set
    var inwardDate: Date? = null
        private set

    private var passengers: List<Traveler>? = null

    fun getPassengers(): List<Traveler>? {
        return passengers
    }

    /**
     * All three values are replaced together, including with nulls.
     */
    fun storeWishes(userWishes: UserWishes) {
        outwardDate = userWishes.outwardDate
        inwardDate = userWishes.inwardDate
        passengers = userWishes.passengers
    }
}
