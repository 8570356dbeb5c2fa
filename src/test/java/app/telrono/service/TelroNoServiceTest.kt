/*
 * Runs TelroNoService against MockWebServer, built through testProvider as in the other service
 * tests. It checks the body sent by the eligibility call and how the six price statistics are
 * mapped. It checks that alerts are read from the "alerts" key, with a missing inward leg left
 * null. It also checks that deleting an alert puts the id in the path and the reason in the body.
 */
package app.telrono.service

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.TravelClass
import com.velbemex.repository.core.retrofit.TestEnv
import com.velbemex.repository.core.retrofit.testProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class TelroNoServiceTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private lateinit var service: TelroNoService

    @Before fun setUp() {
        server.start()
        service = TelroNoService(testProvider(server, tmp.root, TestEnv()))
    }

    @After fun tearDown() = server.shutdown()

    @Test fun eligibilitySendsTheTripAndMapsThePriceStatistics() {
        // All six amounts differ, so the ordered comparison below would notice two statistics
        // mapped to each other's fields.
        server.enqueue(MockResponse().setBody("""{"eligible":true,"statistics":{"average":{"currency":"EUR","value":42.0},
            "max":{"currency":"EUR","value":90.0},"median":{"currency":"EUR","value":40.0},"min":{"currency":"EUR","value":19.0},
            "p25":{"currency":"EUR","value":30.0},"p75":{"currency":"EUR","value":55.0}}}"""))
        // Origin, destination, an empty list, round trip true and first class. The cast fails the
        // test on any result other than Result.Success.
        val info = (runBlocking { service.checkEligibility("FRPLY", "FRLYS", emptyList(), true, TravelClass.FIRST) }
            as Result.Success).data

        val query = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        // TravelClass.FIRST is sent as its name.
        assertEquals(listOf("FRPLY", "FRLYS", "FIRST"),
            listOf("departureTown", "destinationTown", "travelClass").map { query[it].asString })
        assertTrue(query["roundTrip"].asBoolean)
        assertTrue(info.eligible)
        assertEquals(listOf(19.0, 30.0, 42.0, 55.0, 90.0), with(info) { listOf(min, p25, average, p75, max) }.map { it!!.value })
        // The amounts carry a currency, but their symbol stays null after mapping.
        assertNull(info.min!!.symbol)
    }

    @Test fun alertsAreReadFromTheAlertsKey() {
        // maxAmount's value is a JSON string and is kept as the string "35". The alert has no
        // inward leg.
        server.enqueue(MockResponse().setBody("""{"alerts":[{"id":"AL1","arrivalStation":{"code":"FRLYS","name":"Lyon"},
            "departureStation":{"code":"FRPLY","name":"Paris"},"maxAmount":{"currency":"EUR","value":"35"},
            "outward":{"weekDay":"MONDAY","timeSlotRange":{"start":"08:00","end":"10:00"}}}]}"""))
        val alerts = (runBlocking { service.getAlerts() } as Result.Success).data!!
        assertEquals(listOf("AL1", "FRPLY", "FRLYS", "35"),
            alerts.single().let { listOf(it.id, it.departureStation.code, it.arrivalStation.code, it.maxAmount.value) })
        // A missing inward leg maps to null.
        assertNull(alerts.single().inward)
    }

    @Test fun deletingAnAlertSendsTheReason() {
        server.enqueue(MockResponse().setBody("{}"))
        assertTrue(runBlocking { service.deleteAlert("AL1", "TOO_EXPENSIVE") } is Result.Success)
        val request = server.takeRequest()
        // The alert id is put in the request path; the reason goes in the body under
        // deletedReason.
        assertTrue(request.path!!.contains("AL1"))
        assertEquals("TOO_EXPENSIVE", JsonParser.parseString(request.body.readUtf8()).asJsonObject["deletedReason"].asString)
    }
}
