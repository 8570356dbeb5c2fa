package com.velbemex.feature.aftersale.consultation.addticket.input

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import aftersale.exchange.navigation.AfterSaleServiceHolder
import app.navigation.intents.AfterSaleIntents
import com.velbemex.core.model.Result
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

/** Job 7: a ticket booked on the server is added to my tickets by its reference and name. */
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
        val intent = AfterSaleIntents.createAddTicketIntent(app, pnr, "Martin")
        val activity = Robolectric.buildActivity(AddNewTicketActivity::class.java, intent).setup().get()

        assertEquals(pnr, activity.findViewById<EditText>(ViewIds.formSecondInput)!!.text.toString())
        activity.findViewById<android.view.View>(ViewIds.formSubmit)!!.performClick()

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
}
