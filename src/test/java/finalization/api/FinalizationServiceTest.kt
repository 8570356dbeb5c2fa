/*
 * Tests FinalizationService against a MockWebServer that is started before and shut down after
 * each test, through a provider built from that server and a temporary folder. inputs() builds one
 * basket with a single travel and folder, a VISA card and the finalization id FIN9. Each test
 * queues one canned JSON reply and calls the service under runBlocking. It then reads the recorded
 * request to check the JSON body the service built, and checks the Result mapped from the reply.
 */
package finalization.api

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.basket.ReservationType
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation
import com.velbemex.core.model.basket.travel.Folder
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.common.AdvantageType
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.finalization.FinalizationInputs
import com.velbemex.core.model.finalization.FinalizationState
import com.velbemex.core.model.finalization.PaymentInputs
import com.velbemex.repository.core.retrofit.TestEnv
import com.velbemex.repository.core.retrofit.testProvider
import java.util.Date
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

class FinalizationServiceTest {
    /**
     * JUnit creates and deletes this folder around each test, and its root is handed to the
     * provider.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()

    @Before fun setUp() = server.start()
    @After fun tearDown() = server.shutdown()

    private fun service() = FinalizationService(testProvider(server, tmp.root, TestEnv()))

    /**
     * The folder reference PNR1 is what later appears as the delivery mode's cartItems entry.
     * Date(0), the epoch, only fills the expiration date.
     */
    private fun inputs() = FinalizationInputs(
        basket = Basket(id = "C1", reservationType = ReservationType.VMC, travels = listOf(Travel(
            journeys = emptyList(), passengers = emptyList(), finalisationId = "T1",
            folders = listOf(Folder("PNR1", amount = 10.0, deliveryModeAssociation = DeliveryModeAssociation(
                chosenDeliveryMode = DeliveryMode.TKD, folderReferences = listOf("PNR1"), legacyTravelId = "L1")))))),
        paymentInputs = PaymentInputs(CreditCard(type = CreditCardType.VISA, number = "4111", crypto = "123",
            expirationDate = Date(0))),
        finalizationId = "FIN9")

    @Test fun startSendsCartContactCardAndDeliveryModesAndMapsTheRedirectResult() {
        server.enqueue(MockResponse().setBody("""{"state":"FinalizationIsWaitingClientForRedirect","finalisationId":"FIN9",
            "uriToRedirect":"","secured3DSAuthenticationUrl":"https://acs.test/3ds","order":{"databaseId":"D1",
            "hupResourceId":"H1","multiInventory":true,"folders":[],"transactions":[{"id":"TR1","reference":"R1",
            "amount":12.5,"voucherId":"V1","voucherAmount":5.0}]}}"""))
        // The cast throws if the service returns a Failure, so a mapping error shows up as
        // ClassCastException rather than as an assertion message.
        val result = (runBlocking { service().startFinalization(inputs()) } as Result.Success).data

        val request = server.takeRequest()
        assertEquals("/vmc/v1/finalize/start", request.path)
        val query = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("C1", query["cartId"].asString)
        assertEquals("VMC", query["reservationType"].asString)
        // inputs() sets no payment input mode, so STD comes from the service itself.
        assertEquals("STD", query["paymentInputMode"].asString)
        assertEquals("VISA", query["creditCard"].asJsonObject["cardType"].asString)
        assertEquals("4111", query["creditCard"].asJsonObject["cardNumber"].asString)
        // Without an order owner the contact is still sent, as MR with blank names.
        assertEquals("MR", query["contact"].asJsonObject["civility"].asString)
        assertEquals("", query["contact"].asJsonObject["firstname"].asString)
        val mode = query["deliveryModes"].asJsonArray.single().asJsonObject
        assertEquals("TKD", mode["chosenDeliveryMode"].asString)
        assertEquals("PNR1", mode["cartItems"].asJsonArray.single().asString)

        assertEquals("FIN9", result.finalizationId)
        assertEquals(FinalizationState.WAITING_CLIENT_FOR_REDIRECT, result.finalizationState)
        // An empty redirect URI counts as absent, so the 3DS page is used.
        assertEquals("https://acs.test/3ds", result.authenticationUrl)
        val order = result.order!!
        assertEquals("D1", order.id)
        // multiInventory true in the reply maps to isMultiInventory.
        assertTrue(order.isMultiInventory)
        assertEquals("TR1", order.transactions!!.single().id)
        assertEquals(12.5, order.transactions!!.single().amount!!.value, 0.0)
        // The single transaction carrying voucherId V1 and voucherAmount 5.0 also yields one
        // advantage transaction of type VOUCHER.
        assertEquals(AdvantageType.VOUCHER, order.advantageTransactions!!.single().type)
    }

    @Test fun retrySendsTheFinalizationIdAndAnUnknownStateFails() {
        // A state outside the known set makes the call a Failure even though the HTTP reply
        // succeeds.
        server.enqueue(MockResponse().setBody("""{"state":"SomethingElse"}"""))
        val result = runBlocking { service().retryFinalization(inputs()) }

        val query = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        // Retry sends the id under finalisationId, the same spelling the start reply uses.
        assertEquals("FIN9", query["finalisationId"].asString)
        assertTrue(result is Result.Failure)
    }
}
