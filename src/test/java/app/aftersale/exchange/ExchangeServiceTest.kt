/*
 * Checks the two exchange finalization calls and the unbooking call of ExchangeService against a
 * MockWebServer. Responses are queued before the calls and served in order, so the first queued
 * body answers startFinalization and the second answers resumeFinalization. takeRequest then
 * returns the requests in the order they were sent. Each check covers the HTTP method, the path
 * built from the exchange id, the JSON body fields, and how the server's state string maps to
 * FinalizationState.
 */
package app.aftersale.exchange

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.exchange.FinalizationState
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.repository.core.retrofit.TestEnv
import com.velbemex.repository.core.retrofit.testProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Exchanging a ticket: the exchange finalization and the release of a booked exchange. */
class ExchangeServiceTest {

    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private lateinit var service: ExchangeService

    @Before fun setUp() {
        server.start()
        val provider = testProvider(server, tmp.root, TestEnv())
        service = ExchangeService(provider, provider.gson)
    }

    @After fun tearDown() = server.shutdown()

    @Test fun finalizationSendsTheCallerValuesAndReadsTheState() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"state":"FinalisationIsComplete","exchangeId":"EX1"}"""))
        // Queued now, but only served to the resumeFinalization call further down.
        server.enqueue(MockResponse().setBody("""{"state":"FinalizationIsWaitingClientForRedirect","uriToRedirect":"https://pay/3ds"}"""))

        // The arguments reach the body as callbackUrl, emailAddress, deliveryMode and
        // notificationToken, and the card is sent as paymentMean.
        val started = service.startFinalization("EX1", "app://callback", "jane@doe.fr", "TKD", "push-token",
            CreditCard(number = "4970100000000000", type = CreditCardType.VISA))
        val result = (started as Result.Success).data
        // The server string FinalisationIsComplete maps to COMPLETE.
        assertEquals(FinalizationState.COMPLETE, result.finalizationState)
        assertEquals("EX1", result.exchangeId)

        val start = server.takeRequest()
        assertEquals("POST", start.method)
        assertEquals("/vmy/v2/exchange/EX1/finalize/start", start.path)
        val body = JsonParser.parseString(start.body.readUtf8()).asJsonObject
        assertEquals("app://callback", body["callbackUrl"].asString)
        assertEquals("jane@doe.fr", body["emailAddress"].asString)
        assertEquals("TKD", body["deliveryMode"].asString)
        assertEquals("push-token", body["notificationToken"].asString)
        // Only the card type is checked inside paymentMean; the card number is not asserted.
        assertEquals("VISA", body["paymentMean"].asJsonObject["cardType"].asString)

        val resumed = (service.resumeFinalization("EX1", "push-token") as Result.Success).data
        // The waiting-for-redirect state maps to REDIRECT and carries the redirect URI from the
        // response.
        assertEquals(FinalizationState.REDIRECT, resumed.finalizationState)
        assertEquals("https://pay/3ds", resumed.redirectUri)
        val resume = server.takeRequest()
        assertEquals("/vmy/v2/exchange/EX1/finalize/resume", resume.path)
        assertEquals("push-token", JsonParser.parseString(resume.body.readUtf8()).asJsonObject["notificationToken"].asString)
    }

    @Test fun unbookingDeletesTheBookedExchange() = runBlocking {
        // An empty 204 response still counts as Success.
        server.enqueue(MockResponse().setResponseCode(204))
        assertTrue(service.unbookExchange("EX7") is Result.Success)
        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        // Unbooking uses the v1 path, while finalization uses v2.
        assertEquals("/vmy/v1/exchange/EX7/book", request.path)
    }
}
