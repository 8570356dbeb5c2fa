/*
 * Tests PreferencesService.updatePreferences in both directions. The model is sent as API codes,
 * and what comes back is the mapped reply, not the model that was sent.
 */
package account.preferences

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.FavouritePlacement
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.TravelPreferences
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

class PreferencesServiceTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()

    @Before fun setUp() = server.start()
    @After fun tearDown() = server.shutdown()

    @Test fun preferencesAreSentAsCodesAndReadBackFromTheReply() {
        // The reply differs from what is sent, with another seat and an unknown delivery mode, to
        // show that the result comes from the reply.
        server.enqueue(MockResponse().setBody("""{"deliveryMode":"NOPE","seatPreference":"FEN","isFacingForward":true}"""))
        val provider = testProvider(server, tmp.root, TestEnv())
        val sent = TravelPreferences(FavouritePlacement.COULOIR, DeliveryMode.EAD, isPreferForward = true,
            travelClass = TravelClass.FIRST)
        val result = (runBlocking { PreferencesService(provider, provider.gson).updatePreferences(sent) } as Result.Success).data

        val request = server.takeRequest()
        assertEquals("/vmu/v1/account/preferences", request.path)
        val query = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("EAD", query["deliveryMode"].asString)
        // COULOIR is sent as its code COU; below, the reply's FEN is read back as FENETRE.
        assertEquals("COU", query["seatPreference"].asString)
        assertTrue(query["isFacingForward"].asBoolean)
        // The travel class is sent as a number, and FIRST is 1.
        assertEquals(1, query["travelClass"].asInt)
        // isResaExpress is not set on the model, and it goes out as false.
        assertTrue(!query["isResaExpress"].asBoolean)

        assertEquals(FavouritePlacement.FENETRE, result.favouritePlacement)
        // An unknown delivery mode in the reply falls back to TKD.
        assertEquals(DeliveryMode.TKD, result.favouriteDeliveryMode)
        // isFacingForward in the reply maps to isPreferForward.
        assertTrue(result.isPreferForward)
    }
}
