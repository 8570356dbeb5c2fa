/*
 * Checks that DeleteFolderCallbackCall removes one stored folder by its key through
 * ConsultationService and reports success to its listener. The service sits on a test provider
 * backed by a MockWebServer and a temporary folder. Two folders are stored first, and after the
 * call only the other one's key remains.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import android.os.Looper
import app.aftersale.consultation.ConsultationService
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.CancellationMode
import com.velbemex.core.model.aftersale.ExchangeMode
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.SyncStatus
import com.velbemex.repository.core.retrofit.TestEnv
import com.velbemex.repository.core.retrofit.testProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My tickets: a ticket deleted from the list leaves the stored folders, the others stay. */
@RunWith(RobolectricTestRunner::class)
class DeleteFolderCallbackCallTest {

    /**
     * Gives the provider a fresh directory for each test; the rule deletes it afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()

    /**
     * Shuts down the server, which the test itself starts, after each test.
     */
    @After fun tearDown() = server.shutdown()

    /**
     * The stored key is key- plus the PNR, so the test can name each holder's key; the folder
     * itself carries only what the constructor requires.
     */
    private fun holder(pnr: String) = FolderHolder(
        "key-$pnr", pnr, "DOE", null, "6201", Date(), SyncStatus.OK, Date(),
        AftersaleFolder(alerts = null, pnr = pnr, name = "DOE", id = pnr, inventoryId = null, hupResourceId = null,
            price = null, travels = null, commercialCards = null, passengers = null, initialContact = null,
            deliveryMode = null, afterSale = null, status = null, ticketing = null, option = null, insurance = null,
            xsellProducts = null, exchangeEligibility = ExchangeMode.WEB, cancellationEligibility = CancellationMode.WEB,
            webAftersaleUrl = null))

    @Test
    fun theDeletedTicketIsRemovedFromTheStoredFolders() {
        server.start()
        val provider = testProvider(server, tmp.root, TestEnv())
        val service = ConsultationService(provider, provider.gson, RuntimeEnvironment.getApplication())
        runBlocking { service.storeFolders(listOf(holder("ABC123"), holder("DEF456"))) }

        var outcome: Result<Unit>? = null
        // Either callback stores the result, so the wait below ends on failure as well as on
        // success.
        DeleteFolderCallbackCall(service, "key-ABC123").execute(object : CallbackCall.Listener<Unit> {
            override fun onSuccess(success: Result.Success<Unit>) { outcome = success }
            override fun onFailure(failure: Result.Failure<Unit>) { outcome = failure }
        })
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper each round so work queued on it can
        // run; a timeout leaves outcome null, and the next assertion fails.
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(outcome is Result.Success)
        // Reads back through the same service: only DEF456's key remains, so the other folder was
        // left in place.
        val keys = runBlocking { (service.getStoredFolders() as Result.Success).data.map { it.key } }
        assertEquals(listOf("key-DEF456"), keys)
    }
}
