package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalsBusinessService
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import java.util.Calendar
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

/**
 * Job 4 (old chain): the form's search opens the outward proposals, listed from the server for the stations and
 * hour asked; choosing one opens its fares. For a return trip, the inward list runs the way back after the outward chosen.
 */
@RunWith(RobolectricTestRunner::class)
class OutwardProposalsActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        // The device is online (the app's clients refuse to call without an internet network).
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    @After fun stop() = server.stop()

    private fun station(code: String, label: String) = Station().apply { codeRR = code; this.label = label }

    @Test
    fun searchListsTheTrainsBetweenTheAskedStationsFromTheAskedHour() {
        val app = RuntimeEnvironment.getApplication()
        val day = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 10); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0)
        }
        // As the form's search builds them (BookingFragment.getUserWishes), handed to BookingActivity.onLaunchOutwardPropositions.
        val wishes = UserWishes.Builder()
            .setOrigin(station("FRPLY", "Paris Gare de Lyon"))
            .setDestination(station("FRMSC", "Marseille Saint-Charles"))
            .setTravelclass(UserTravelClass.SECOND)
            .setNoStops(false)
            .setTravelers(arrayListOf<Traveler>(AnonymousHumanTraveler()))
            .setUpdateBradeLiaType(true, app)
            .setOutwardDate(day.time)
            .setRoundTrip(false)
            .build()
        val intent = Intents.outwardProposals(app, wishes, 0)
        val activity = Robolectric.buildActivity(OutwardProposalsActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.proposal_list)!!
        val deadline = System.currentTimeMillis() + 30_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("no proposals listed", (list.adapter?.itemCount ?: 0) > 0)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.getChildAt(0)
        assertEquals("Paris Gare de Lyon", row.findViewById<TextView>(R.id.departStation)!!.text.toString())
        assertEquals("Marseille Saint-Charles", row.findViewById<TextView>(R.id.arrivalStation)!!.text.toString())
        // The first train of the day from 12:00 on (the 12:37 departure of the timetable).
        assertEquals("12:37", row.findViewById<TextView>(R.id.depart)!!.text.toString())

        // Choosing it opens its fares, for that journey.
        row.findViewById<View>(R.id.content_container)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FareDetailActivity::class.java.name, next.component!!.className)
        val chosen = next.getSerializableExtra("INTENT_KEY_OUTWARD_JOURNEY") as MobileJourney
        assertEquals((row.getTag(R.id.journey) as MobileJourney).journeyId, chosen.journeyId)
    }

    @Test
    fun returnTripListsTheWayBackAfterTheChosenOutward() {
        val app = RuntimeEnvironment.getApplication()
        val day = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 10); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0)
        }
        val back = (day.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 2); set(Calendar.HOUR_OF_DAY, 16) }
        val wishes = UserWishes.Builder()
            .setOrigin(station("FRPLY", "Paris Gare de Lyon"))
            .setDestination(station("FRMSC", "Marseille Saint-Charles"))
            .setTravelclass(UserTravelClass.SECOND)
            .setTravelers(arrayListOf<Traveler>(AnonymousHumanTraveler()))
            .setUpdateBradeLiaType(true, app)
            .setOutwardDate(day.time)
            .setInwardDate(back.time)
            .setRoundTrip(true)
            .build()
        // The outward chosen (its first fare), then the inward list as the fare detail opens it.
        val outward = ProposalsBusinessService.getOutwardProposals(wishes).value.journeys[0]
        val intent = Intents.inwardProposals(app, wishes, outward, outward.proposals[0].proposalId, null)
        val activity = Robolectric.buildActivity(InwardProposalsActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.proposal_list)!!
        val deadline = System.currentTimeMillis() + 30_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.getChildAt(0)!!
        assertEquals("Marseille Saint-Charles", row.findViewById<TextView>(R.id.departStation)!!.text.toString())
        assertEquals("Paris Gare de Lyon", row.findViewById<TextView>(R.id.arrivalStation)!!.text.toString())
        assertEquals("16:28", row.findViewById<TextView>(R.id.depart)!!.text.toString())
        // The outward chosen is recalled above the list.
        assertEquals("12:37 Paris Gare de Lyon", activity.findViewById<TextView>(R.id.inward_memo_outward_departure)!!.text.toString())
    }

    @Test
    fun fareDetailOfTheChosenTrainListsItsFaresWhoseConditionsOpenFromIt() {
        val app = RuntimeEnvironment.getApplication()
        val day = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 10); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0)
        }
        val wishes = UserWishes.Builder()
            .setOrigin(station("FRPLY", "Paris Gare de Lyon"))
            .setDestination(station("FRMSC", "Marseille Saint-Charles"))
            .setTravelclass(UserTravelClass.SECOND)
            .setTravelers(arrayListOf<Traveler>(AnonymousHumanTraveler()))
            .setUpdateBradeLiaType(true, app)
            .setOutwardDate(day.time)
            .build()
        val journey = ProposalsBusinessService.getOutwardProposals(wishes).value.journeys[0]
        // As the outward list opens it when a train is chosen (OutwardProposalsActivity.wakeFareDetailActivity).
        val detail = Robolectric.buildActivity(FareDetailActivity::class.java, Intents.outwardFares(app, wishes, journey, arrayListOf()))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // One priced row per fare of the train.
        val prices = views(detail.window.decorView).filter { it.id == R.id.text_proposal_price && (it as TextView).text.isNotEmpty() }
        assertEquals(journey.proposals.size, prices.size)

        views(detail.window.decorView).first { it is TextView && it.text == app.getString(R.string.fare_conditions_title) }.performClick()
        val conditions = Robolectric.buildActivity(FaresConditionsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // One block per fare of the train, each naming its fare above its conditions.
        assertEquals(journey.proposals.size, conditions.findViewById<ViewGroup>(R.id.fares_container)!!.childCount)
        val labels = views(conditions.window.decorView).filter { it.id == R.id.card_condition_fare_label }.map { (it as TextView).text.toString() }
        assertTrue(labels.toString(), labels.contains("PREM'S 2DE CLASSE"))
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
