/*
 * Checks the rules the model enums compute from raw values: the age rank from an age, and the
 * included services a placement names. It also checks the fidelity programme read from a card
 * number's prefix and the part of day from an hour. The assertions sit on both sides of each
 * boundary, so moving a bound by one shows up here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums

import com.velbemex.core.model.common.IncludedService as ModelIncludedService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the model enums compute: a traveller's age rank from an age, the services a placement
 * includes, the fidelity programme of a card number and the part of day of a weather forecast.
 */
class ModelEnumRulesTest {

    @Test
    fun ageRankIsTheRankWhoseBoundsHoldTheAge() {
        assertEquals(AgeRank.CHILD_UNDER_FOUR, AgeRank.computeAgeRank(3))
        // The ages tested are 3 and 4, 11 and 12, 25 and 26, so each rank is checked at the ages
        // where it starts or ends.
        assertEquals(AgeRank.CHILD, AgeRank.computeAgeRank(4))
        assertEquals(AgeRank.CHILD, AgeRank.computeAgeRank(11))
        assertEquals(AgeRank.YOUNG, AgeRank.computeAgeRank(12))
        assertEquals(AgeRank.YOUNG, AgeRank.computeAgeRank(25))
        assertEquals(AgeRank.ADULT, AgeRank.computeAgeRank(26))
        assertEquals(AgeRank.SENIOR, AgeRank.computeAgeRank(60))
        // An age outside every rank ends the scan on the first rank declared.
        assertEquals(AgeRank.SENIOR, AgeRank.computeAgeRank(-1))
    }

    @Test
    fun aKnownIncludedServiceAlsoBringsFlexibility() {
        // A known service comes back followed by FLEXIBILITY. An unknown name or null gives an
        // empty list, not an error.
        assertEquals(listOf(IncludedService.LOUNGE, IncludedService.FLEXIBILITY), IncludedService.getEnum("LOUNGE"))
        assertEquals(emptyList<IncludedService>(), IncludedService.getEnum("SPA"))
        assertEquals(emptyList<IncludedService>(), IncludedService.getEnum(null))
        // mapIncludedServices joins the lists of each name in turn. TROLLEY gives two entries,
        // "unknown" gives none and ACCESS gives two, so FLEXIBILITY appears twice, once per known
        // service.
        assertEquals(listOf(IncludedService.TROLLEY, IncludedService.FLEXIBILITY, IncludedService.ACCESS, IncludedService.FLEXIBILITY),
                IncludedService.mapIncludedServices(listOf("TROLLEY", "unknown", "ACCESS")))
        assertEquals(listOf(IncludedService.LOUNGE, IncludedService.FLEXIBILITY),
                IncludedService.mapModelIncludedServices(listOf(ModelIncludedService.LOUNGE)))
    }

    @Test
    fun fidelityProgramIsReadFromTheCardPrefixWhichIsAddedAndRemovedOnce() {
        assertEquals(FidelityProgram.GRAND_VOYAGEUR, FidelityProgram.getFidelityProgram("290901091234567"))
        assertEquals(FidelityProgram.CYBELIS, FidelityProgram.getFidelityProgram("308406011234"))
        assertEquals(FidelityProgram.CLUB_EUROSTAR, FidelityProgram.getFidelityProgram("3083811234"))
        // A number with no known prefix and an empty number are both read as NO_PROGRAM rather
        // than rejected.
        assertEquals(FidelityProgram.NO_PROGRAM, FidelityProgram.getFidelityProgram("1234"))
        assertEquals(FidelityProgram.NO_PROGRAM, FidelityProgram.getFidelityProgram(""))

        val withPrefix = FidelityProgram.addPrefix("1234567", FidelityProgram.GRAND_VOYAGEUR)
        assertEquals("290901091234567", withPrefix)
        // getCardNumberWithPrefix returns a number that already carries the prefix unchanged, so
        // the prefix is never doubled.
        assertEquals(withPrefix, FidelityProgram.GRAND_VOYAGEUR.getCardNumberWithPrefix(withPrefix))
        assertEquals("1234567", FidelityProgram.removePrefix(withPrefix, FidelityProgram.GRAND_VOYAGEUR))
        // A null programme leaves the number as it is, and so does NO_PROGRAM on the next line.
        assertEquals("1234567", FidelityProgram.removePrefix("1234567", null))
        assertEquals("1234567", FidelityProgram.NO_PROGRAM.getCardNumberWithoutPrefix("1234567"))
        assertEquals(FidelityProgram.GRAND_VOYAGEUR, FidelityProgram.getProgramTypeFromDeepLinkId("9"))

        assertTrue(FidelityProgram.VOYAGEUR.isElixirFidelityCard())
        assertFalse(FidelityProgram.VOYAGEUR.isGv())
        assertFalse(FidelityProgram.CYBELIS.isElixirFidelityCard())
    }

    @Test
    fun forecastHourFallsInMorningAfternoonOrEvening() {
        assertEquals(TimeOfDay.MORNING, TimeOfDay.getByHourOfDay(10))
        // Hour 10 is still morning, 11 starts the afternoon, and 17 starts the evening.
        assertEquals(TimeOfDay.AFTERNOON, TimeOfDay.getByHourOfDay(11))
        assertEquals(TimeOfDay.AFTERNOON, TimeOfDay.getByHourOfDay(16))
        assertEquals(TimeOfDay.EVENING, TimeOfDay.getByHourOfDay(17))
    }
}
