/*
 * Checks LoginService against a mock server through the test provider, which is built from the
 * server, a temporary folder and a test environment. One test feeds a full account response and
 * checks how it is mapped into the user, and the other feeds a 401 and checks the failure. setUp
 * starts the server before the provider is built from it, and tearDown shuts the server down.
 */
package login

import com.google.gson.JsonParser
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.FidelityProgram
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.TravelClass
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

class LoginServiceTest {
    /**
     * JUnit creates this folder and deletes it around each test; the provider uses it as its root.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private lateinit var service: LoginService

    @Before fun setUp() {
        server.start()
        val provider = testProvider(server, tmp.root, TestEnv())
        service = LoginService(provider, provider.gson)
    }

    @After fun tearDown() = server.shutdown()

    @Test fun loginMapsTheAccountIntoTheUserWithItsCompanions() {
        // The test expects a successful mapping even though the body has unknown ageRank and
        // travellerKind values, an empty token string and a lowercase country id.
        server.enqueue(MockResponse().setBody("""{"customerId":"CU","token":"TK","ouiAccount":{"accountId":"A1","iuc":"IUC9",
            "user":{"civility":"MRS","firstName":"Ana","lastName":"Lopez","ageRank":"BOGUS"},
            "contact":{"email":"a@b.fr","phone":"0600","address":{"mainAddress":"1 rue A","zipCode":"59000","city":"Lille","countryId":"fr"}},
            "pro":{"isProActivated":true,"fce":"FCE1","jenjiToken":"","isJenjiActivated":false},
            "preferences":{"travelClass":"1","hasSubscribedToNewsletter":false,"deliveryMode":"TKD","isFlexiblePrice":false},
            "fidelityCard":{"number":"FID1","type":"VOYAGEUR"},
            "companions":[{"id":"C-9","travellerKind":"BOGUS","user":{"firstName":"Leo"},"contact":{"email":"l@b.fr","phone":"0611"}}]},
            "ouiProCollaborator":{"accountId":"A1","corporateId":"CORP"}}"""))
        // The cast to Success fails the test with a ClassCastException if login returns a failure.
        val user = (runBlocking { service.authenticateOui("a@b.fr", "pw", "123") } as Result.Success).data

        val request = server.takeRequest()
        assertEquals("/vmu/v1/authenticateOui/", request.path)
        // The email is expected in the JSON request body under the login key.
        assertEquals("a@b.fr", JsonParser.parseString(request.body.readUtf8()).asJsonObject["login"].asString)

        assertEquals("0600", user.phoneNumber)
        // The address fields are expected as street, city and zip code, taken from mainAddress,
        // city and zipCode.
        assertEquals(listOf("1 rue A", "Lille", "59000"), user.deliveryAddress!!.let { listOf(it.street, it.cityName, it.zipCode) })
        assertEquals("CONNECT", user.authMode)
        assertEquals("FCE1", user.businessCode)
        // isProActivated true makes the user a business user whose business code is the fce value.
        // The corporate manager id comes from ouiProCollaborator.
        assertTrue(user.isForBusiness)
        assertEquals("CORP", user.corporateManagerId)
        assertTrue(!user.isSubscribeToNewsletter)
        // The travelClass value "1" is expected to map to FIRST.
        assertEquals(TravelClass.FIRST, user.travelPreferences!!.travelClass)
        // The web account combines the login sent in the request with the account id and token
        // from the response.
        assertEquals(listOf("a@b.fr", "A1", "TK"), user.webAccount!!.let { listOf(it.login, it.id, it.token) })
        assertEquals(FidelityProgram.VOYAGEUR, user.profile.fidelityCard)
        assertEquals("VOYAGEUR", user.profile.remoteFidelityType)
        assertEquals("FID1", user.profile.fidelityProgramCardNumber)
        val companion = user.companions!!.single()
        assertEquals("C-9", companion.publicCompanionID)
        assertEquals("0611", companion.phoneNumber)
        // The unknown traveller kind still yields HUMAN.
        assertEquals(PassengerType.HUMAN, companion.profile.passengerType)
    }

    @Test fun refusedLoginIsAnAuthorizationFailure() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"label":"bad password","code":"AUTH-1"}"""))
        val error = (runBlocking { service.authenticateConnect("a@b.fr") } as Result.Failure).error
        // The failure is expected to carry the AUTHORIZATION_EXCEPTION reason, the MID service
        // name and the code taken from the error body.
        assertEquals(RemoteErrorReason.AUTHORIZATION_EXCEPTION, (error.exceptionType as RemoteErrorType).reason)
        assertEquals("MID", error.service)
        assertEquals("AUTH-1", error.code)
    }
}
