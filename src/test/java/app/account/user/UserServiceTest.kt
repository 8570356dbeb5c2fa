/*
 * Runs UserService.updateAddress against a MockWebServer through the shared test provider,
 * checking both the JSON the service sends and how it maps the saved address in the response. The
 * update helper blocks on the suspending call, so each test reads a plain Result. A complete
 * response gives Success, and a response missing required fields gives Failure.
 */
package app.account.user

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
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

class UserServiceTest {
    /**
     * A temporary directory passed to testProvider as its root; JUnit deletes it after each test.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private lateinit var service: UserService

    @Before fun setUp() {
        server.start()
        val provider = testProvider(server, tmp.root, TestEnv())
        service = UserService(provider, provider.gson)
    }

    @After fun tearDown() = server.shutdown()

    private fun update() = runBlocking {
        // Named arguments: the request sends area under the key complement and street under
        // mainAddress.
        service.updateAddress(building = "Bat B", city = "Lille", company = "ACME", area = "Porte 3",
            country = "FR", street = "1 rue A", zipCode = "59000")
    }

    @Test fun updateAddressSendsEachPartUnderItsKeyAndMapsTheSavedAddress() {
        server.enqueue(MockResponse().setBody("""{"companyName":"ACME","building":"Bat B","mainAddress":"1 rue A",
            "city":"Lille","zipCode":"59000","countryId":"FR"}"""))
        val address = (update() as Result.Success).data

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/vmu/v1/account/contact/address", request.path)
        val query = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals(listOf("Bat B", "Lille", "ACME", "Porte 3", "FR", "1 rue A", "59000"),
            listOf("building", "city", "companyName", "complement", "countryId", "mainAddress", "zipCode").map { query[it].asString })
        // The response has no complement, so area comes back as an empty string rather than null.
        assertEquals(listOf("ACME", "1 rue A", "Bat B", "", "59000", "Lille"),
            with(address) { listOf(company, street, building, area, zipCode, cityName) })
        // The countryId string is turned into a Locale built from it.
        assertEquals(Locale("FR"), address.country)
    }

    @Test fun anIncompleteSavedAddressIsAFailure() {
        // Only the street and city are present, and the service reports this as a Failure result
        // rather than throwing.
        server.enqueue(MockResponse().setBody("""{"mainAddress":"1 rue A","city":"Lille"}"""))
        assertTrue(update() is Result.Failure)
    }
}
