/*
 * Checks which travel stands for a ticket folder and the values derived from it. Three helpers
 * build on each other: segment sets only a departure date, travel makes one segment per date it is
 * given, and folder wraps the travels under the fixed PNR "ABC123" with every field not under test
 * left null. The tests trace which travel and date a folder picks, how a travel with no segment is
 * handled by FolderHolder and toDescriptor, and how the key is formed.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.TravelType
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.toDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The travel a ticket folder is shown and sorted by (my tickets, after-sale). */
class AftersaleFolderTest {

    /**
     * Only departureDate is set, since the reference date and transport number read nothing else
     * here.
     */
    private fun segment(departure: Date) = AftersaleSegment(
        id = null, departureStation = null, destinationStation = null, departureDate = departure,
        durationInMillis = null, carrierCode = null, transport = null, scheduledDepartureDate = null,
        travelClass = null, placements = null, fares = null, onBoardServices = null,
        supplementaryServices = null, disruption = null, assocTicketingPassenger = null)

    /**
     * Segments keep the order of the dates given; passing no dates yields an empty segment list,
     * which is the case the no-segment tests need.
     */
    private fun travel(type: TravelType, vararg departures: Date) = AftersaleTravel(
        departureDate = null, arrivalDate = null, type = type, passengerIds = null, classification = null,
        origin = null, destination = null, segments = departures.map { segment(it) }, connections = null,
        disruption = null, amount = null, amountByPassenger = null)

    /**
     * The PNR is fixed so that key and holder expectations can name it; id defaults to null for
     * the key test.
     */
    private fun folder(travels: List<AftersaleTravel>?, id: String? = null) = AftersaleFolder(
        alerts = null, pnr = "ABC123", name = "DOE", id = id, inventoryId = null, hupResourceId = null,
        price = null, travels = travels, commercialCards = null, passengers = null, initialContact = null,
        deliveryMode = null, afterSale = null, status = null, ticketing = null, option = null,
        insurance = null, xsellProducts = null, exchangeEligibility = ExchangeMode.LEGACY,
        cancellationEligibility = CancellationMode.WEB, webAftersaleUrl = null)

    @Test
    fun referenceAndArrivalTravelsPreferOutwardAndInward() {
        val outward = travel(TravelType.OUTWARD, Date(1_000))
        val inward = travel(TravelType.INWARD, Date(5_000))
        // Inward is listed first, so picking the outward travel proves the choice is made by type
        // and not by list position.
        val roundTrip = folder(listOf(inward, outward))
        assertSame(outward, roundTrip.referenceTravel)
        assertSame(inward, roundTrip.getArrivalTravel())
        assertTrue(roundTrip.isRoundTrip())

        // With no outward travel, the inward one serves as both the reference and the arrival
        // travel, and the folder is not a round trip.
        val inwardOnly = folder(listOf(inward))
        assertSame(inward, inwardOnly.referenceTravel)
        assertSame(inward, inwardOnly.getArrivalTravel())
        assertFalse(inwardOnly.isRoundTrip())

        // An empty list and a null list both give no travel.
        assertNull(folder(emptyList()).referenceTravel)
        assertNull(folder(null).getArrivalTravel())
    }

    @Test
    fun referenceDateFallsBackToInwardDeparture() {
        val inward = travel(TravelType.INWARD, Date(5_000), Date(9_000))
        // With two segments at 5000 and 9000, the reference date is the first segment's departure,
        // 5000.
        assertEquals(Date(5_000), folder(listOf(inward)).referenceTravelDate)
        // Once an outward travel is present, its 1000 wins over the inward 5000.
        assertEquals(Date(1_000), folder(listOf(inward, travel(TravelType.OUTWARD, Date(1_000)))).referenceTravelDate)
        assertNull(folder(null).referenceTravelDate)
    }

    @Test
    fun referenceDateFallsBackToInwardWhenOutwardHasNoSegment() {
        val inward = travel(TravelType.INWARD, Date(5_000))
        // An outward travel with no segment gives no date, so the inward 5000 is used instead of
        // null.
        assertEquals(Date(5_000), folder(listOf(travel(TravelType.OUTWARD), inward)).referenceTravelDate)
    }

    @Test
    fun holderOfAFolderWhoseTravelHasNoSegmentHasNoTransportNumber() {
        val holder = FolderHolder.createForNewFolder(folder(listOf(travel(TravelType.OUTWARD))))
        assertEquals("ABC123", holder.pnr)
        // A travel with no segment gives a null transport number rather than a failure.
        assertNull(holder.transportNumber)
    }

    @Test
    fun descriptorOfAFolderWhoseTravelHasNoSegmentHasNoTrainNumber() {
        // copy sets only arrivalDate, so the travel still has no segment and the descriptor's
        // transport number stays null.
        assertNull(folder(listOf(travel(TravelType.OUTWARD).copy(arrivalDate = Date()))).toDescriptor().transportNumber)
    }

    @Test
    fun keyJoinsPnrAndId() {
        assertEquals("ABC123", folder(null).key)
        // The key is the PNR followed by the id: "ABC123" + "42" = "ABC12342"; a null id adds
        // nothing.
        assertEquals("ABC12342", folder(null, id = "42").key)
    }
}
