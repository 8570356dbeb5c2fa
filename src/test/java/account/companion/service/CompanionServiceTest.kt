/*
 * Tests CompanionService against a MockWebServer. Each test queues the shared two-companion reply
 * and calls the service inside runBlocking. It then reads back the single request the service sent
 * to check its path and JSON body, and finally checks how the reply was mapped.
 */
package account.companion.service

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.Companion
import com.velbemex.core.model.common.FidelityProgram
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.Pet
import com.velbemex.core.model.common.Profile
import com.velbemex.repository.core.retrofit.TestEnv
import com.velbemex.repository.core.retrofit.testProvider
import java.util.GregorianCalendar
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

class CompanionServiceTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private lateinit var service: CompanionService

    /**
     * The first entry is a pet with only a first name; the second is a human with contact details
     * and a fidelity card. Both tests reuse this reply.
     */
    private val reply = """{"companions":[{"id":"C-9","travellerKind":"SMALL_PET","user":{"firstName":"Rex"}},
        {"id":"C-10","travellerKind":"HUMAN","user":{"civility":"MR","firstName":"Leo","lastName":"L"},
         "contact":{"email":"l@b.fr","phone":"0611"},"fidelityCard":{"number":"FID2","type":"GRAND_VOYAGEUR"}}]}"""

    @Before fun setUp() {
        // The server is started before the provider is built, so the provider can point at the
        // server's address.
        server.start()
        val provider = testProvider(server, tmp.root, TestEnv())
        service = CompanionService(provider, provider.gson)
    }

    @After fun tearDown() = server.shutdown()

    /**
     * takeRequest waits for the next recorded request; the pair holds its path and its body parsed
     * as a JSON object.
     */
    private fun sent() = server.takeRequest().let { it.path to JsonParser.parseString(it.body.readUtf8()).asJsonObject }

    @Test fun updateSendsTheCompanionUnderItsPublicIdAndMapsTheList() {
        server.enqueue(MockResponse().setBody(reply))
        // Calendar months count from 0, so month 5 is June, and the end date is expected below as
        // 0626: the month, then the two-digit year.
        val card = BradeLia(BradeLiaType.OTHER, cardNumber = "290", validityEnds = GregorianCalendar(2026, 5, 30).time)
        val companion = Companion(civility = Civility.MRS, firstName = "Ana", lastName = "Lopez", birthday = null,
            phoneNumber = "0600", email = "", age = null, deliveryAddress = null,
            profile = Profile(passengerType = PassengerType.HUMAN, bradeLia = card, fidelityCard = FidelityProgram.NO_PROGRAM),
            idPassenger = null, newPassengerId = null, key = null, promoCode = null, publicCompanionID = "C-10")
        // The cast fails the test if update returns anything but Result.Success.
        val companions = (runBlocking { service.update(companion) } as Result.Success).data

        val (path, query) = sent()
        // The companion's publicCompanionID goes into the path.
        assertEquals("/vmu/v1/account/companions/C-10", path)
        assertEquals("HUMAN", query["travellerKind"].asString)
        assertEquals("MRS", query["user"].asJsonObject["civility"].asString)
        assertEquals("0600", query["contact"].asJsonObject["phone"].asString)
        // An empty email is not sent.
        assertTrue(!query["contact"].asJsonObject.has("email"))
        val sentCard = query["bradeLia"].asJsonObject
        // The card has no start date, so that field is sent as an empty string.
        assertEquals(listOf("290", "OTHER", "0626", ""),
            listOf("number", "type", "validityEndDate", "validityStartDate").map { sentCard[it].asString })
        // Updates always send the loyalty card, even without a program.
        assertEquals("NONE", query["loyaltyCard"].asJsonObject["type"].asString)

        // Companions come back in reply order, with contact.phone and fidelityCard.number mapped
        // onto the model.
        assertEquals(listOf("C-9", "C-10"), companions.map { it.publicCompanionID })
        assertEquals("0611", companions[1].phoneNumber)
        assertEquals("FID2", companions[1].profile.fidelityProgramCardNumber)
    }

    @Test fun petIsSentByNameAsItsOwnKind() {
        server.enqueue(MockResponse().setBody(reply))
        val pet = Pet(name = "Rex", profile = Profile(PassengerType.SMALL_PET))
        assertTrue(runBlocking { service.addPet(pet) } is Result.Success)

        val (path, query) = sent()
        // There is no id in the path, since the pet is added rather than updated.
        assertEquals("/vmu/v1/account/companions", path)
        assertEquals("Rex", query["user"].asJsonObject["firstName"].asString)
        assertEquals("SMALL_PET", query["travellerKind"].asString)
        // Unlike the human companion, the pet carries no bradeLia entry.
        assertTrue(!query.has("bradeLia"))
    }
}
