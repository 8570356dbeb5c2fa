/*
 * Runs TravelService's searches against MockWebServer. It checks the path and body built from
 * UserWishes, and how a canned reply is mapped into journeys, proposals, fares and prices. The
 * reply has one fare, F1, and one journey with segment S1 and proposal 7. That proposal's only
 * passenger quotation refers to F1 and S1, which links the fare table to the proposal. Further
 * tests cover an unknown offer service and a 503 returned to searchBus.
 */
package app.travel.api

import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.common.Station
import com.velbemex.core.model.common.UserWishes
import com.velbemex.repository.core.retrofit.TestEnv
import com.velbemex.repository.core.retrofit.testProvider
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class TravelServiceTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()

    /**
     * Started before each test, before service() reads the server URL for a fresh provider.
     */
    @Before fun setUp() = server.start()
    @After fun tearDown() = server.shutdown()

    private fun service() = TravelService(testProvider(server, tmp.root, TestEnv()))

    /**
     * The origin has two codes and coordinates. The destination has one code, a null one and a
     * blank one, and hasBikes is true. Both shape the request checked below.
     */
    private fun wishes() = UserWishes(
        origin = Station("FRPLY", "PAR", null, "Paris", null, 48.8, 2.3),
        destination = Station("FRLYS", null, "", "Lyon", null, null, null),
        outwardDate = Date(0), inwardDate = null, passengers = emptyList(), businessCode = "",
        outwardTrainNumber = null, inwardTrainNumber = null, recentSearchId = 0, hasBikes = true)

    /**
     * The features include a value the model does not know. The price is 35.125 against 50.0
     * before discount, with pushedBradeLiaType "OTHER".
     */
    private val searchBody = """{"fares":[{"id":"F1","info":{},"isRoundTripMandatory":false,"code":"PRO","name":"Prem",
        "sequence":1,"specialOffer":false}],
      "journeys":[{"arrivalDate":"2024-05-01T12:00:00.000+0200","departureDate":"2024-05-01T10:00:00.000+0200",
        "arrivalStation":{"name":"Lyon"},"departureStation":{"name":"Paris"},"connections":[],"durationInMillis":7200000,
        "features":["OTHER_NIGHT_TRAIN_PHYSICAL_SPACE_AVAILABLE","UNKNOWN"],"info":{},"id":3,
        "segments":[{"id":"S1","info":{},"onBoardServices":["BAR"],"transport":{"number":"6601","type":"TGV"},
          "arrivalStation":{"name":"Lyon Part-Dieu","code":"FRLYS","info":{}},
          "departureStation":{"name":"Paris Gare de Lyon","code":"FRPLY","info":{}}}],
        "proposals":[{"id":7,"features":["PRO_SECONDE"],"flexibility":"NO_FLEXIBILITY","info":{},"placements":[],
          "type":"NORMAL","nightPlacementType":"NONE","price":{"currency":"EUR","value":35.125},
          "discountInformation":{"priceWithoutDiscount":{"currency":"EUR","value":50.0},"pushedBradeLiaType":"OTHER"},
          "passengers":[{"id":"P1","rank":1,"info":{},"quotations":[{"advantageCodeEligible":false,
            "fareInformationId":"F1","offerManager":"OM","passengerType":"HUMAN","segmentId":"S1","info":{}}]}]}]}]}"""

    @Test fun searchTrainSendsTownsAndBikeAndMapsJourneysWithTheirFaresAndPrices() {
        server.enqueue(MockResponse().setBody(searchBody))
        val result = runBlocking { service().searchTrain(wishes(), null) }

        val request = server.takeRequest()
        assertEquals("/vmd/v1/quotations/train", request.path)
        val query = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        // The station's first code is sent under codes.resarail and its second under codes.ouibus.
        assertEquals("FRPLY", query["departureTown"].asJsonObject["codes"].asJsonObject["resarail"].asString)
        assertEquals("PAR", query["departureTown"].asJsonObject["codes"].asJsonObject["ouibus"].asString)
        // A blank TESS code is not sent.
        assertEquals(1, query["destinationTown"].asJsonObject["codes"].asJsonObject.size())
        // hasBikes true is sent as bicycle "NORMAL".
        assertEquals("NORMAL", query["bicycle"].asString)
        // With null as searchTrain's second argument, no fceCode key is sent.
        assertTrue(!query.has("fceCode"))

        val proposals = (result as Result.Success).data
        val journey = proposals.journeys.single()
        // The journey's arrivalStation name becomes destinationStation.stationName.
        assertEquals("Lyon", journey.destinationStation!!.stationName)
        assertEquals("FRLYS", journey.segments.single().destinationStation!!.stationCode)
        // The unrecognised feature "UNKNOWN" is dropped and the known one is kept.
        assertEquals(listOf(JourneyFeature.OTHER_NIGHT_TRAIN_PHYSICAL_SPACE_AVAILABLE), journey.features)
        assertTrue(journey.isOtherNightTrainPhysicalSpacesAvailable)
        val proposal = journey.proposals!!.single()
        // The quotation's fare id picks the fare from the response's fare table.
        assertEquals(listOf("PRO"), proposal.fares.map { it.code })
        // The PRO_SECONDE proposal gives the journey's best price.
        assertEquals(35.125, journey.bestProposalPrice!!, 0.0)
        // With no pushed card, the profit is the rounded gap to the undiscounted price.
        assertEquals(14.88, proposal.discountInformation!!.discountProfit!!.value, 0.0)
    }

    @Test fun anUnknownOfferServiceIsLeftOutAndTheProposalsStay() {
        // Puts an offer service with an unknown code into the proposal, just before its
        // passengers.
        server.enqueue(MockResponse().setBody(searchBody.replace("\"passengers\":[{\"id\":\"P1\"",
            "\"offerServices\":[{\"type\":\"INCLUDED\",\"code\":\"NEW_SERVICE\"}],\"passengers\":[{\"id\":\"P1\"")))
        val result = runBlocking { service().searchTrain(wishes(), null) }

        val proposal = (result as Result.Success).data.journeys.single().proposals!!.single()
        // The unknown service is dropped while the proposal itself is still mapped.
        assertTrue(proposal.offerServices.isEmpty())
    }

    @Test fun serverErrorEndsAsFailureOfTheSearchService() {
        // A 503 becomes a Result.Failure whose reason is SERVER_UNAVAILABLE, tagged with
        // searchBus's service name "MAQ".
        server.enqueue(MockResponse().setResponseCode(503))
        val result = runBlocking { service().searchBus(wishes()) }
        val error = (result as Result.Failure).error
        assertEquals(RemoteErrorReason.SERVER_UNAVAILABLE, (error.exceptionType as RemoteErrorType).reason)
        assertEquals("MAQ", error.service)
    }
}
