/*
 * Tests FidelityService2 against a MockWebServer by chaining two calls in one test: saving a card,
 * then fetching its QR code. Each reply is queued just before its call, and each request body is
 * checked after it.
 */
package account.fidelity

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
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

class FidelityService2Test {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private lateinit var service: FidelityService2

    @Before fun setUp() {
        server.start()
        val provider = testProvider(server, tmp.root, TestEnv())
        service = FidelityService2(provider, provider.gson)
    }

    @After fun tearDown() = server.shutdown()

    /**
     * Only the request body matters here, parsed as a JSON object.
     */
    private fun sent() = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject

    @Test fun cardIsSavedAndItsQrCodeFetchedWithTheStoredCredentials() {
        server.enqueue(MockResponse().setBody("""{"number":"29090","type":"VOYAGEUR"}"""))
        val card = (runBlocking { service.updateFidelity("VOYAGEUR", "29090") } as Result.Success).data
        // Type and number are sent under their own keys, whatever their argument order.
        assertEquals(listOf("VOYAGEUR", "29090"), sent().let { listOf(it["type"].asString, it["number"].asString) })
        assertEquals(listOf("29090", "VOYAGEUR"), listOf(card.number, card.type))

        server.enqueue(MockResponse().setBody("""{"dematerializationEligible":true,"password":"pw2","qrCode":"QR2","qrImage":"IMG"}"""))
        val info = (runBlocking { service.getFidelityQrCode("a@b.fr", "29090", null, "pw", "QR1") } as Result.Success).data
        val query = sent()
        // The third argument, null, is not checked; the four given values travel in the body under
        // these keys.
        assertEquals(listOf("a@b.fr", "29090", "pw", "QR1"),
            listOf("email", "fidelityCardNumber", "password", "qrCode").map { query[it].asString })
        assertTrue(info.dematerializationEligible)
        // The new QR code comes from the reply, not from the one that was sent.
        assertEquals("QR2", info.qrCode)
    }
}
