package com.renridor.invictus.flutter

import com.cysafen.sdk.ugap.common.db.ShadowDBFactory
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sdkserver.SdkServer
import start.AppStart
import start.DeviceBrowser
import start.DeviceLocationShadow
import start.DeviceShellShadow
import start.DeviceWebView
import start.FlutterStartScreen
import start.PushTokenShadow
import start.ServiceBindingShadow
import start.StandInPass

/**
 * The Flutter app's SDK jobs, each taken from the Flutter start with the README's calls (the Dart side's calls, the
 * user's taps, the stand-in pass held against the phone, the sign-in in the browser), against the local replacement
 * of the SDKs' servers (stubs/sdkserver), on the start's device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ServiceBindingShadow::class, DeviceShellShadow::class, PushTokenShadow::class, DeviceLocationShadow::class,
        ShadowDBFactory::class, StandInPass.Link::class, DeviceWebView::class],
    instrumentedPackages = ["com.snappydb", "com.cysafen.gp.android.security.intrusion.rootcommands",
        "com.google.firebase.messaging", "com.google.android.gms.location"],
    qualifiers = "fr-rFR-w411dp-h891dp"
)
class FlutterJobsTest {

    companion object {
        private lateinit var server: SdkServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SdkServer.start(SdkServer.DEFAULT_PORT)
            AppStart.sdkSettings(server.baseUrl())
            // Each step is followed until no screen opens for a second; slower results are waited for by their text.
            System.setProperty("start.wait", "1")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        private const val START = """idfm start {"featureFlags":null}"""
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        FlutterStartScreen.device(app)
        FlutterStartScreen.ugapSettings(server.baseUrl() + "ugap/")
        FlutterStartScreen.installProviders(app)
    }

    private fun string(name: String) = app.getString(app.resources.getIdentifier(name, "string", app.packageName))

    private fun FlutterStartScreen.Session.steps(vararg items: String) = apply { items.forEach { play(it) } }

    /** The SDK started from the Dart side: its onboarding's "Commencer" leads to the support choice. */
    private fun FlutterStartScreen.Session.sdk() = steps(START, "tap Commencer", "wait Votre téléphone est compatible")

    private fun start() = FlutterStartScreen.open(app).sdk()

    private fun readPass() = start().steps("tap Passe Navigo", "pass", "wait Contenu de mon passe")

    private fun signIn() = start().steps("tap Photo de l", "tap Se connecter", "signin ana@example.org Navigo-2026",
        "wait Photo de profil", "back", "wait Votre téléphone est compatible")

    /** A ticket bought on the catalog and paid on the SIS page, then written on the pass held again. */
    private fun FlutterStartScreen.Session.buyTicket() = steps("tap Passe Navigo", "pass", "wait Contenu de mon passe",
        "tap Acheter", "type Adresse e-mail = ana@example.org", "tap Accepter", "tap Payer", "wait Total", "tap Payer",
        "wait Posez votre passe", "pass", "wait 1 Ticket à l'unité")

    /** A Forfait jour in zones 1-3 from today, picked on its offer's sheet (its drop-downs) and paid on the SIS page. */
    private fun FlutterStartScreen.Session.payForfaitJour() = steps("tap Forfait jour", "tap Choisir les zones", "tap 1-3",
        "tap Choisir le jour", "tap " + java.text.SimpleDateFormat("EEEE dd MMMM yyyy", java.util.Locale.FRANCE).format(java.util.Date())
            .replaceFirstChar { it.uppercase() }, "type Adresse e-mail = ana@example.org", "tap Accepter", "tap Payer", "wait Total", "tap Payer")

    /** The home-screen widget (the size its provider info asks for) shows the departures sent after an error. */
    @Test
    fun widgetShowsTheDeparturesSentAfterAnError() {
        val session = FlutterStartScreen.open(app).steps(
            """home_widget saveWidgetData {"id":"widget_station_board_data","data":"[not json"}""")
        assertTrue(session.widget().toString(), "The departures could not be shown." in session.widget())

        session.steps("""home_widget saveWidgetData {"id":"widget_station_board_data","data":"[{\"stationName\":\"Gare de Lyon\",""" +
            """\"type\":\"Départs\",\"nextDepartures\":[{\"semantics\":\"s\",\"semanticsTimeLabelInfo\":\"t\",\"type\":\"TER\",""" +
            """\"deeplink\":\"\",\"destination\":\"Dijon\",\"time\":\"10:42\",\"platform\":\"B\",\"dateLabel\":null,\"icons\":[],""" +
            """\"disruption\":null},{\"semantics\":\"s\",\"semanticsTimeLabelInfo\":\"t\",\"type\":\"TER\",\"deeplink\":\"\",""" +
            """\"destination\":\"Besançon\",\"time\":\"11:05\",\"platform\":\"C\",\"dateLabel\":null,\"icons\":[],\"disruption\":null}]}]"}""",
            """home_widget updateWidget {"qualifiedAndroidName":"com.renridor.invictus.flutter.StationBoardWidgetProvider"}""")

        assertEquals(listOf("Gare de Lyon", "Départs", "10:42", "TER", "Dijon", "B", "11:05", "TER", "Besançon", "C"), session.widget())
    }

    /** The SDK start offers both supports, the phone and the pass, on a compatible phone; "Annuler" leaves the SDK. */
    @Test
    fun sdkStartOffersThePhoneAndThePass() {
        val session = start()

        assertEquals(SupportChoiceActivity::class.java, session.user.activity().javaClass)
        val texts = session.user.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Téléphone", "Installez le passe dans votre téléphone.",
            "Passe Navigo", "Rechargez votre passe Navigo.")))

        session.steps("tap Annuler")
        assertEquals(MainActivity::class.java, session.user.activity().javaClass)
    }

    /**
     * The pass presented is read and its contracts are shown with the catalog; a ticket paid there without the
     * pass held again fails to load, and the pass read at the next start is offered it, which is then written.
     */
    @Test
    fun thePassReadShowsItsContracts() {
        val session = readPass()

        assertEquals(CatalogActivity::class.java, session.user.activity().javaClass)
        assertTrue(session.user.texts().toString(), session.user.shows("7 Carnet de 10 tickets"))
        assertTrue(session.user.texts().toString(), session.user.shows("Toutes zones"))

        session.steps("tap Acheter", "type Adresse e-mail = ana@example.org", "tap Accepter", "tap Payer", "wait Total", "tap Payer",
            "wait Posez votre passe")
        // The user does not hold the pass: the screen gives up after its 30 seconds.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30))
        session.steps("wait Échec du chargement")
        start().steps("tap Passe Navigo", "pass", "tap J'ai compris", "wait Posez votre passe", "pass", "wait 1 Ticket à l'unité")
    }

    /** A ticket bought and paid on the SIS payment page is written on the pass, which then holds it. */
    @Test
    fun aTicketPaidOnTheSisPageIsLoadedOnThePass() {
        val session = start().buyTicket()

        assertEquals(CatalogActivity::class.java, session.user.activity().javaClass)
        // Contract records by tariff (the 16 bits after the 20-bit header and the 24-bit network): a ticket (1) now.
        val tariffs = StandInPass.held().records(0x09).map { (it[5].toInt() and 0xf shl 12) or (it[6].toInt() and 0xff shl 4) or (it[7].toInt() and 0xff shr 4) }
        assertTrue(tariffs.toString(), 1 in tariffs)
    }

    /**
     * A Forfait jour and a Carnet de 10 tickets bought are written on the pass, which then shows them; the Forfait
     * jour's detail shows its name, day and zones readable on its card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPassAndACarnetBoughtShowOnThePass() {
        val session = readPass().payForfaitJour().steps("wait Posez votre passe", "pass", "wait Zones 1-3")
        assertTrue(session.user.texts().toString(), session.user.shows("7 Carnet de 10 tickets"))

        session.steps("tap Zones 1-3")
        assertEquals(TicketDetailActivity::class.java, session.user.activity().javaClass)
        val day = java.text.SimpleDateFormat("EEEE", java.util.Locale.FRANCE).format(java.util.Date()).replaceFirstChar { it.uppercase() }
        for (text in listOf("Forfait jour", day, "Zones 1-3")) assertTrue(text + ": " + session.user.texts(), session.user.showsReadable(text))

        session.steps("back", "tap Carnet de 10 tickets", "type Adresse e-mail = ana@example.org", "tap Accepter", "tap Payer", "wait Total",
            "tap Payer", "wait Posez votre passe", "pass", "wait 10 Carnet de 10 tickets")
    }

    /**
     * Signed in, the account shows the user's information, takes an edit of it (which the account server
     * keeps), and lists the purchase made meanwhile in its history.
     */
    @Test
    fun signedInTheAccountShowsTheUserAndThePurchaseHistory() {
        val session = signIn().buyTicket().steps("tap Photo de l", "tap Mes informations", "wait Ana Martin")
        assertTrue(session.user.texts().toString(), session.user.shows("1991-04-12"))

        session.steps("tap Prénom", "tap Modifier", "type Prénom = Anna", "tap Valider", "wait Anna Martin")
        session.steps("back", "tap Historique d'achats", "wait Ticket à l'unité")

        assertEquals(PurchaseHistoryActivity::class.java, session.user.activity().javaClass)
        // Its validity ends on its last day, today.
        val today = java.text.SimpleDateFormat("dd MMMM yyyy", java.util.Locale.FRANCE).format(java.util.Date())
        assertTrue(session.user.texts().toString(), session.user.shows(today))
    }

    /**
     * The pass installed on the phone (the wallet app installed from the store page the installation opens,
     * its mCard created and synchronised), then topped up with a ticket paid on the SIS page, which the phone holds.
     */
    @Test
    fun thePassInstalledOnThePhoneIsToppedUp() {
        val session = start().steps("tap Téléphone", "tap Installer", "install", "wait Installation réussie")
        assertEquals(string("sdkidfm_wallet_store_url"), session.user.external().data.toString())

        session.steps("tap Acheter", "tap Commencer", "tap Téléphone", "wait Acheter un titre", "tap Acheter",
            "type Adresse e-mail = ana@example.org", "tap Accepter", "tap Payer", "wait Total", "tap Payer",
            "wait Chargement réussi", "tap Voir mes titres", "wait Mes titres sur téléphone")

        assertEquals(CatalogActivity::class.java, session.user.activity().javaClass)
        assertTrue(session.user.texts().toString(), session.user.shows("1 Ticket à l'unité"))

        // A Forfait jour bought on the phone's catalog too.
        session.payForfaitJour().steps("wait Chargement réussi", "tap Voir mes titres", "wait Zones 1-3")
    }

    /** Signed in, an after-sales request about the phone's ticket is sent to the SAV. */
    @Test
    fun anAfterSalesRequestIsSent() {
        val before = server.savCases().size
        val session = signIn().steps("tap Passe Navigo", "pass", "wait Contenu de mon passe", "tap Service après-vente",
            "tap Titre sur téléphone", "tap Autre demande", "type Votre message = Mon titre ne s'affiche plus", "tap Envoyer",
            "wait Demande envoyée")

        assertEquals(SavSuccessDispatchActivity::class.java, session.user.activity().javaClass)
        assertEquals(before + 1, server.savCases().size)
        assertTrue(server.savCases().last().toString(), server.savCases().last().containsValue("Mon titre ne s'affiche plus"))
    }

    /** The catalog's FAQ and the purchase's terms open in the browser, which shows their pages. */
    @Test
    fun theFaqAndTheTermsOpenInTheBrowser() {
        val session = readPass().steps("tap Questions fréquentes")
        assertEquals(string("sdkidfm_nfc_navigo_faq"), session.user.external().data.toString())
        assertTrue(DeviceBrowser(session.user).open(session.user.external()).texts().contains("Questions fréquentes"))

        session.steps("tap Acheter", "tap Conditions générales")

        assertEquals(string("sdkidfm_nfc_navigo_cgvu_url"), session.user.external().data.toString())
        val terms = DeviceBrowser(session.user).open(session.user.external()).texts()
        assertTrue(terms.toString(), terms.contains("Conditions générales de vente et d'utilisation"))
    }

    /** The remote card reader reads the pass the user presents and hands its data to the Dart side. */
    @Test
    fun readCardReturnsThePassData() {
        val session = FlutterStartScreen.open(app).steps("tut.read.card listen", """tut_plugin readCard {"correlationId":"c"}""", "pass")
        val until = System.currentTimeMillis() + 30_000
        while (session.events.none { "\"status\":\"Success\"" in it } && System.currentTimeMillis() < until) session.settle()

        val read = session.events.first { "\"status\":\"Success\"" in it }
        assertTrue(read, read.startsWith("com.renridor.invictus.flutter/tut.read.card success"))
        assertTrue(read, "\"calypsoSerialNumber\":\"00000000AABBCCDD\"" in read)
        assertTrue(read, "\"contractTariff\":{\"id\":\"2\",\"label\":\"Carnet de 10 tickets\"}" in read && "\"count\":7" in read)
    }

    /** The read-card call itself is answered, so the Dart side awaiting it goes on. */
    @Test
    fun readCardCallIsAnswered() {
        val session = FlutterStartScreen.open(app).steps("""tut_plugin readCard {"correlationId":"c"}""")
        assertEquals("success null", session.replies[0])
    }

    /** A trip started at Amiens whose positions reach the next stop, Longueau: the Dart side is told of the new stop. */
    @Test
    fun aTripsPositionsReachingTheNextStopAreToldToTheDartSide() {
        val session = FlutterStartScreen.open(app).steps("flex.event listen", """flex initialize {"environmentName":"main","correlationId":"c1"}""",
            """flex setToken {"token":"t"}""",
            """flex startTrip "{\"iuc\":\"87313874\",\"label\":\"Amiens\",\"carrierNetworks\":[],\"latitude\":49.8905,\"longitude\":2.3078}"""",
            "move 49.8676,2.3574")
        val until = System.currentTimeMillis() + 30_000
        while (session.events.none { it.endsWith(" success newStopDetected") } && System.currentTimeMillis() < until) session.settle()

        assertTrue(session.events.toString(), "com.renridor.invictus.flutter/flex.event success newStopDetected" in session.events)
    }

    /** The ticket screen given a token that it cannot check refuses it and closes; the app goes on. */
    @Test
    fun aTicketThatCannotBeCheckedClosesItsScreen() {
        val session = FlutterStartScreen.open(app).steps("""torrolix showTicket "a.b.c"""")

        assertEquals(MainActivity::class.java, session.user.activity().javaClass)
    }

    /** A plugin's exception is answered as an error (arguments of the wrong kind too), and the Dart side goes on. */
    @Test
    fun aMalformedArgumentIsAnsweredWithAnErrorAndTheAppGoesOn() {
        val session = FlutterStartScreen.open(app).steps("""idfm start {"featureFlags":"{android:"}""", """tut_plugin readCard ["x"]""")
        assertTrue(session.replies[0], session.replies[0].startsWith("error error "))
        assertTrue(session.replies[1], session.replies[1].startsWith("error error"))

        session.sdk()

        assertEquals(SupportChoiceActivity::class.java, session.user.activity().javaClass)
    }
}
