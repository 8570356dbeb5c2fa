/*
 * Exercises BradeLiaService over a mock HTTP server. setUp starts the server before building the
 * service, and each test queues one reply. Each test then calls the service, checks what was sent
 * and inspects the mapped model. The first test covers filtering and currency mapping of a card
 * list, the second the query built from a selection and the proposal read back.
 */
package app.bradelia.service

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.common.BradeLiaPurchaseType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.repository.core.retrofit.TestEnv
import com.velbemex.repository.core.retrofit.testProvider
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class BradeLiaServiceTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    /**
     * Built in setUp after the server starts; reading it earlier would throw because it is
     * lateinit.
     */
    private lateinit var service: BradeLiaService

    @Before fun setUp() {
        server.start()
        service = BradeLiaService(testProvider(server, tmp.root, TestEnv()))
    }

    @After fun tearDown() = server.shutdown()

    @Test fun cardsOfTheAskedTypesAreMappedAndCardsWithoutImageDropped() {
        // Three cards: an OTHER card with full prices, one whose reference NOPE matches no asked
        // type, and an OTHER card without imageUrl. Only the first is expected back.
        server.enqueue(MockResponse().setBody("""{"commercialCards":[
            {"advantages":["-30%"],"color":"#f00","imageUrl":"https://img.test/a.png","name":"Other","reference":{"samref":"OTHER"},
             "price":{"amount":{"symbol":"£","value":49.5},"initialAmount":{"symbol":"X","value":60.0}},
             "discount":{"amount":{"symbol":" % ","value":30.0},"mention":"off"}},
            {"advantages":[],"color":"#0f0","imageUrl":"https://img.test/b.png","name":"Unknown","reference":{"samref":"NOPE"},
             "price":{},"discount":{"amount":{"symbol":"€","value":5.0}}},
            {"advantages":[],"color":"#00f","name":"No image","reference":{"samref":"OTHER"},"price":{}}]}"""))
        val cards = (runBlocking { service.getBradeLiaForTypes(BradeLiaType.OTHER) } as Result.Success).data

        assertEquals("/vmd/mqm/commercialCards", server.takeRequest().path)
        val card = cards.single()
        assertEquals("Other", card.name)
        // The £ symbol is turned into the ISO code GBP.
        assertEquals("GBP", card.price.amount!!.currency)
        assertEquals(49.5, card.price.amount!!.value, 0.0)
        // An unknown symbol is shown as euro.
        assertEquals(listOf("EUR", "€"), card.price.initialAmount!!.let { listOf(it.currency, it.symbol) })
        // The discount's amount comes from discount.amount, and its price stays null because the
        // JSON gives none.
        assertEquals(30.0, card.discount!!.discountAmount!!.value, 0.0)
        assertNull(card.discount!!.price)
    }

    @Test fun creatingACardSendsTheSelectionAndMapsTheProposal() {
        server.enqueue(MockResponse().setBody("""{"paoCityInstance":"city-2","proposalId":"PROP",
            "initialAmount":{"currency":"EUR","value":49.0},"discountPrice":{"currency":"EUR","value":39.0}}"""))
        // GregorianCalendar months start at zero, so month 4 is May and the query below expects
        // 2024-05-02.
        val selection = BradeLiaSelection(BradeLiaType.OTHER, 49.0, BradeLiaPurchaseType.INITIAL,
            GregorianCalendar(2024, 4, 2).time, null, "FID9", null, "FCE", user = null,
            ownerInfosRequired = false, isOwnerCard = true)
        val proposal = (runBlocking { service.createBradeLia(selection) } as Result.Success).data

        val query = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        // The card type goes out by enum name and the start date as an ISO local date.
        assertEquals("OTHER", query["cardType"].asString)
        assertEquals("2024-05-02", query["validityStartDate"].asString)
        assertEquals("FID9", query["existingClientCardFidNumber"].asString)
        assertEquals(listOf("city-2", "PROP"), listOf(proposal.paoCityInstance, proposal.proposalId))
        // The proposal's discountAmount is read from discountPrice in the reply.
        assertEquals(39.0, proposal.discountAmount!!.value, 0.0)
    }
}
