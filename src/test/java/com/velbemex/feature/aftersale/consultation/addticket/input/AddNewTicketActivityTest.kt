/*
 * Runs the add-ticket flow end to end against a local BackendServer: each test first books a real
 * order through StubOrders, then finds it by its reference. One test drives the activity through
 * its form and waits for the activity to finish. The other calls AddNewTicketViewModel directly
 * with a train number and a calendar date, then checks that a second import of the same reference
 * is refused. Results arrive from background work, so both tests poll the main looper until a
 * result appears or 30 seconds pass.
 */
package com.velbemex.feature.aftersale.consultation.addticket.input

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import aftersale.exchange.navigation.AfterSaleServiceHolder
import app.navigation.intents.AfterSaleIntents
import com.velbemex.core.model.Result
import com.velbemex.core.model.WarningCodes
import java.util.Calendar
import aftersale.exchange.navigation.ViewIds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** A ticket booked on the server is added to my tickets by its reference and name. */
@RunWith(RobolectricTestRunner::class)
class AddNewTicketActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        StubOrders.online()
    }

    @After fun stop() = server.stop()

    @Test
    fun ticketFoundByReferenceAndNameIsStoredInMyTickets() {
        val pnr = StubOrders.book(server.baseUrl(), "MARTIN")
        val app = RuntimeEnvironment.getApplication()
        // The name is given as Martin while the booking says MARTIN; the final check expects the
        // stored name in the booked upper case.
        val intent = AfterSaleIntents.createAddTicketIntent(app, pnr, "Martin")
        val activity = Robolectric.buildActivity(AddNewTicketActivity::class.java, intent).setup().get()

        assertEquals(pnr, activity.findViewById<EditText>(ViewIds.formSecondInput)!!.text.toString())
        activity.findViewById<android.view.View>(ViewIds.formSubmit)!!.performClick()

        // Clicking only starts the lookup. Idling every 50 ms lets its posted results reach the
        // screen until it finishes, and the 30 second deadline keeps a failed lookup from hanging
        // the test.
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("the screen did not close on the found order", activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = runBlocking { AfterSaleServiceHolder.afterSaleService.cancellationService.getStoredFolderByPnr(pnr) }
        assertEquals("MARTIN", (stored as Result.Success).data.single().name)
    }

    /**
     * Returns the first non-null value of read, or null after 30 seconds; callers then fail on
     * their cast instead of waiting forever.
     */
    private fun <T> awaitValue(read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 30_000
        while (read() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return read()
    }

    @Test
    fun ticketFoundByTrainNumberAndDateIsAddedOnceOnly() {
        val pnr = StubOrders.book(server.baseUrl(), "MARTIN")
        val service = AfterSaleServiceHolder.afterSaleService.cancellationService
        // The order's single folder, travel and segment supply the train number and departure day
        // that the form would ask for.
        val segment = runBlocking { (service.searchOrder(pnr, "MARTIN", true) as Result.Success).data }
            .folders.single().travels!!.single().segments!!.single()
        val day = Calendar.getInstance().apply { time = segment.departureDate!! }

        // The second choice of the form: reference, train number and the date picked in the calendar.
        val viewModel = AddNewTicketViewModel(service)
        viewModel.setSubmitEnabled(false)
        // The values are passed straight from Calendar, so the month is zero-based as Calendar
        // counts it, for example 0 for January.
        viewModel.setSelectedDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        shadowOf(Looper.getMainLooper()).idle()
        // The name is null here: this choice finds the order by reference and train number on the
        // selected day.
        viewModel.validateAndImport(pnr, null, segment.transport!!.number)
        // Loading is skipped, so the wait lasts until a success or a failure is posted.
        val found = awaitValue { viewModel.orderResult.value?.takeIf { it !is Result.Loading } }
        assertEquals(pnr, (found as Result.Success).data.folders.single().pnr)
        assertEquals(1, (runBlocking { service.getStoredFolderByPnr(pnr) } as Result.Success).data.size)

        // The same ticket asked again is not imported twice.
        val again = AddNewTicketViewModel(service)
        // importDv is the same import that StubOrders.addToMyTickets calls; on a reference already
        // stored it yields a failure carrying the already-loaded warning.
        runBlocking { again.importDv(pnr, "MARTIN") }
        val refused = awaitValue { again.orderResult.value?.takeIf { it !is Result.Loading } }
        assertEquals(WarningCodes.App.WRN_TICKET_ALREADY_LOADED.name, (refused as Result.Failure).error.code)
    }
}
