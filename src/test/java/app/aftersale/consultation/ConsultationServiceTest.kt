/*
 * Drives ConsultationService with a MockWebServer for order searches and a Robolectric application
 * context for its folders database. One test walks through the stored-folder lifecycle in
 * sequence: store two holders, read them back, invalidate one, overwrite one, then remove one.
 * Each step depends on the state the previous step left. The other test checks the request path
 * built from the search arguments, and how the order response is mapped to folders tagged with the
 * way they were searched.
 */
package app.aftersale.consultation

import com.velbemex.core.model.LocalErrorReason
import com.velbemex.core.model.LocalErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.CancellationMode
import com.velbemex.core.model.aftersale.ExchangeMode
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.SyncStatus
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.SeekMode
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My tickets: tickets found on the server and kept in the folders database. */
@RunWith(RobolectricTestRunner::class)
class ConsultationServiceTest {

    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private lateinit var service: ConsultationService

    @Before fun setUp() {
        server.start()
        val provider = testProvider(server, tmp.root, TestEnv())
        // Unlike the other services built from the provider alone, this one also takes the
        // application context that Robolectric supplies.
        service = ConsultationService(provider, provider.gson, RuntimeEnvironment.getApplication())
    }

    @After fun tearDown() = server.shutdown()

    /**
     * A minimal folder whose pnr and id come from the argument, so two folders built with the same
     * pnr compare equal.
     */
    private fun folder(pnr: String) = AftersaleFolder(
        alerts = null, pnr = pnr, name = "DOE", id = "id-$pnr", inventoryId = null, hupResourceId = null,
        price = 42.0, travels = null, commercialCards = null, passengers = null, initialContact = null,
        deliveryMode = DeliveryMode.TKD, afterSale = null, status = null, ticketing = null, option = null,
        insurance = null, xsellProducts = null, exchangeEligibility = ExchangeMode.WEB,
        cancellationEligibility = CancellationMode.WEB, webAftersaleUrl = null)

    /**
     * The store key is "key-" followed by the pnr. The other positional values are fixed, so
     * holders differ only by pnr.
     */
    private fun holder(pnr: String) = FolderHolder(
        "key-$pnr", pnr, "DOE", null, "6201", Date(1_700_000_000_000), SyncStatus.OK, Date(1_700_000_100_000), folder(pnr))

    @Test fun storedTicketsAreReadBackInvalidatedAndRemoved() = runBlocking {
        // Stores both holders in one call; the later key listing expects them in this order.
        service.storeFolders(listOf(holder("ABC123"), holder("DEF456")))

        val stored = (service.getStoredFolder("key-ABC123") as Result.Success).data
        assertEquals("ABC123", stored.pnr)
        // The whole folder survives the round trip through storage and equals a freshly built one.
        assertEquals(folder("ABC123"), stored.folder)
        assertEquals(listOf("key-ABC123", "key-DEF456"), (service.getStoredFolders() as Result.Success).data.map { it.key })

        // Invalidating marks the stored folder for a new synchronisation.
        assertTrue(service.invalidateFolder("key-DEF456") is Result.Success)
        assertEquals(SyncStatus.UNVALIDATED, (service.getStoredFolder("key-DEF456") as Result.Success).data.syncStatus)
        // Invalidating a key that was never stored fails with a NOT_FOUND local error instead of
        // succeeding quietly.
        val unknown = service.invalidateFolder("key-unknown") as Result.Failure
        assertEquals(LocalErrorType(LocalErrorReason.NOT_FOUND), unknown.error.exceptionType)

        // Storing a holder under an existing key replaces it, so the status read back is the new
        // ERROR.
        service.storeOrUpdateFolder(holder("ABC123").copy(syncStatus = SyncStatus.ERROR))
        assertEquals(SyncStatus.ERROR, (service.getStoredFolder("key-ABC123") as Result.Success).data.syncStatus)

        service.removeStoredFolder("key-ABC123")
        // After removal the lookup fails, and only the other key is still listed.
        assertTrue(service.getStoredFolder("key-ABC123") is Result.Failure)
        assertEquals(listOf("key-DEF456"), (service.getStoredFolders() as Result.Success).data.map { it.key })
    }

    @Test fun orderSearchedByNameAndReferenceIsMappedToItsFolders() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"databaseId":"42","hupResourceId":"hup-1","multiInventory":true,
            "folders":[{"pnr":"ABC123","name":"DOE","id":"f1","deliveryMode":"TKD","cancellationEligibility":"VMK"}]}"""))

        // The three booleans become the query flags barCodeNeeded, withAftersaleEligibility and
        // cache, as the path assertion below shows.
        val order = (service.searchOrder("DOE", "ABC123", true, true, false) as Result.Success).data

        val request = server.takeRequest()
        assertEquals("/vma/v1/order/DOE/ABC123?barCodeNeeded=true&withAftersaleEligibility=true&cache=false", request.path)
        assertEquals("42", order.id)
        assertTrue(order.isMultiInventory)
        val folder = order.folders.single()
        assertEquals("ABC123", folder.pnr)
        // hupResourceId sits on the order in the response but is copied onto each folder.
        assertEquals("hup-1", folder.hupResourceId)
        assertEquals(DeliveryMode.TKD, folder.deliveryMode)
        assertEquals(CancellationMode.VMK, folder.cancellationEligibility)
        // The order was searched by name and reference, so the folder records PNR_NAME.
        assertEquals(SeekMode.PNR_NAME, folder.seekMode)

        // Tickets found by reference, train and date keep that way of searching for later updates.
        server.enqueue(MockResponse().setBody("""{"hupResourceId":"hup-2","folders":[{"pnr":"GHI789","name":"DOE"}]}"""))
        val byTrain = (service.searchOrderOffWeb("GHI789", "6201", Date(1_700_000_000_000), false) as Result.Success).data
        // Only the prefix is compared; the query goes on with the formatted departure date, which
        // is not checked.
        assertTrue(server.takeRequest().path!!.startsWith("/vma/v1/order/GHI789?trainNumber=6201&departureDate="))
        assertEquals(SeekMode.PNR_TRAIN_DATE, byTrain.folders.single().seekMode)
    }
}
