package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k

import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.PassengerType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.PassengerViewData

/**
 * Maps the model into a mutable one.
 *
 * @receiver the passenger to map into a mutable one
 * @return a mutable EtapPassenger
 */
fun Passenger.toMutableEtapPassenger(): MutableEtapPassenger {
    // A passenger without registered toddlers maps to null, not an empty list. Each toddler is
    // copied without its action.
    val mutableToddlers = registeredToddlers?.map {toddler -> toddler.toMutableEtapToddler()}?.toMutableList()
    return MutableEtapPassenger(
            id,
            rank,
            firstName,
            lastName,
            email,
            this.mobilePhone,
            mutableToddlers
    )
}

/**
 * Maps the mutable passenger into its view data.
 *
 * @receiver the mutable passenger to map
 * @return the view data of an adult human passenger
 */
fun MutableEtapPassenger.toViewData(): PassengerViewData {
    // Email, phone and toddlers are dropped. The view data always describes an adult human.
    return PassengerViewData(
            id,
            firstName,
            lastName,
            PassengerType.HUMAN,
            AgeRank.ADULT
    )
}
