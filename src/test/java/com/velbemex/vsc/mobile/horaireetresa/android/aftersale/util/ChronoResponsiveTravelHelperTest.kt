/*
 * Checks how ChronoResponsiveTravelHelper picks, among stored aftersale folders, the one to show
 * now, which travel inside a folder is current, and the same choice on UI view data. Every date is
 * built relative to the clock when the test runs, so the cases hold on any day. The small builders
 * fill the required model fields with null, except the dates, destinations, travel types and
 * statuses that the cases vary.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.CancellationMode
import com.velbemex.core.model.aftersale.ExchangeMode
import com.velbemex.core.model.aftersale.FolderStatus
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelType
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper.isUiTravelOngoing
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.JourneyViewData
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** My tickets: which ticket folder and which leg of it is the one travelling now or next. */
class ChronoResponsiveTravelHelperTest {

    /**
     * One hour in milliseconds: 3,600,000.
     */
    private val hour = 3600 * 1000L
    /**
     * Hours may be fractional: at(-0.5) is 1,800,000 ms before now.
     */
    private fun at(hours: Double) = Date(System.currentTimeMillis() + (hours * hour).toLong())

    /**
     * Both TownInfo fields get the same code, so whichever one is read back gives it.
     */
    private fun segment(departure: Date, arrival: Date, destination: String) = AftersaleSegment(
        id = null, departureStation = null, destinationStation = TownInfo(destination, destination),
        departureDate = departure, arrivalDate = arrival, durationInMillis = null, carrierCode = null,
        transport = null, scheduledDepartureDate = null, travelClass = null, placements = null, fares = null,
        onBoardServices = null, supplementaryServices = null, disruption = null, assocTicketingPassenger = null)

    /**
     * The travel runs from its first segment's departure to its last segment's arrival, so it
     * spans all its legs; segments must not be empty, or first() throws.
     */
    private fun travel(type: TravelType, vararg segments: AftersaleSegment) = AftersaleTravel(
        departureDate = segments.first().departureDate, arrivalDate = segments.last().arrivalDate, type = type,
        passengerIds = null, classification = null, origin = null, destination = null, segments = segments.toList(),
        connections = null, disruption = null, amount = null, amountByPassenger = null)

    /**
     * The PNR doubles as the folder id. Exchange and cancellation eligibility must be given, so
     * WEB is passed for both.
     */
    private fun folder(pnr: String, status: FolderStatus, vararg travels: AftersaleTravel) = AftersaleFolder(
        alerts = null, pnr = pnr, name = "DOE", id = pnr, inventoryId = null, hupResourceId = null, price = null,
        travels = travels.toList(), commercialCards = null, passengers = null, initialContact = null,
        deliveryMode = null, afterSale = null, status = status, ticketing = null, option = null, insurance = null,
        xsellProducts = null, exchangeEligibility = ExchangeMode.WEB, cancellationEligibility = CancellationMode.WEB,
        webAftersaleUrl = null)

    @Test
    fun theTripUnderWayComesBeforeTheNextOneAndCancelledOrPastTripsNever() = runBlocking {
        val past = folder("PAST", FolderStatus.ACTIVE, travel(TravelType.OUTWARD, segment(at(-5.0), at(-4.0), "FRPNO")))
        // The cancelled folder spans the current time, from one hour ago to one hour ahead, yet
        // must never be chosen, so its status alone excludes it.
        val cancelled = folder("CANC", FolderStatus.CANCELLED, travel(TravelType.OUTWARD, segment(at(-1.0), at(1.0), "FRLYS")))
        val tomorrow = folder("NEXT", FolderStatus.ACTIVE, travel(TravelType.OUTWARD, segment(at(20.0), at(22.0), "FRMRS")))
        // Its first leg is over, and its second left half an hour ago and arrives in an hour, so
        // this folder is under way now.
        val now = folder("NOW", FolderStatus.ACTIVE, travel(TravelType.OUTWARD,
            segment(at(-2.0), at(-1.0), "FRLYS"), segment(at(-0.5), at(1.0), "FRMRS")))

        // The folder under way wins over the one leaving in 20 hours even though it comes last in
        // the list, so the choice does not follow list order.
        assertSame(now, ChronoResponsiveTravelHelper.getChronoFolder(listOf(past, cancelled, tomorrow, now)))
        assertSame(tomorrow, ChronoResponsiveTravelHelper.getChronoFolder(listOf(past, cancelled, tomorrow)))
        // With only past and cancelled folders, nothing qualifies and the result is null.
        assertNull(ChronoResponsiveTravelHelper.getChronoFolder(listOf(past, cancelled)))
    }

    @Test
    fun onceTheOutwardIsOverTheReturnLegIsCurrent() = runBlocking {
        // The outward arrived 28 hours ago and the inward leaves in 3 hours.
        val roundTrip = folder("RT", FolderStatus.ACTIVE,
            travel(TravelType.OUTWARD, segment(at(-30.0), at(-28.0), "FRMRS")),
            travel(TravelType.INWARD, segment(at(3.0), at(5.0), "FRPLY")))

        // Once the outward has arrived, the inward is current, and the destination code comes from
        // its segment: FRPLY, not the outward's FRMRS.
        assertEquals(TravelType.INWARD, ChronoResponsiveTravelHelper.getCurrentTravel(roundTrip)?.type)
        assertEquals("FRPLY", ChronoResponsiveTravelHelper.getDestinationResarailCode(roundTrip))
    }

    private fun uiSegment(departure: Date, arrival: Date) =
        SegmentDetailViewData(departureDate = departure, arrivalDate = arrival, isFullTrain = false, showAddress = false)

    @Test
    fun aJourneyIsUnderWayFromItsFirstDepartureToItsLastArrival() {
        // This journey is under way from its first departure 2 hours ago to its last arrival in 1
        // hour.
        val outward = JourneyViewData(segments = listOf(uiSegment(at(-2.0), at(-1.0)), uiSegment(at(-0.5), at(1.0))))
        val inward = JourneyViewData(segments = listOf(uiSegment(at(20.0), at(22.0))))
        assertTrue(outward.isUiTravelOngoing)

        val folder = FolderViewData(pnr = "RT", name = "DOE", outward = outward, inward = inward, isRoundTrip = true)
        // While the outward is under way it is picked over the inward leaving in 20 hours. With an
        // outward that ended 4 hours ago, the inward is picked instead; copy keeps the rest of the
        // folder unchanged.
        assertSame(outward, ChronoResponsiveTravelHelper.findUiChronoTravel(folder))
        val outwardDone = JourneyViewData(segments = listOf(uiSegment(at(-5.0), at(-4.0))))
        assertSame(inward, ChronoResponsiveTravelHelper.findUiChronoTravel(folder.copy(outward = outwardDone)))
    }
}
