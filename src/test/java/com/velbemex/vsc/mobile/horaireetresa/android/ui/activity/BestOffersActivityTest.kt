package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import start.AppStart
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User

/** Best offers (old chain, drawer entry): the cheapest coming trip of a recent search, which opens its proposals. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class])
class BestOffersActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        AppStart.trust()
    }

    @After fun stop() = server.stop()

    @Test
    fun recentSearchGetsItsCheapestComingTripWhichOpensItsProposals() {
        // The form's search is kept as a recent search.
        val user = TapBooking.search(User.home()).back()
        user.tap("Navigation drawer open accessibility").tap("Action bar best offers").waitFor("PARIS \u2192 BORDEAUX")
        // The screen's bar (its title) and the offer's route, price and the price bar's footnote read.
        assertTrue(user.texts().toString(), listOf("HRA", "PARIS \u2192 BORDEAUX", "35 €*", "* Prix par personne").all { user.showsReadable(it) })

        // Choosing it searches the trains of that trip.
        user.tap("PARIS \u2192 BORDEAUX").waitFor(OutwardProposalsActivity::class.java)
        val wishes = user.activity().intent.getSerializableExtra("INTENT_KEY_WISHES") as UserWishes
        assertEquals("FRBOD", wishes.destination.codeRR)
        user.waitFor("06:52")
    }
}
