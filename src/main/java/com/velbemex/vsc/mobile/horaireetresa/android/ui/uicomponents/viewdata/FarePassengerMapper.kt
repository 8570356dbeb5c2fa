/*
 * Builds the fare-detail display entry for one passenger. Human passengers and other passenger
 * types get different title strings and icons. The title carries the passenger's position counted
 * from one. The age rank code is resolved from both the passenger's rank and type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import android.content.Context
import app.aftersale.rules.AgeRankResolver
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.proposal.Passenger
import com.velbemex.core.ui.components.fare.TravelDetailFarePassengerViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R

fun Passenger.toFarePassengerViewData(context: Context, position: Int): TravelDetailFarePassengerViewData {
    // Position is zero-based, so the passenger at index 0 is titled with "1".
    val positionText = position.inc().toString()
    return TravelDetailFarePassengerViewData(
        passengerTitle = if (type == PassengerType.HUMAN) {
            context.getString(R.string.user_informations_input_title, positionText)
        } else {
            context.getString(R.string.proposal_conditions_animal_title, positionText)
        },
        passengerIcon = if (type == PassengerType.HUMAN) {
            R.drawable.passenger_no_avatar_booking
        } else {
            R.drawable.pet_no_avatar_paw
        },
        ageRank = AgeRankResolver.getAgeRankCode(ageRank, type),
        price = price
    )
}
