/*
 * Checks the basket service against a local mock HTTP server: each test queues one canned JSON
 * reply, calls the service inside runBlocking, then reads the recorded request for its path,
 * headers and body and inspects the mapped result. A fresh server is started before each test and
 * shut down after it, and testProvider builds the HTTP stack from that server, a temporary folder
 * and a test environment. The shared cart body holds a blank delivery mode key, an unknown card
 * type and a credit card name outside the enum, so the tests pin how the mapping treats each of
 * them.
 */
package app.basket.service

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.ReservationType
import com.velbemex.core.model.basket.bradelia.BradeLiaBookingSelection
import com.velbemex.core.model.common.BradeLiaPurchaseType
import com.velbemex.core.model.bradelia.BradeLiaHolder
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.repository.core.retrofit.TestEnv
import com.velbemex.repository.core.retrofit.testProvider
import java.util.Locale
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

class BasketServiceTest {
    /**
     * TemporaryFolder gives each test its own directory, handed to testProvider as its root, and
     * removes it when the test ends.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()

    @Before fun setUp() = server.start()
    @After fun tearDown() = server.shutdown()

    /**
     * Builds a new service bound to this test's server on each call, so it is only used inside
     * tests, after setUp has started the server.
     */
    private fun service() = BasketService(testProvider(server, tmp.root, TestEnv()))

    /**
     * The outer reservationType VMC differs from the cart's LEGACY, BOGUS is no credit card type
     * name, and the empty string is used both as a delivery mode key and as an available delivery
     * mode.
     */
    private val cartBody = """{"reservationType":"VMC","cart":{"id":"C1","reservationType":"LEGACY","finalisationId":"FIN",
        "amount":{"price":49.0,"currency":"EUR","symbol":null},"optionAvailable":true,"creditCardsDetails":[],
        "creditCardsByDeliveryMode":{"EAD":["AMEX","BOGUS"],"":["CB"]},
        "commercialCards":[{"id":"K1","number":"290","pnr":"ABC123","type":"UNKNOWN_CARD","purchaseType":"RENEWAL",
          "validityStartDate":"2024-01-01","validityExpirationDate":"2025-01-01","availableDeliveryModes":["EAD",""],
          "amount":{"price":49.0,"currency":"EUR","symbol":"€"},
          "cardHolder":{"civility":"MME","firstName":"Ana","lastName":"Lopez","birthDate":"1990-02-03","email":"a@b.c",
            "address":"1 rue A","city":"Lille","zipCode":"59000"}}]}}"""

    @Test fun consultMapsTheCartWithItsCardsAndPaymentMeans() {
        server.enqueue(MockResponse().setBody(cartBody))
        // The cast to Result.Success makes the test fail with a ClassCastException if the service
        // returns a failure.
        val basket = (runBlocking { service().consult("C1") } as Result.Success).data

        // The cart id is the last segment of the requested path.
        assertEquals("/vmc/v1/cart/C1", server.takeRequest().path)
        // The response's reservation type wins over the cart's own.
        assertEquals(ReservationType.VMC, basket.reservationType)
        assertEquals(49.0, basket.amount, 0.0)
        assertTrue(basket.isOptionAvailable)
        // BOGUS comes back as VISA and the blank key as TKD, while the list order follows the
        // JSON.
        assertEquals(mapOf(DeliveryMode.EAD to listOf(CreditCardType.AMEX, CreditCardType.VISA),
            DeliveryMode.TKD to listOf(CreditCardType.CB)), basket.creditCardsByDeliveryModes)
        val card = basket.commercialCards.single()
        // UNKNOWN_CARD is expected to map to the OTHER card type, compared by name.
        assertEquals("OTHER", card.type.name)
        assertEquals(BradeLiaPurchaseType.RENEWAL, card.purchaseType)
        // Here the blank mode becomes BLS, not TKD as in the credit card map, so the two lists
        // fall back differently.
        assertEquals(listOf(DeliveryMode.EAD, DeliveryMode.BLS), card.availableDeliveryModes)
        assertEquals("€", card.amount.symbol)
        val address = card.holder.deliveryAddress!!
        // The holder's flat address, city and zip code fields end up in a delivery address whose
        // country is France, though the JSON gives no country.
        assertEquals(listOf("1 rue A", "Lille", "59000", Locale.FRANCE), listOf(address.street, address.cityName, address.zipCode, address.country))
    }

    @Test fun bookingACardSendsItsCityInstanceAndHolder() {
        // The cart reply is reused; this test checks the outgoing request closely and only needs
        // the result to be a success.
        server.enqueue(MockResponse().setBody(cartBody))
        val holder = BradeLiaHolder(Civility.MR, "Jo", "Doe", email = "j@d.fr",
            deliveryAddress = DeliveryAddress(null, "2 rue B", null, "", "75001", "Paris", Locale.FRANCE))
        val result = runBlocking {
            service().bookBradeLia(BradeLiaBookingSelection("PROP", "city-2", holder, BradeLiaPurchaseType.INITIAL))
        }

        val request = server.takeRequest()
        assertEquals("/vmc/v1/cart/card", request.path)
        // The selection's city instance is sent as a request header rather than in the body.
        assertEquals("city-2", request.getHeader("x-vsc-pao-city"))
        val query = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("PROP", query["proposalId"].asString)
        assertEquals("INITIAL", query["purchaseType"].asString)
        val customer = query["customerInformation"].asJsonObject
        // Locale.FRANCE is sent as its country code FR, and the positional DeliveryAddress fields
        // come out as street, city and zip code.
        assertEquals(listOf("Doe", "2 rue B", "Paris", "75001", "FR"),
            listOf("lastName", "address", "city", "zipCode", "country").map { customer[it].asString })
        assertTrue(result is Result.Success)
    }
}
