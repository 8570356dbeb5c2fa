/*
 * Checks the static passenger rules of the booking form on small, hand-built values. It covers age
 * ranks from an age, train-and-bus eligibility, passenger counts and the pushed card type on
 * UserWishes, locale matching in Localization, and Disruption validity, including a null receiver.
 * The wishes helper fixes the route and the date so that only the passengers vary.
 */
package com.velbemex.core.model.common

import com.velbemex.core.model.Localization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date
import java.util.Locale

/** Passenger rules of the booking form: age ranks, train-and-bus eligibility, passenger counts. */
class TravelerRulesTest {

    /**
     * The stations and date are fixed and do not matter to the rules tested; only the passenger
     * list changes.
     */
    private fun wishes(passengers: List<Traveler>) = UserWishes(
        origin = Station("FRPNO", null, null, "Paris", null, null, null),
        destination = Station("FRLYS", null, null, "Lyon", null, null, null),
        outwardDate = Date(), inwardDate = null, passengers = passengers, businessCode = null,
        outwardTrainNumber = null, inwardTrainNumber = null, recentSearchId = 0)

    @Test
    fun ageRankBoundaries() {
        // The boundaries traced: 3 is under four, 4 to 11 is child, 12 to 25 is young, 59 is adult
        // and 60 is senior.
        assertEquals(AgeRank.CHILD_UNDER_FOUR, AgeRank.computeAgeRank(3))
        assertEquals(AgeRank.CHILD, AgeRank.computeAgeRank(4))
        assertEquals(AgeRank.CHILD, AgeRank.computeAgeRank(11))
        assertEquals(AgeRank.YOUNG, AgeRank.computeAgeRank(12))
        assertEquals(AgeRank.YOUNG, AgeRank.computeAgeRank(25))
        assertEquals(AgeRank.ADULT, AgeRank.computeAgeRank(59))
        assertEquals(AgeRank.SENIOR, AgeRank.computeAgeRank(60))
        // A missing or negative age falls back to ADULT.
        assertEquals(AgeRank.ADULT, AgeRank.computeAgeRank(null))
        assertEquals(AgeRank.ADULT, AgeRank.computeAgeRank(-1))
        // Five ranks are offered for completion.
        assertEquals(5, AgeRank.valuesForCompletion().size)
    }

    @Test
    fun trainAndBusNeedsAPetOrChildrenOnly() {
        val adult = HumanTraveler(profile = Profile(ageRank = AgeRank.ADULT))
        val child = HumanTraveler(profile = Profile(ageRank = AgeRank.CHILD))
        val pet = AnonymousPetTraveler.buildAnonymous()
        // An adult with a child is not eligible; children alone, or a pet among the passengers,
        // are eligible.
        assertFalse(UserWishes.eligibleTrainAndBus(listOf(adult, child)))
        assertTrue(UserWishes.eligibleTrainAndBus(listOf(child)))
        assertTrue(UserWishes.eligibleTrainAndBus(listOf(adult, pet)))
    }

    @Test
    fun passengerCountsAndPushedCard() {
        val baby = HumanTraveler(profile = Profile(ageRank = AgeRank.CHILD_UNDER_FOUR,
            bradeLia = BradeLia(BradeLiaType.CHILD_ON_KNEES)))
        val adult = AnonymousHumanTraveler.buildAnonymous()
        val wishes = wishes(listOf(adult, baby, AnonymousPetTraveler.buildAnonymous()))
        // The anonymous adult and the baby make 2 humans; the baby on knees is left out of the
        // second count, giving 1; the pet counts on its own, as 1.
        assertEquals(2, UserWishes.getHumanPassengerNumber(wishes))
        assertEquals(1, UserWishes.getHumanPassengerNumberWithoutChildOnKnees(wishes))
        assertEquals(1, UserWishes.getPetPassengerNumber(wishes))

        UserWishes.setPushedBradeLiaType(wishes, BradeLiaType.CHILD_ON_KNEES)
        assertEquals(BradeLiaType.CHILD_ON_KNEES, UserWishes.getPushedBradeLiaType(wishes))
        // The pushed type is stored on the wishes, and the baby's own profile keeps a null
        // pushedCardType.
        assertEquals(null, baby.profile.pushedCardType)
    }

    @Test
    fun localizationFromLocale() {
        // France maps to fr_FR, while plain French, which has no country, falls back to en_WW.
        assertEquals(Localization.fr_FR, Localization.fromLocale(Locale.FRANCE))
        assertEquals(Localization.en_WW, Localization.fromLocale(Locale.FRENCH))
        assertEquals(Locale("de", "CH"), Localization.de_CH.locale)
        // The match is case-sensitive: "nl_BE" is found but "nl_be" is not.
        assertTrue(Localization.containsLocale("nl_BE"))
        assertFalse(Localization.containsLocale("nl_be"))
    }

    @Test
    fun disruptionValidity() {
        fun disruption(reason: String? = null, departureDelay: Long? = null, newDeparture: Date? = null) =
            Disruption(reason, null, null, departureDelay, null, newDeparture, null, null)
        // A reason alone is valid; a delay is valid only with a new departure and only when it is
        // above 0.
        assertTrue(disruption(reason = "Strike").isValid())
        assertTrue(disruption(departureDelay = 5, newDeparture = Date()).isValid())
        assertFalse(disruption(departureDelay = 5).isValid())
        assertFalse(disruption(departureDelay = 0, newDeparture = Date()).isValid())
        // isValid can be called on a null Disruption and returns false.
        assertFalse((null as Disruption?).isValid())
        // A delay alone counts as a valid delay even though the whole disruption is not valid.
        assertTrue(disruption(departureDelay = 5).containsValidDelay())
    }
}
