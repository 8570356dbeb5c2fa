/*
 * Converts core booking models into the metrics types from app.booking.model and app.sharing.
 * Enums are mapped one constant at a time, stations and town info are copied field by field, and
 * passengers and travelers are assembled into Traveler2. userWishesToMetrics builds on
 * stationToMetrics and travelerToMetrics, which call the enum mappers in turn, so one call turns a
 * whole UserWishes into a nested UserWishes2. Nullable inputs such as the age rank, the alerts and
 * the UserWishes receiver itself come out as null rather than failing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap

import app.booking.model.AgeRank2
import app.booking.model.PassengerType3
import app.booking.model.Station2
import app.booking.model.TownInfo2
import app.booking.model.TravelClass2
import app.booking.model.Traveler2
import app.booking.model.UserWishes2
import app.sharing.CardType
import com.velbemex.core.model.basket.travel.Passenger
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.Station
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType as LegacyPassengerType

/**
 * The when has no else, so adding an AgeRank constant stops compilation until it is given a
 * mapping here.
 */
fun AgeRank.ageRankToMetrics(): AgeRank2 {
    return when (this) {
        AgeRank.ADULT -> AgeRank2.ADULT
        AgeRank.SENIOR -> AgeRank2.SENIOR
        AgeRank.YOUNG -> AgeRank2.YOUNG
        AgeRank.CHILD -> AgeRank2.CHILD
        AgeRank.CHILD_UNDER_FOUR -> AgeRank2.CHILD_UNDER_FOUR
        AgeRank.CHILD_BUSBUD_AGE -> AgeRank2.CHILD_BUSBUD_AGE
        AgeRank.KID_BUSBUD_AGE -> AgeRank2.KID_BUSBUD_AGE
        AgeRank.YOUNG_BUSBUD_AGE -> AgeRank2.YOUNG_BUSBUD_AGE
        AgeRank.ADULT_BUSBUD_AGE -> AgeRank2.ADULT_BUSBUD_AGE
        AgeRank.CHILD_OUIBUS_AGE -> AgeRank2.CHILD_OUIBUS_AGE
        AgeRank.KID_OUIBUS_AGE -> AgeRank2.KID_OUIBUS_AGE
        AgeRank.YOUNG_OUIBUS_AGE -> AgeRank2.YOUNG_OUIBUS_AGE
        AgeRank.ADULT_OUIBUS_AGE -> AgeRank2.ADULT_OUIBUS_AGE
    }
}

fun PassengerType.passengerTypeToMetrics(): PassengerType3 {
    return when (this) {
        PassengerType.HUMAN -> PassengerType3.HUMAN
        PassengerType.BIG_PET -> PassengerType3.BIG_PET
        PassengerType.SMALL_PET -> PassengerType3.SMALL_PET
    }
}

/**
 * This mirrors passengerTypeToMetrics, so the core and legacy passenger enums produce the same
 * PassengerType3 values.
 */
fun LegacyPassengerType.legacyPassengerTypeToMetrics(): PassengerType3 {
    return when (this) {
        LegacyPassengerType.HUMAN -> PassengerType3.HUMAN
        LegacyPassengerType.BIG_PET -> PassengerType3.BIG_PET
        LegacyPassengerType.SMALL_PET -> PassengerType3.SMALL_PET
    }
}

fun Station.stationToMetrics(): Station2 {
    // The arguments are positional, so their order (code, ouibusCode, tessCode, name) must match
    // Station2's constructor, or fields are swapped without any error.
    return Station2(code, ouibusCode, tessCode, name)
}

fun TownInfo.townInfoToMetrics(): TownInfo2 {
    // A null stationCode is sent as an empty string, while a missing address gives a null city;
    // the last argument is always empty.
    return TownInfo2(stationName, stationCode ?: "", address?.city, "")
}

fun TravelClass.travelClassToMetrics(): TravelClass2 {
    return when (this) {
        TravelClass.FIRST -> TravelClass2.FIRST
        TravelClass.SECOND -> TravelClass2.SECOND
        TravelClass.UNIQUE -> TravelClass2.UNIQUE
    }
}

/**
 * Unlike travelerToMetrics, the card arrives here as a free string and is matched by name instead
 * of going through bradeLiaTypeToMetrics.
 */
fun Passenger.passengerToMetrics(): Traveler2 {

    return Traveler2(
        passengerType = this.type.passengerTypeToMetrics(),
        ageRank = this.ageRank?.ageRankToMetrics(),
        bradeLia =
        bradeLia?.type?.takeIf { it.isNotBlank() }?.let {
            // valueOf is case-sensitive and needs an exact constant name: "JEUNE" gives
            // CardType.JEUNE, while "jeune", an unknown name, a blank string or a null card all
            // end as NO_CARD.
            try {
                CardType.valueOf(it)
            } catch (ignored: IllegalArgumentException) {
                CardType.NO_CARD
            }
        } ?: CardType.NO_CARD,

        alerts = alerts?.map { it.code },
    )
}


/**
 * The arguments follow Traveler2's positional order: passenger type, age rank, card, alert codes.
 */
fun Traveler.travelerToMetrics(): Traveler2 {
    return Traveler2(
        this.profile.passengerType.passengerTypeToMetrics(),
        this.profile.ageRank?.ageRankToMetrics(),
        this.profile.bradeLia.type.bradeLiaTypeToMetrics(),
        this.alerts?.map { it.code }
    )
}

/**
 * Because the receiver is nullable, this can be called on null and then returns null; passengers
 * keep their list order.
 */
fun UserWishes?.userWishesToMetrics(): UserWishes2? {
    return this?.let { UserWishes2(
        it.origin.stationToMetrics(),
        it.destination.stationToMetrics(),
        it.outwardDate,
        it.inwardDate,
        it.isRoundTrip,
        it.passengers.map { traveler -> traveler.travelerToMetrics() }
    ) }
}

/**
 * The else branch sends any card type not listed to NO_CARD, so a new BradeLiaType compiles
 * without a mapping and is reported as no card.
 */
fun BradeLiaType.bradeLiaTypeToMetrics(): CardType {
    return when (this) {
        BradeLiaType.JEUNE -> CardType.JEUNE
        BradeLiaType.WEEK_END -> CardType.WEEK_END
        BradeLiaType.SENIOR_PLUS -> CardType.SENIOR_PLUS
        BradeLiaType.ENFANT_PLUS -> CardType.ENFANT_PLUS
        BradeLiaType.HAPPY_CARD -> CardType.HAPPY_CARD
        BradeLiaType.SENIOR_PASS -> CardType.SENIOR_PASS
        BradeLiaType.FAMILY_PASS -> CardType.FAMILY_PASS
        BradeLiaType.WEEKEND_PASS -> CardType.WEEKEND_PASS
        BradeLiaType.YOUNG_PASS -> CardType.YOUNG_PASS
        // This is the only entry whose source and target constant names differ.
        BradeLiaType.LIBERTE_PASS_FE -> CardType.LIBERTE_PASS
        else -> CardType.NO_CARD
    }
}
