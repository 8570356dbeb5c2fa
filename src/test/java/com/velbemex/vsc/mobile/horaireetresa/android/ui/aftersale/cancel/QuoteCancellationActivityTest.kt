/*
 * Follows a booked ticket from the ticket screen to its cancellation quote, under Robolectric
 * against a local backend server. Before each test the server starts and the stub orders go
 * online, and the server stops after the test. The test books an order and adds it to my tickets,
 * then opens the ticket screen with the returned key and clicks cancel. It then builds the quote
 * screen from the same intent the ticket screen started. Waits run on wall-clock time because the
 * screens load their data from the server.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import android.os.Looper
import android.view.View
import app.navigation.intents.AfterSaleIntents
import com.velbemex.feature.aftersale.consultation.addticket.input.StubOrders
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket.MyTicketActivity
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

/** Cancelling a ticket of my tickets shows the server's refund quote. */
@RunWith(RobolectricTestRunner::class)
class QuoteCancellationActivityTest {

    /**
     * Set anew in start before each test and stopped in stop after it.
     */
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        StubOrders.online()
    }

    @After fun stop() = server.stop()

    private fun texts(v: View) = StubOrders.texts(v)

    /**
     * Drains the main looper again and again for about ms milliseconds, sleeping 50 ms between
     * rounds. This lets answers that arrive later from the server get posted and handled, which a
     * single idle would miss. With 500 that is about ten rounds.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    @Test
    fun cancellationOfATicketShowsTheRefundQuote() {
        // The same surname is needed both to book the order and to add it to my tickets, and the
        // key returned here is what the ticket intent carries.
        val pnr = StubOrders.book(server.baseUrl(), "MARTIN")
        val key = StubOrders.addToMyTickets(pnr, "MARTIN")
        val app = RuntimeEnvironment.getApplication()
        val ticket = Robolectric.buildActivity(MyTicketActivity::class.java, AfterSaleIntents.createMyTicketIntent(app, key)).setup().get()
        idle(500)
        // The ticket has loaded once its PNR appears among the screen's texts.
        assertTrue(texts(ticket.window.decorView).contains(pnr))
        ticket.findViewById<View>(R.id.myticket_cancel_button)!!.performClick()
        idle(500)
        // The click only records the started intent, which is popped here and then reused
        // unchanged to build the quote screen.
        val next = shadowOf(ticket).nextStartedActivity
        assertEquals(QuoteCancellationActivity::class.java.name, next.component!!.className)

        val quote = Robolectric.buildActivity(QuoteCancellationActivity::class.java, next).setup().get()
        idle(2000)
        // The quote the server computed for this ticket: its price refunded in full to the card paid with.
        val shown = texts(quote.window.decorView)
        // The shown texts are passed as the failure message so a mismatch shows what the screen
        // actually held. containsAll needs each value as a whole text entry.
        assertTrue(shown.toString(), shown.containsAll(listOf("62,10 €", "0,00 €", pnr)))
        assertTrue(shown.toString(), shown.any { it.endsWith("XXXX XXXX XXXX 1111") })
    }
}
