/*
 * Runs CancellationService against MockWebServer through testProvider, which is built from the
 * server, a temporary folder and TestEnv. The service is also given the provider's Gson. Each test
 * queues a JSON reply, runs the suspend call with runBlocking, then reads the body the service
 * sent with sentBody and checks the Result.Success data. The tests cover how the remote field
 * names of the quotation, option and finalization replies are renamed into the model, including
 * unknown or missing values.
 */
package app.service.cancellation

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationRegular
import com.velbemex.core.model.common.CreditCardType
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

class CancellationServiceTest {
    /**
     * JUnit creates this folder before each test and deletes it after; its root is handed to
     * testProvider.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private lateinit var service: CancellationService

    /**
     * The server has to be started before testProvider asks it for its URL.
     */
    @Before fun setUp() {
        server.start()
        val provider = testProvider(server, tmp.root, TestEnv())
        service = CancellationService(provider, provider.gson)
    }

    @After fun tearDown() = server.shutdown()

    /**
     * takeRequest returns recorded requests in order and waits for one, so it is called once after
     * each service call.
     */
    private fun sentBody() = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject

    @Test fun quotationSendsTheFolderAndMapsTheQuote() {
        // The origin uses the remote names cityName, cityCode and streetAddress plus an unknown
        // typeCode. The destination has only a stationCode.
        server.enqueue(MockResponse().setBody("""{"quoteId":"Q1","refundAmount":{"currency":"EUR","value":40.0},
            "fixedFees":{"currency":"EUR","value":5.0},"refundMode":{"maskedCardNumber":"XXXX1234","paymentType":"AMEX"},
            "quoteDetails":[{"tcn":"T","passengers":[{"firstName":"Ana","lastName":"L","rank":"1"}],
              "segments":[{"rank":"1","origin":{"stationName":"Paris","stationCode":"FRPAR","cityName":"Paris ville",
                "cityCode":"PAR","typeCode":"NOPE","address":{"city":"Paris","postalCode":"75012","streetAddress":"Bd Diderot"}},
                "destination":{"stationCode":"FRLYS"}}]}]}"""))
        // The cast fails the test if the call ends as anything other than Result.Success.
        val quote = (runBlocking { service.quotation("F1", "DOE", "PNR1", "INV1", null, null) } as Result.Success).data

        val query = sentBody()
        // The four leading arguments are sent, in order, as folderId, name, pnr and inventoryId.
        assertEquals(listOf("F1", "DOE", "PNR1", "INV1"), listOf("folderId", "name", "pnr", "inventoryId").map { query[it].asString })
        assertEquals("Q1", quote.quoteId)
        assertEquals(40.0, quote.refundAmount!!.value, 0.0)
        // paymentType "AMEX" becomes the enum value CreditCardType.AMEX.
        assertEquals(CreditCardType.AMEX, quote.refundMode!!.creditCardType)
        val segment = quote.quoteDetails!!.single().segments!!.single()
        assertEquals("Paris ville", segment.origin!!.townName)
        assertEquals("PAR", segment.origin!!.townCode)
        assertEquals("Bd Diderot", segment.origin!!.address!!.street)
        // The unknown typeCode "NOPE" maps to a null type rather than failing the whole reply.
        assertNull(segment.origin!!.type)
        // A locality without a name still maps, with an empty station name.
        assertEquals("", segment.destination!!.stationName)
    }

    @Test fun optionAndFinalizationSendTheirOwnFields() {
        // An empty object is enough for option to end as Result.Success.
        server.enqueue(MockResponse().setBody("{}"))
        assertTrue(runBlocking { service.option("DOE", "PNR1") } is Result.Success)
        val option = sentBody()
        assertEquals("DOE", option["name"].asString)
        assertEquals("PNR1", option["pnr"].asString)

        server.enqueue(MockResponse().setBody("""{"cancelResponseStatus":"OK","name":"DOE","pnr":"PNR1","refundDelayed":true,
            "refundConfirmation":{"refundAmount":{"currency":"EUR","value":40.0},"variableFees":{"currency":"EUR","value":1.5}}}"""))
        // finalization takes the e-mail first and the quote id second. Its data here is the
        // regular confirmation subtype.
        val confirmation = (runBlocking { service.finalization("a@b.fr", "Q1") } as Result.Success).data as CancelConfirmationRegular
        val finalization = sentBody()
        assertEquals("Q1", finalization["quoteId"].asString)
        assertEquals("a@b.fr", finalization["email"].asString)
        assertEquals("OK", confirmation.cancelResponseStatus)
        // name, refundDelayed and refundConfirmation come back as ownerName, delayedRefund and
        // refund.
        assertEquals("DOE", confirmation.ownerName)
        assertTrue(confirmation.delayedRefund)
        assertEquals(1.5, confirmation.refund!!.variableFees!!.value, 0.0)
    }
}
