package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.GridView
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchBusinessService
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Offers
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import java.util.Calendar
import java.util.Locale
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer

/** Best offers (old chain, menu entry): the cheapest coming trip of a recent search, which opens its proposals. */
@RunWith(RobolectricTestRunner::class)
class BestOffersActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    @After fun stop() = server.stop()

    @Test
    fun recentSearchGetsItsCheapestComingTripWhichOpensItsProposals() {
        val app = RuntimeEnvironment.getApplication()
        // The stations of the language, as the market choice loads them (StationService.removeStation loads them).
        StationService.removeStation(Locale.getDefault().language)
        // A search made from the form is kept as a recent search (BookingActivity.onLaunchOutwardPropositions).
        RecentSearchBusinessService.persistRecentSearch(UserWishes.Builder()
            .setOrigin(StationService.findStationByCode("FRPLY"))
            .setDestination(StationService.findStationByCode("FRMSC"))
            .setTravelers(arrayListOf<Traveler>(AnonymousHumanTraveler()))
            .setOutwardDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time)
            .build())
        val activity = Robolectric.buildActivity(BestOffersActivity::class.java, Intents.bestOffers(app)).setup().get()

        val grid = activity.findViewById<GridView>(R.id.best_offers_gridview)!!
        val deadline = System.currentTimeMillis() + 30_000
        while ((grid.adapter?.count ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("no offer shown", (grid.adapter?.count ?: 0) > 0)
        val offer = grid.adapter.getItem(0) as Offers.Offer
        assertEquals("Paris", offer.originCityName)
        assertEquals("Marseille", offer.destinationCityName)
        val cell = grid.adapter.getView(0, null, grid)
        assertEquals("PARIS \u2192 MARSEILLE", cell.findViewById<TextView>(R.id.best_offer_od)!!.text.toString())

        // Choosing it searches the trains of that trip.
        grid.performItemClick(cell, 0, 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OutwardProposalsActivity::class.java.name, next.component!!.className)
        val wishes = next.getSerializableExtra("INTENT_KEY_WISHES") as UserWishes
        assertEquals(offer.departureDate, wishes.outwardDate)
        assertEquals(offer.destinationCityCode, wishes.destination.codeRR)
    }
}
