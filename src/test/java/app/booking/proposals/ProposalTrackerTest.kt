/*
 * Builds proposal event data for a Paris to Lyon search with one journey of two segments, then
 * checks the page parameters ProposalTracker derives from it. The first test is a round trip, the
 * second a one-way search. The Boolean passed to buildPageParams picks the transport prefix: true
 * gives T and false gives B.
 */
package app.booking.proposals

import app.booking.model.AgeRank2
import app.booking.model.PassengerType3
import app.booking.model.Station2
import app.booking.model.TownInfo2
import app.booking.model.Traveler2
import app.proposal.model.Journey
import app.proposal.model.ProposalEventData
import app.proposal.model.Segment
import app.proposal.model.Wishes
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Proposals screen: the Criteo/Eulerian parameters built from a search and its journeys. */
@RunWith(RobolectricTestRunner::class)
class ProposalTrackerTest {

    /**
     * clear() zeroes every field first, so seconds and milliseconds are 0 and the date is the
     * given day of March 2025 at 10:00 in the default time zone.
     */
    private fun date(day: Int): Date = Calendar.getInstance().apply {
        clear()
        set(2025, Calendar.MARCH, day, 10, 0)
    }.time

    /**
     * A null inward date makes a one-way search, because roundTrip follows whether an inward date
     * is given.
     */
    private fun data(inward: Date?) = ProposalEventData(
        wishes = Wishes(
            Station2("FRPAR", null, null, "Paris"), Station2("FRLYS", null, null, "Lyon"), date(3), inward,
            listOf(Traveler2(PassengerType3.HUMAN, AgeRank2.YOUNG, null, null)), roundTrip = inward != null,
        ),
        currency = "EUR",
        blablaCarAvailable = false,
        flixBusAvailable = false,
        journeys = listOf(
            Journey(
                TownInfo2("Paris Gare de Lyon", "FRPLY", "Paris", "FRPAR"),
                TownInfo2("Lyon Part Dieu", "FRLPD", "", "FRLYS"),
                listOf(Segment("TGV"), Segment("TER")),
                null,
            ),
        ),
        withTelroNoPush = false,
        stressMarketRequired = false,
        calendarEligible = false,
        withTabBus = false,
        withWeeklyProposals = false,
        alertCodes = null,
        deepLinkSource = null,
        containsAlternativeProposal = false,
    )

    @Test
    fun trainRoundTripParams() {
        val params = ProposalTracker.buildPageParams(data(date(10)), true)

        // The parameter uses the journey's station codes FRPLY and FRLPD, not the search's city
        // codes.
        assertEquals("T_FRPLY_FRLPD", params["prdp0d0"])
        // The origin shows its city name Paris, but the destination's blank city name gives way to
        // the station label; the segment types are joined with a dash and AR marks the round trip.
        assertEquals("T_Paris_Lyon Part Dieu_TGV-TER_AR", params["prdr0"])
        // Outward 3 March and inward 10 March appear as yyyy-MM-dd after the two station codes.
        assertEquals("FRPLY_FRLPD_AR_2025-03-03_2025-03-10", params["criteoID"])
        // The single YOUNG traveller gives the age bracket 12-25.
        assertEquals("12-25", params["age"])
        assertEquals("10/03/2025", params["eisd4"])
    }

    @Test
    fun busOneWayParams() {
        val params = ProposalTracker.buildPageParams(data(null), false)

        assertEquals("B_FRPLY_FRLPD", params["prdp0d0"])
        assertEquals("B_Paris_Lyon Part Dieu_TGV-TER_AS", params["prdr0"])
        // With no inward date the parameter is absent instead of blank, and AS replaces AR above.
        assertEquals(null, params["eisd4"])
    }
}
