/*
 * Robolectric tests of exchange-confirmation tracking. TrackingParamsBuilder turns EulerianData
 * into a flat map of Eulerian parameters, and DorrivanDataMapper turns DorrivanData into a
 * Purchaser tag. Both work from one round-trip folder with two travellers, a first-class TGV INOUI
 * outward journey and a TER return with no class.
 */
package aftersale.exchange.events

import aftersale.exchange.events.AftersaleExchangeConfirmationEvents.DorrivanData.ExchangeType2
import app.booking.model.Fare2
import app.booking.model.Folder2
import app.booking.model.Journey2
import app.booking.model.AgeRank2
import app.booking.model.PassengerType3
import app.booking.model.Segment2
import app.booking.model.TicketType
import app.booking.model.TownInfo2
import app.booking.model.Transport2
import app.booking.model.Travel2
import app.booking.model.TravelClass2
import app.booking.model.TravelScope
import app.booking.model.Traveler2
import app.hr.labels.HrLabels
import app.sharing.CardType
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Exchange confirmation: the Eulerian and Dorrivan parameters built from an exchanged booking. */
@RunWith(RobolectricTestRunner::class)
class AftersaleExchangeConfirmationEventsTest {

    /**
     * clear() drops the current time's fields, so each date is exactly 10:00 Paris time on the
     * given day.
     */
    private fun date(day: Int): Date = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris")).apply {
        clear()
        set(2025, Calendar.MARCH, day, 10, 0)
    }.time

    /**
     * Every segment has carrier SNCF and train number 6601; only the kind, the class and the fare
     * codes vary.
     */
    private fun segment(kind: String, travelClass: TravelClass2?, vararg fares: String) = Segment2(
        Transport2(category = "SNCF", kind = kind, number = "6601"), null, null, travelClass, fares.map { Fare2(it) },
    )

    private val paris = TownInfo2("Paris Gare de Lyon", "FRPLY", "Paris", "FRPAR")
    private val lyon = TownInfo2("Lyon Part Dieu", "FRLPD", "Lyon", "FRLYS")
    private val travelers = listOf(
        Traveler2(PassengerType3.HUMAN, AgeRank2.ADULT, CardType.HAPPY_CARD, null),
        Traveler2(PassengerType3.HUMAN, AgeRank2.YOUNG, CardType.JEUNE, null),
    )
    /**
     * The outward journey is on day 3 and the return on day 10; the two travels give one domestic
     * and one international scope.
     */
    private val folder = Folder2(
        origin = paris,
        destination = lyon,
        outward = Journey2(date(3), paris, lyon, listOf(segment("TGV INOUI", TravelClass2.FIRST, "A", "B")), null),
        inward = Journey2(date(10), lyon, paris, listOf(segment("TER", null, "B", "C")), null),
        price = 120.0,
        trainTravel = true,
        operators = listOf("SNCF"),
        passengers = travelers,
        xsellProducts = emptyList(),
        deliveryModes = listOf(TicketType.TOD),
        insurance = null,
        travels = listOf(Travel2(TravelScope.DOMESTIC), Travel2(TravelScope.INTERNATIONAL)),
    )

    @Test
    fun eulerianParamsDescribeTheExchangedRoundTrip() {
        val data = AftersaleExchangeConfirmationEvents.EulerianData(
            "ORDER1", folder, "12.50", "03/03/2025", "10/03/2025", "ConfirmationEchange", "VISA", "buyer",
            isRoundTrip = true, isTrainTravel = true, connexion = true,
        )

        val params = TrackingParamsBuilder.buildParams(data)

        assertEquals("2", params["nbpass"])
        assertEquals("TOD", params["modeDeRetrait"])
        // The train kinds of both journeys are joined with underscores, outward first.
        assertEquals("TGV INOUI_TER", params["trainType"])
        assertEquals("SNCF", params["transporteur"])
        // The first-class segment gives 1, and the segment with no class gives 2.
        assertEquals("1_2", params["classe"])
        // Fare codes A, B and B, C are joined with the duplicate B kept only once, unlike in the
        // products of the Dorrivan tag below.
        assertEquals("A_B_C", params["codeTarifSimplifié"])
        assertEquals("T_Paris Gare de Lyon_Lyon Part Dieu_TGV INOUI_TER_AR", params["prdr0"])
        assertEquals("TrainDomestique TrainInternational", params["prdrq0"])
        assertEquals("6601", params["prdp14d"])
        // This value holds station codes rather than town codes, then AR, then the two dates in
        // ISO form.
        assertEquals("FRPLY_FRLPD_AR_2025-03-03_2025-03-10", params["prdp15d"])
        assertEquals("10/03/2025", params["prdp16d"])
        // This is the number of days from the outward date to the return: 10 − 3 = 7.
        assertEquals("7", params["prdp18d"])
        assertEquals("ORDER1", params["ref"])
        // connexion = true is sent as 1, and the one-way test below expects 0 for false.
        assertEquals("1", params["ConnexionCCL"])
    }

    @Test
    fun oneWayExchangeHasNoReturnParams() {
        // Dropping the inward journey turns the folder into a one-way trip.
        val oneWay = folder.copy(inward = null)
        val data = AftersaleExchangeConfirmationEvents.EulerianData(
            "ORDER2", oneWay, "0.0", "03/03/2025", null, "ConfirmationEchange", "CB", "buyer",
            isRoundTrip = false, isTrainTravel = true, connexion = false,
        )

        val params = TrackingParamsBuilder.buildParams(data)

        assertFalse(params.containsKey("dateRetour"))
        assertFalse(params.containsKey("prdp16k"))
        // prdp0d takes AS in the one-way case, whereas the round-trip strings above carry AR.
        assertEquals("AS", params["prdp0d"])
        assertEquals("0", params["ConnexionCCL"])
    }

    @Test
    fun dorrivanPurchaseDataCountsCardsAndAges() {
        // Sets the non-tablet wording before the tag is built.
        HrLabels.setTabletWording(false)
        val data = AftersaleExchangeConfirmationEvents.DorrivanData(
            folder, "ORDER1", "TOD", "VISA", "03/03/2025", "10/03/2025", ExchangeType2.AR, travelers, true,
        )

        val tag = DorrivanDataMapper.buildPurchaseData(data, "MonVoyageEchangeConfirmation")

        assertEquals("Purchaser", tag.type)
        // Here all four fare codes are kept, duplicate B included, and they are joined with + like
        // the train kinds.
        assertEquals("Train|1|A+B+B+C|TGV INOUI+TER|AR", tag.parameters["products"])
        // The adult is counted in 26-59 and the young traveller in 12-25; every other age band and
        // pet kind is 0.
        assertEquals("HUMAN_2|0-3_0|4-11_0|12-25_1|26-59_1|60-999_0|SMALL_PET_0|BIG_PET_0",
            tag.parameters["my.purchase.typePassager"])
        // The two travellers' cards each count once, under YOUNGS and under TGVMAX.
        assertEquals("CHILD_0|SENIOR_0|WEEKE_0|YOUNGS_1|TGVMAX_1|CAJ_0|CAS_0|CAW_0|CAF_0|CL_0",
            tag.parameters["my.cartecos.revendique"])
        assertEquals("10/03/2025", tag.parameters["my.recherche.date.retour"])
        assertEquals("my.purchaseConfirmationTrainAction", tag.parameters["my.purchaseConfirmationTrainAction"])
    }
}
