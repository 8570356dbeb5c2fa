/*
 * Runs the exchange flow's first steps against a local BackendServer, starting from a real one-way
 * order booked through StubOrders. InitializeExchangeActivity contacts the server and starts the
 * next step. The tests poll Robolectric's record of started activities for that intent, then read
 * the InitializeExchange and ExchangeWishes objects it carries. Those two objects, with the PNR,
 * also build the passenger and travel selection screens directly. This lets the second test check
 * that each screen starts its next step once, and not again after recreation.
 */
package com.velbemex.feature.aftersale.exchange.initialize

import android.content.Intent
import android.os.Looper
import android.view.View
import aftersale.exchange.navigation.ExchangeIntents
import aftersale.exchange.navigation.ViewIds
import app.R as AppR
import app.navigation.intents.AfterSaleIntents
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.core.model.common.TravelType
import com.velbemex.feature.aftersale.consultation.addticket.input.StubOrders
import com.velbemex.feature.aftersale.exchange.booking.ExchangeBookingActivity
import com.velbemex.feature.aftersale.exchange.passengerselection.ExchangePassengerSelectionActivity
import com.velbemex.feature.aftersale.exchange.travelselection.ExchangeTravelSelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** Exchanging a one-way ticket opens the server's exchange and goes on to the new journey's search. */
@RunWith(RobolectricTestRunner::class)
class InitializeExchangeActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        StubOrders.online()
    }

    @After fun stop() = server.stop()

    /**
     * Collects the texts shown under a view, used to search the booking screen for a town name.
     */
    private fun texts(v: View) = StubOrders.texts(v)

    @Test
    fun exchangeOfAOneWayTicketOpensTheNewJourneySearch() {
        val pnr = StubOrders.book(server.baseUrl(), "MARTIN")
        val app = RuntimeEnvironment.getApplication()
        val intent = AfterSaleIntents.createExchangeIntent(app, pnr, "MARTIN", "")
        val activity = Robolectric.buildActivity(InitializeExchangeActivity::class.java, intent).setup().get()

        // nextStartedActivity removes the intent it returns, so the intent is kept here once seen
        // and the loop stops on the first one.
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertNotNull("no next exchange step", next)
        next!!
        // The step started is the booking screen, not passenger or travel selection.
        assertEquals(ExchangeBookingActivity::class.java.name, next.component!!.className)
        val exchange = next.getSerializableExtra("Aftersale.Exchange.EXTRA_INITIALIZE_EXCHANGE") as InitializeExchange
        val wishes = next.getSerializableExtra("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES") as ExchangeWishes
        assertEquals(pnr, exchange.initialFolder.pnr)
        // A one-way order has only an outward travel, so that is the single travel type wished.
        assertEquals(listOf(TravelType.OUTWARD), wishes.selectedTravelTypes)
        assertEquals("X", exchange.id.take(1))

        // The next step shows the journey to exchange.
        val booking = Robolectric.buildActivity(ExchangeBookingActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(booking.window.decorView)
        // On failure, the assertion message lists every text found.
        assertTrue(shown.toString(), shown.any { it.contains("Lyon") })
    }

    /** The passengers' and the travels' choice each open their next step once, not again when the screen is recreated (a rotation). */
    @Test
    fun aChoiceOpensItsNextStepOnceAcrossARotation() {
        val pnr = StubOrders.book(server.baseUrl(), "MARTIN")
        val app = RuntimeEnvironment.getApplication()
        val start = Robolectric.buildActivity(InitializeExchangeActivity::class.java,
            AfterSaleIntents.createExchangeIntent(app, pnr, "MARTIN", "")).setup().get()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(start).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        val exchange = next!!.getSerializableExtra("Aftersale.Exchange.EXTRA_INITIALIZE_EXCHANGE") as InitializeExchange
        val wishes = next.getSerializableExtra("Aftersale.Exchange.EXTRA_EXCHANGE_WISHES") as ExchangeWishes

        // Each pair holds a screen built from the same exchange data and the id of the view that
        // continues to that screen's next step.
        for ((screen, continueId) in listOf(
            Robolectric.buildActivity(ExchangePassengerSelectionActivity::class.java,
                ExchangeIntents.createPassengerSelectionIntent(app, wishes, exchange, pnr)) to ViewIds.buttonListButton,
            Robolectric.buildActivity(ExchangeTravelSelectionActivity::class.java,
                ExchangeIntents.createTravelSelectionIntent(app, wishes, exchange, pnr)) to AppR.id.button1)) {
            screen.setup()
            shadowOf(Looper.getMainLooper()).idle()
            screen.get().findViewById<View>(continueId).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // This call also removes the started intent from Robolectric's queue.
            assertNotNull(shadowOf(screen.get()).nextStartedActivity)
            // Recreation mimics a rotation: the screen is torn down and rebuilt from its saved
            // state.
            screen.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            // The first intent was already taken, so any intent found now would be a second start
            // for the same choice.
            assertNull(shadowOf(screen.get()).nextStartedActivity)
        }
    }
}
