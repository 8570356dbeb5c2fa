/*
 * Tests that PaymentCardService.deletePaymentCard sends a DELETE for one card and maps the reply,
 * which lists the cards left, into the model. This includes the fallbacks for empty or unknown
 * values.
 */
package account.paymentcard

import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.CreditCardAccountType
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

class PaymentCardServiceTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()

    @Before fun setUp() = server.start()
    @After fun tearDown() = server.shutdown()

    @Test fun deletingACardReturnsTheRemainingCards() {
        // The first card has an expiry of 01/20, already past, and an unknown origin; the second
        // has an empty type and a far expiry.
        server.enqueue(MockResponse().setBody("""{"paymentCards":[
            {"internalId":"K1","maskedNumber":"XXXX1111","isMain":true,"type":"AMEX","expirationDate":"01/20","label":"Old",
             "isValid3DS":true,"isAlwaysCheck3DSOnWeb":false,"origin":"BOGUS"},
            {"internalId":"K2","maskedNumber":"XXXX2222","isMain":false,"type":"","expirationDate":"12/40","label":"New",
             "isValid3DS":false,"isAlwaysCheck3DSOnWeb":false}]}"""))
        val provider = testProvider(server, tmp.root, TestEnv())
        // K3 is deleted and is absent from the reply, so the result is only what the server lists.
        val cards = (runBlocking { PaymentCardService(provider, provider.gson).deletePaymentCard("K3") } as Result.Success).data

        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/vmu/v1/account/paymentCards/K3", request.path)
        assertEquals(listOf("K1", "K2"), cards.map { it.id })
        // An empty type falls back to VISA.
        assertEquals(listOf(CreditCardType.AMEX, CreditCardType.VISA), cards.map { it.type })
        // Expiry is read as month/year: 01/20 counts as expired and 12/40 does not.
        assertEquals(listOf(true, false), cards.map { it.isExpired })
        // isMain maps to isDefaultCard, and isValid3DS maps to isCapable3DS.
        assertTrue(cards[0].isDefaultCard && cards[0].isCapable3DS)
        // The unknown origin BOGUS falls back to STANDARD.
        assertEquals(CreditCardAccountType.STANDARD, cards[0].originAccountType)
    }
}
