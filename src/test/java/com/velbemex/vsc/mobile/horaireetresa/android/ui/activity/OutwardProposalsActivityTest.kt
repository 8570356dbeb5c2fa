package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalsBusinessService
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar.PricesCalendarDialogFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter.ProposalsAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BackendServer
import start.ServiceBindingShadow
import start.User

/**
 * Old chain: the form's search opens the outward proposals, listed from the server for the stations and
 * hour asked; choosing one opens its fares. For a return trip, the inward list runs the way back after the outward chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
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

    /**
     * From the start, a round trip: the outward train chosen opens its fares; the fare chosen lists the way back
     * on the return day from 06:00, under a reminder of the outward chosen.
     */
    @Test
    fun returnTripListsTheWayBackAfterTheChosenOutward() {
        val user = TapBooking.search(User.home(), roundTrip = true)
        user.tap("06:52")
        assertTrue(user.activity() is FareDetailActivity)
        // Its train and fares show no empty line.
        assertEquals(emptyList<View>(), blanks(user.activity().findViewById(R.id.fare_detail_body)))

        user.tap("78,90 €").waitFor("08:18")
        assertTrue(user.activity() is InwardProposalsActivity)
        assertTrue(user.shows("Bordeaux Saint-Jean - Paris Montparnasse"))
        assertTrue(user.texts().toString(), user.shows("06:52 Paris Montparnasse"))
    }

    /** From the start, the bottom bar's booking home: a search between two stations that no train links shows the no-result view. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSearchWithNoTrainShowsTheNoResultView() {
        AccountTaps.account("paul@example.org", "Secret123", "Paul", "Durand")
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123").tap("Réserver")
            .tap("Gare de départ").type("Auto complete hint departure", "Toulouse").tap("Toulouse Matabiau")
            .type("Auto complete hint arrival", "Montpellier").tap("Montpellier Saint-Roch")
            .tap(SimpleDateFormat("EEE d MMM", Locale.FRANCE).format(day)).tap("OK")
            .tap("Booking search button").waitFor("Proposal train noresult")
        assertTrue(user.activity() is com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.OutwardProposalsActivity)
        assertTrue(user.texts().toString(), user.showsReadable("Proposal train noresult"))
        assertTrue(user.texts().toString(), user.showsReadable("Psst !"))
        assertEquals(emptyList<View>(), blanks(user.activity().findViewById(R.id.no_train_proposals_inflated)))
        // Nor does the bus page beside it show its travellers' messages, empty, with no such traveller.
        assertFalse(listOf(R.id.bus_empty_view_no_pets, R.id.bus_empty_view_sorry, R.id.bus_empty_view_young_children)
            .any { user.activity().findViewById<View>(it).isShown })
        // The bus tab, with no bus either, shows its own no-result view.
        user.tap("Tab bus and carpool accessibility").waitFor("Proposal bus noresult")
        assertTrue(user.texts().toString(), user.showsReadable("Proposal bus noresult"))
        assertEquals(emptyList<View>(), blanks(user.activity().findViewById(R.id.no_bus_proposals_inflated)))
    }

    /**
     * From the start, a proposals link for an adult and a Jeune of no given age: the bus tab asks that age on the Jeune's
     * row, says so when validated with none, and with the age picked and validated lists the buses.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBusTabAsksTheAgeOfAJeuneThenListsTheBuses() {
        val day = SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time)
        val user = User.home().play("link https://www.travel.example/proposals?orig=FRPNO&dest=FRLLE&departure=${day}0600&nbpax=2&profile_0=ADULT&profile_1=YOUNG")
            .waitFor("07:16").tap("Tab bus and carpool accessibility").waitFor("Common passenger number 2")
        assertTrue(user.texts().toString(), listOf("Common passenger number 1", "Adulte (26 à 59 ans)", "Common passenger number 2",
            "Jeune (12 à 25 ans)").all { user.showsReadable(it) })
        val sheet = (user.activity() as FragmentActivity).supportFragmentManager.findFragmentByTag("ProposalAgeSettingsFragmentTAG")!!.requireView()
        assertEquals(emptyList<View>(), blanks(sheet))
        // Validated with no age, the sheet stays and says so in words beside an icon.
        user.tap("Button display bus proposals")
        assertTrue(user.texts().toString(), user.showsReadable("Choisissez l'âge de chaque jeune, enfant ou bébé."))
        val icon = views(sheet.findViewById(R.id.bus_error_message)).single { it is ImageView }
        assertTrue(icon.isShown && icon.width > 0 && icon.height > 0)
        // Only the Jeune's row asks an age: its spinner opens the ages.
        views(sheet).single { it is Spinner && it.isShown }.performClick()
        user.settle().tap("16 Common years").tap("Button display bus proposals").waitFor("08:15")
        assertTrue(user.texts().toString(), user.showsReadable("08:15") && user.showsReadable("15:15"))
    }

    /**
     * From the start, logged in, the bottom bar's booking home: the search's day chosen again on the list's days offers
     * a price alert for the search, whose creation opens on its stations.
     */
    @Test
    fun theDayChosenAgainOffersAPriceAlertForTheSearch() {
        AccountTaps.account("lea@example.org", "Secret123", "Léa", "Morel")
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time
        val shown = SimpleDateFormat("EEEE d MMMM", Locale.FRANCE).format(day).replaceFirstChar { it.uppercase() }
        val user = AccountTaps.loginFromHome("lea@example.org", "Secret123").tap("Réserver")
            .tap("Gare de départ").type("Auto complete hint departure", "Bordeaux").tap("Bordeaux Saint-Jean")
            .type("Auto complete hint arrival", "Toulouse").tap("Toulouse Matabiau")
            .tap(SimpleDateFormat("EEE d MMM", Locale.FRANCE).format(day)).tap("OK")
            .tap("Booking search button").waitFor(shown)
        user.tap(shown).waitFor(shown).tap(shown).waitFor("Créer une alerte petits prix")
        assertTrue(user.texts().toString(), user.showsReadable("Créer une alerte petits prix") && user.showsReadable("Non merci"))
        user.tap("Créer une alerte petits prix").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateFirstStepActivity::class.java)
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Bordeaux Saint-Jean", "Toulouse Matabiau")))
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

    /** From a proposals link two months ahead, the trains' prices calendar starts on the first day of the search's month. */
    @Test
    fun thePricesCalendarOfALaterMonthStartsOnItsFirstDay() {
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 62) }
        val day = SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(date.time)
        val user = User.home().play("link https://www.travel.example/proposals?orig=FRPNO&dest=FRLLE&departure=${day}0600&nbpax=1&profile_0=ADULT")
            .waitFor("07:16").tap("Calendrier des prix")
        val dialog = (user.activity() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PricesCalendarDialogFragment>().single()
        val container = dialog.requireView().findViewById<ViewGroup>(R.id.prices_calendar_container)
        repeat(100) { if (container.childCount == 0) user.settle() }
        val first = Calendar.getInstance().apply { time = (container.getChildAt(0).tag as Map<Date, *>).keys.min() }
        assertEquals(listOf(date.get(Calendar.MONTH), 1), listOf(first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH)))
    }

    /** From a proposals link, the trains: the second card, bound again (the list's item changed, twice), keeps one ad view. */
    @Test
    fun theSecondCardKeepsOneAdViewWhenBoundAgain() {
        val day = SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time)
        val user = User.home().play("link https://www.travel.example/proposals?orig=FRPNO&dest=FRLLE&departure=${day}0600&nbpax=1&profile_0=ADULT")
            .waitFor("07:16")
        val list = views(user.activity().window.decorView).filterIsInstance<RecyclerView>().single { it.adapter is ProposalsAdapter }
        repeat(2) {
            list.adapter!!.notifyItemChanged(1)
            user.settle()
        }
        val ad = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.proposal_ad)
        assertEquals(1, views(ad).count { it is PublisherAdView })
    }

    /**
     * The bus search (the bus tab's loader) stopped with its screen as it starts gives, once the screen shows again,
     * the search's answer and not a cancelled search.
     */
    @Test
    fun theBusSearchStoppedWithTheScreenAnswersWhenItShowsAgain() {
        val owner = com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler().apply { firstName = "Alice"; lastName = "Martin" }
        val wishes = com.velbemex.vsc.mobile.horaireetresa.android.business.service.OldChainBooking.wishes(owner).toModel()
        val loader = com.velbemex.vsc.mobile.horaireetresa.android.loader.OutwardBusProposalsLoader(RuntimeEnvironment.getApplication(), wishes)
        val results = mutableListOf<com.velbemex.core.model.Result<com.velbemex.core.model.proposal.Proposals>?>()
        loader.registerListener(1) { _, result -> results += result }

        loader.startLoading()
        loader.stopLoading()
        loader.startLoading()
        val deadline = System.currentTimeMillis() + 30_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(results.toString(), results.single() is com.velbemex.core.model.Result.Success)
    }

    /** Likewise the train search (the trains' loader), stopped with its screen as it starts, answers once it shows again. */
    @Test
    fun theTrainSearchStoppedWithTheScreenAnswersWhenItShowsAgain() {
        val owner = com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler().apply { firstName = "Alice"; lastName = "Martin" }
        val wishes = com.velbemex.vsc.mobile.horaireetresa.android.business.service.OldChainBooking.wishes(owner).toModel()
        val loader = com.velbemex.vsc.mobile.horaireetresa.android.loader.GetWishesProposalsLoader(RuntimeEnvironment.getApplication(), wishes)
        val results = mutableListOf<com.velbemex.core.model.Result<com.velbemex.core.model.proposal.Proposals>?>()
        loader.registerListener(1) { _, result -> results += result }

        loader.startLoading()
        loader.stopLoading()
        loader.startLoading()
        val deadline = System.currentTimeMillis() + 30_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(results.toString(), results.single() is com.velbemex.core.model.Result.Success)
    }

    /** From the start, a train with a change: its fares' change row draws its dashed line in the same-station colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aChangesDashedLineIsDrawnInTheSameStationColour() {
        val user = TapBooking.search(User.home(), from = "Dijon" to "Dijon Ville", to = "Lyon Part" to "Lyon Part-Dieu", firstTrain = "06:45")
        user.tap("06:45")
        val dash = user.activity().findViewById<View>(R.id.upper_dash)
        val bitmap = Bitmap.createBitmap(dash.width, dash.height, Bitmap.Config.ARGB_8888).also { dash.draw(Canvas(it)) }
        assertEquals(user.activity().getColor(R.color.connection_duration_same_station), bitmap.getPixel(dash.width / 2, 0))
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The texts shown under the given view, with a size, that read nothing. */
    private fun blanks(root: View): List<View> = views(root).filter { it is TextView && it.isShown && it.height > 0 && it.text.isBlank() }
}
