/*
 * Checks the barcode screen of a ticket in my tickets. It books an order and adds it to my
 * tickets. It reads the stored folder through the after-sale service to check that the barcode
 * starts with the PNR and names. It then opens CB2DActivity with MY_TICKET as back destination.
 * Finally it checks that the traveller and the station show, and that back both starts
 * MyTicketActivity with the same folder key and finishes the barcode screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d

import android.os.Looper
import android.view.View
import aftersale.exchange.navigation.AfterSaleServiceHolder
import app.navigation.intents.AfterSaleIntents
import com.velbemex.core.model.Result
import kotlinx.coroutines.runBlocking
import com.velbemex.feature.aftersale.consultation.addticket.input.StubOrders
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

/** The barcode screen of a ticket in my tickets shows its traveller's page. */
@RunWith(RobolectricTestRunner::class)
class CB2DActivityTest {

    /**
     * Started before each test and stopped after it.
     */
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        StubOrders.online()
    }

    @After fun stop() = server.stop()

    private fun texts(v: View) = StubOrders.texts(v)

    @Test
    fun ticketBarcodeScreenShowsTheTravellerAndGoesBackToMyTickets() {
        val pnr = StubOrders.book(server.baseUrl(), "MARTIN")
        val key = StubOrders.addToMyTickets(pnr, "MARTIN")
        // The ticket's barcode is the ticket's text, which the screen draws as an Aztec code.
        val folder = runBlocking { (AfterSaleServiceHolder.afterSaleService.cancellationService.getStoredFolder(key) as Result.Success).data.folder }
        // single() fails unless the folder holds exactly one ticketing entry, and each !! fails
        // the test on a missing folder, ticketing list or barcode. The cast above throws on any
        // non-success result.
        val code = folder!!.ticketing!!.single().barcode!!
        // The barcode text is the failure message, and the check covers only its leading fields up
        // to the second name.
        assertTrue(code, code.startsWith("VSC1|$pnr|MARTIN|ALICE|"))

        val app = RuntimeEnvironment.getApplication()
        val intent = AfterSaleIntents.createCb2dIntent(app, key, false, AfterSaleIntents.BackDestination.MY_TICKET)
        val activity = Robolectric.buildActivity(CB2DActivity::class.java, intent).setup().get()
        // A single pass over the main looper's queued tasks comes before the texts are read, with
        // no timed wait here.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(activity.window.decorView)
        // The surname is matched ignoring case, so any casing the screen uses passes.
        assertTrue(shown.toString(), shown.any { it.contains("MARTIN", ignoreCase = true) })
        assertTrue(shown.toString(), shown.contains("Paris Gare de Lyon"))
        // Asked to lead back to the ticket, back opens that ticket's screen in my tickets.
        activity.onBackPressed()
        val next = shadowOf(activity).nextStartedActivity
        // The target is checked by its class name as a string, and the extra's key must be the
        // exact name the intent builder writes.
        assertEquals("com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket.MyTicketActivity", next.component!!.className)
        assertEquals(key, next.getStringExtra("AfterSale.Consult.FOLDER_KEY"))
        // Back must also finish this screen, not just start the ticket screen on top of it.
        assertTrue(activity.isFinishing)
    }
}
