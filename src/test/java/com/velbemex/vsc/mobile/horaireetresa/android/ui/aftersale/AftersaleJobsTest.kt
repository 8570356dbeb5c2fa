package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale

import android.app.Notification
import android.app.NotificationManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.aztec.AztecReader
import com.google.zxing.common.HybridBinarizer
import com.velbemex.core.ui.activity.datepickers.JourneyDateSelectionActivity
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailView
import com.velbemex.feature.aftersale.consultation.addticket.input.AddNewTicketActivity as ImportFormActivity
import com.velbemex.feature.aftersale.consultation.addticket.input.StubOrders
import com.velbemex.feature.aftersale.exchange.booking.ExchangeBookingActivity
import com.velbemex.feature.aftersale.exchange.payment.ExchangePaymentActivity
import com.velbemex.feature.aftersale.exchange.proposal.ExchangeProposalActivity
import com.velbemex.resaclient.Alert
import com.velbemex.resaclient.AlertListeners
import com.velbemex.vsc.mobile.horaireetresa.android.CB2DActivity as WatchCB2DActivity
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.CB2DActivity as RowCB2DActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ConfirmExchangeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DetailedItineraryActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FinalizeCancellationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FinalizeExchangeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.LocalItineraryDetailsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketActivity as OldTicketActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.QuoteCancellationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.QuoteExchangeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.TapBooking
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WeatherActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.AddNewTicketActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket.MyTicketActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.EtapCheckInActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.AftersaleTicketView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SegmentView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import start.ServiceBindingShadow
import start.WearableDataLayer
import start.User

/**
 * From the start, by taps: the home's drawer opens My tickets, where tickets booked on the server are
 * added by their reference and name; a ticket's link opens its folder's screen, where it shows its barcode, is
 * exchanged (for a dearer train too, paid) or cancelled; a listed ticket's row opens its barcode, the weather, the
 * door-to-door itinerary and the old ticket screen, which cancels or exchanges it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class AftersaleJobsTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        StubOrders.online()
    }

    @After fun stop() = server.stop()

    private fun bookMartin() = StubOrders.book(server.baseUrl(), "MARTIN")

    private fun bookDurand() = StubOrders.book(server.baseUrl(), "DURAND", first = "BOB", from = "FRPNO", to = "FRLLE", days = 4)

    private fun openMyTickets(): User = User.home().tap("Navigation drawer open accessibility").tap("Action bar my tickets").putOffRating()

    /** Once it lists tickets, My tickets asks for a rating as it opens: the user puts it off. */
    private fun User.putOffRating(): User = if (shows("Push ratings later")) tap("Push ratings later") else this

    /** Adds a ticket from My tickets' menu (its overflow) by its reference and name; the list shows it again. */
    private fun User.addTicket(pnr: String, name: String): User =
        tap("Action add ticket").type("Référence", pnr).type("Nom", name).tap("Addnewticket byname button add")
            .waitFor(MyTicketsActivity::class.java).waitFor(pnr)

    /**
     * A ticket's "my travel" link, followed in another app: the app imports the ticket by its reference and name and
     * opens its folder's screen.
     */
    private fun User.followTicketLink(pnr: String, name: String): User =
        play("link https://www.travel.example/mytravel_new?pnrRef=$pnr&name=$name").waitFor(MyTicketActivity::class.java)

    /** My tickets, opened from the home, with the given tickets added. */
    private fun myTicketsWith(vararg tickets: Pair<String, String>): User {
        val user = openMyTickets()
        tickets.forEach { (pnr, name) -> user.addTicket(pnr, name) }
        return user
    }

    /** The order as the server keeps it. */
    private fun order(pnr: String, name: String): JsonObject {
        val c = URL(server.baseUrl() + "vma/v1/order/$name/$pnr").openConnection() as HttpURLConnection
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun folder(pnr: String, name: String) = order(pnr, name).getAsJsonArray("folders")[0].asJsonObject

    /** The views shown under the given one that show nothing: an empty text, a coloured box with nothing shown in it. */
    private fun blanks(view: View): List<View> {
        if (!view.isShown || view.width == 0 || view.height == 0) return emptyList()
        if (view is TextView) return if (view.text.isBlank()) listOf(view) else emptyList()
        if (view !is ViewGroup) return emptyList()
        val inside = (0 until view.childCount).map { view.getChildAt(it) }.filter { it.isShown && it.width > 0 && it.height > 0 }
        return if (inside.isEmpty() && view.background != null) listOf(view) else inside.flatMap { blanks(it) }
    }

    /** My tickets' rows (one AftersaleTicketView a ticket, by its reference) with the views that show nothing in them, by id. */
    private fun User.rowsBlanks(): Map<String, List<String>> {
        fun rows(view: View): List<View> = when (view) {
            is AftersaleTicketView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
            else -> emptyList()
        }
        val shown = rows(activity()!!.window.decorView).filter { it.isShown }
        assertTrue(texts().toString(), shown.isNotEmpty())
        fun named(v: View) = v.resources.getResourceEntryName(generateSequence(v) { it.parent as? View }.first { it.id != View.NO_ID }.id)
        return shown.associate { row -> row.tag.toString() to blanks(row).map(::named) }.filterValues { it.isNotEmpty() }
    }

    /** The label drawn over the field that shows [typed]: the hint of the input layout right around it, or null. */
    private fun User.labelOf(typed: String): String? {
        val fields = ArrayList<View>().also { activity()!!.window.decorView.findViewsWithText(it, typed, View.FIND_VIEWS_WITH_TEXT) }
        var box = fields.singleOrNull { it is android.widget.EditText }?.parent
        while (box != null && box !is android.support.design.widget.TextInputLayout && box !is com.google.android.material.textfield.TextInputLayout) box = box.parent
        return ((box as? android.support.design.widget.TextInputLayout)?.hint ?: (box as? com.google.android.material.textfield.TextInputLayout)?.hint)?.toString()
    }

    private fun euros(amount: Double) = String.format(Locale.FRANCE, "%.2f €", amount)

    /** An alert that a server's answer brings while the screen is started (the client hands it to the screen): it reads on the screen. */
    private fun User.showsAnAnswersAlert(): Boolean {
        (activity() as AlertListeners.AlertListener).onAlerts(listOf(Alert("WRN_TICKET_ALREADY_LOADED", null)))
        return settle().showsReadable("Ce billet est déjà dans vos voyages.")
    }

    /** The input layout [id] is labelled [label] and holds its field, under which its [error] reads. */
    private fun User.showsUnder(id: Int, label: String, error: String): Boolean {
        val box = activity()!!.findViewById<android.support.design.widget.TextInputLayout>(id)
        val field = box.editText ?: return false
        val shown = ArrayList<View>().also { box.findViewsWithText(it, error, View.FIND_VIEWS_WITH_TEXT) }.singleOrNull() ?: return false
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        return box.hint.toString() == label && showsReadable(error) && top(shown) >= top(field) + field.height
    }

    @Test
    fun ticketsAddedByReferenceAndNameShowInMyTickets() {
        val martin = bookMartin()
        val durand = bookDurand()
        val user = openMyTickets()

        // The empty list's add button opens the form. An empty reference is refused on the form, which stays open: the
        // error reads under the reference's labelled field.
        user.tap("Ajouter un billet").waitFor(AddNewTicketActivity::class.java)
        // Its two ways to find a ticket read their words.
        for (text in listOf("En ligne : par référence et nom", "En gare ou en boutique : par train et date")) assertTrue(text, user.showsReadable(text))
        // One way at a time: the train's shows its number and not the name, and the name's comes back, each under its message.
        val showing = { id: Int -> user.activity()!!.findViewById<View>(id).isShown }
        user.tap("En gare ou en boutique")
        assertTrue(showing(R.id.addnewticket_train_number_input) && !showing(R.id.addnewticket_name_input))
        assertTrue(user.texts().toString(), user.reveal("Billet acheté en gare").showsReadable("Billet acheté en gare ou en boutique"))
        user.tap("En ligne")
        assertTrue(!showing(R.id.addnewticket_train_number_input) && showing(R.id.addnewticket_name_input))
        assertTrue(user.texts().toString(), user.reveal("Billet acheté en ligne").showsReadable("Billet acheté en ligne"))
        user.type("Nom", "Martin").tap("Addnewticket byname button add")
        assertTrue(user.texts().toString(), user.showsUnder(R.id.addnewticket_pnr_input, "Référence du dossier", "Veuillez saisir une référence de dossier valide"))
        assertTrue(user.showsAnAnswersAlert())
        user.type("Référence", martin).tap("Addnewticket byname button add").waitFor(MyTicketsActivity::class.java).waitFor(martin)
        user.addTicket(durand, "Durand")

        // Both tickets are listed with their route, reference, name and price.
        val shown = user.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Paris → Lyon", martin, "MARTIN", euros(folder(martin, "MARTIN").get("price").asDouble))))
        assertTrue(shown.toString(), shown.containsAll(listOf("Paris → Lille", durand, "DURAND", euros(folder(durand, "DURAND").get("price").asDouble))))
        // The first row's route band reads in the window.
        assertTrue(user.showsReadable("Paris → Lyon"))
        // Each row shows only what its code fills: no empty button, no blank band.
        assertEquals(emptyMap<String, List<String>>(), user.rowsBlanks())
        // Under the rows, neither the other version's no-travel block nor its loyalty push shows, nor anything empty.
        assertFalse(user.texts().toString(), user.shows("Mytickets no travel connection btn") || user.shows("Push nsd discover btn"))
        assertEquals(emptyList<View>(), blanks(user.activity()!!.window.decorView))
        // Between the two tickets stands a thin divider, not the loyalty push's button.
        assertFalse(shown.toString(), user.shows("Fid dematerialization discover"))

        // A ticket already listed is refused: the add screen stays open and shows why (through ErrorHandler).
        user.tap("Action add ticket").type("Référence", martin).type("Nom", "Martin").tap("Addnewticket byname button add")
            .waitFor("Ce billet est déjà dans vos voyages.")
        assertTrue(user.texts().toString(), user.activity() is AddNewTicketActivity)
        // A listed ticket's link opens its stored folder.
        user.followTicketLink(martin, "MARTIN").waitFor("Myticket cb2d button")
    }

    /** An option added to My tickets is paid from its row: its "pay" opens the option's basket, paid by card. */
    @Test
    fun anOptionIsPaidFromItsRow() {
        val pnr = StubOrders.book(server.baseUrl(), "MARTIN", option = true)
        val user = openMyTickets().addTicket(pnr, "Martin")
        assertTrue(user.texts().toString(), user.reveal("Payer").showsReadable("Payer"))
        user.tap("Payer").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        TapBooking.card(TapBooking.passengers(user), "123").tap("Common pay with price")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        // The server keeps the ticket paid, no longer an option.
        assertTrue(folder(pnr, "MARTIN").get("option").isJsonNull)
    }

    /**
     * A ticket's link without its reference opens the empty import form: the ticket typed there, its button scrolled to,
     * is added to My tickets.
     */
    @Test
    fun aLinkWithoutReferenceOpensTheImportFormThatAddsTheTicket() {
        val pnr = bookMartin()
        val user = User.home().play("link https://www.travel.example/mytravel_new?name=MARTIN")
            .waitFor(ImportFormActivity::class.java)
        user.type("Référence du dossier", pnr).type("Nom du voyageur", "Martin")
        assertTrue(user.reveal("Ajouter le billet").showsReadable("Ajouter le billet"))
        user.tap("Ajouter le billet").tap("Navigation drawer open accessibility").tap("Action bar my tickets").putOffRating().waitFor(pnr)
    }

    /** A form started to search its ticket at once, missing the name, then turned: the ticket then typed and found opens its screen. */
    @Test
    fun aTurnedSearchAtOnceFormOpensTheTicketItFinds() {
        val pnr = bookMartin()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AddNewTicketActivity::class.java)
            .putExtra("pnr", pnr).putExtra("auto-launch-search", true)
        val screen = org.robolectric.Robolectric.buildActivity(AddNewTicketActivity::class.java, intent).setup().recreate()
        fun field(id: Int) = screen.get().findViewById<android.support.design.widget.TextInputLayout>(id).editText!!
        field(R.id.addnewticket_pnr_input).setText(pnr)
        field(R.id.addnewticket_name_input).setText("Martin")
        screen.get().findViewById<View>(R.id.addnewticket_byname_button_add).performClick()
        for (i in 0 until 300) if (!screen.get().isFinishing) { Thread.sleep(100); shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertEquals(pnr, shadowOf(screen.get()).nextStartedActivity?.getStringExtra("PNR"))
    }

    /** A ticket's barcode screen asked to lead back to the ticket, turned: back still opens that ticket's screen. */
    @Test
    fun aTurnedBarcodeScreenGoesBackToItsTicket() {
        val pnr = bookMartin()
        StubOrders.addToMyTickets(pnr, "MARTIN")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.CB2DActivity::class.java)
            .putExtra("pnr", pnr).putExtra("cb2d-back-to-my-ticket", true)
        val screen = org.robolectric.Robolectric.buildActivity(com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.CB2DActivity::class.java, intent).setup().recreate().get()
        screen.onBackPressed()
        assertEquals(pnr, shadowOf(screen).nextStartedActivity?.getStringExtra("PNR"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aListedTicketsBarcodeIsDrawn() {
        val pnr = bookMartin()
        val user = User.home().followTicketLink(pnr, "MARTIN").waitFor("Myticket cb2d button")
        // The e-ticket's recap offers its bill, whose help opens.
        user.reveal("Obtenir ma facture").tap("Obtenir ma facture")
        assertTrue(user.activity()!!.intent.toUri(0), user.activity()!!.intent.toUri(0).contains("dydu_ctxt_confirm_bill_ebillet"))
        // The page is the stand-in's help, which answers it with the bill's own page.
        val help = user.activity()!!.intent.getStringExtra("url")!!
        assertTrue(help, help.startsWith(server.baseUrl() + "help/"))
        assertTrue((URL(help).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText().contains("<h1>Aide - Ma facture</h1>"))
        user.back().waitFor(MyTicketActivity::class.java)
        // The folder's train row reads: its departure hour, its train and its coach, none drawn over another.
        for (text in listOf("06:07", "TGV INOUI - 6101", "Voiture")) assertTrue(text, user.reveal(text).showsReadable(text))

        user.tap("Myticket cb2d button")
            .waitFor(CB2DActivity::class.java)
        assertTrue(user.texts().toString(), user.shows("ALICE MARTIN"))
        // No empty line for a fare name or a missing barcode.
        assertTrue(listOf(R.id.cb2d_ticket_fare_name, R.id.cb2d_not_found).none { user.activity()!!.findViewById<View>(it)?.isShown == true })
        // The page's image is an Aztec code that a scanner reads as the traveller's ticket.
        val code = aztec(user)
        assertTrue(code, code.startsWith("VSC1|$pnr|MARTIN|ALICE|6101|"))
    }

    /** What a scanner reads from the barcode that the screen shows. */
    private fun aztec(user: User): String {
        val bitmap = images(user.activity()!!.window.decorView).mapNotNull { (it.drawable as? BitmapDrawable)?.bitmap }.single()
        val size = (bitmap.width + 8) * 4
        val pixels = IntArray(size * size) { i ->
            val x = i % size / 4 - 4
            val y = i / size / 4 - 4
            if (x in 0 until bitmap.width && y in 0 until bitmap.height) bitmap.getPixel(x, y) else -1
        }
        return AztecReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(size, size, pixels)))).text
    }

    /**
     * A row's "E-billet" opens the barcode of a ticket just added: the add screen's search asks for none, the tickets'
     * sync that it starts fetches them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRowsETicketOpensItsBarcode() {
        val pnr = bookMartin()
        val user = openMyTickets().addTicket(pnr, "Martin")
        // The list's sync line shows its own words, not an SDK's tracking name.
        assertTrue(user.texts().toString(), user.shows("My tickets sync") && user.texts().none { it.startsWith("demat_") })

        user.tap("E-billet").waitFor(RowCB2DActivity::class.java)
        // Until that sync has stored them, the page says the barcodes are missing: the user opens it again.
        val deadline = System.currentTimeMillis() + 20_000
        while (user.shows("Mobile cb2d error upper") && System.currentTimeMillis() < deadline) {
            user.back().tap("E-billet").waitFor(RowCB2DActivity::class.java)
        }
        assertTrue(user.texts().toString(), user.shows("ALICE MARTIN"))
        val code = aztec(user)
        assertTrue(code, code.startsWith("VSC1|$pnr|MARTIN|ALICE|6101|"))
    }

    /**
     * A ticket on the Eurostar (Paris Nord - London), booked and paid in the app from the start, shows the
     * check-in instead of its barcode; its button opens the check-in, where the traveller's e-mail and phone are typed and sent. The server keeps them, and the check-in,
     * opened again from the ticket, reads them back. The bar home's card of the trip offers the check-in too.
     */
    @Test
    fun aEurostarTicketsCheckInSendsThePassengersDetails() {
        // The station picker lists London St Pancras by either word; the Eurostar is searched, booked and paid.
        val user = User.home().tap("Gare de départ").type("Auto complete hint departure", "St Pancras")
        assertTrue(user.texts().toString(), user.showsReadable("London St Pancras"))
        TapBooking.search(user.back(), from = "Paris N" to "Paris Nord", to = "London" to "London St Pancras", firstTrain = "08:13")
            .tap("08:13").tap("62,80 €").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        TapBooking.card(TapBooking.passengers(user), "123").tap("Common pay with price 62,80 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        val pnr = TapBooking.reference(user)
        // The confirmation's details open the ticket.
        user.tap("Folder recap full details").waitFor(MyTicketActivity::class.java).waitFor("Myticket eurostar check in button")
        // The check-in replaces the barcode's button.
        assertTrue(user.reveal("Myticket eurostar check in button").showsReadable("Myticket eurostar check in button"))
        assertFalse(user.texts().toString(), user.shows("Myticket cb2d button"))
        user.tap("Myticket eurostar check in button").waitFor(EtapCheckInActivity::class.java)
            .waitFor("Alice Martin").tap("Alice Martin").type("Adresse e-mail", "alice.martin@example.org").type("Téléphone portable", "+33698765432")
        // The traveller's card reads the name, its fields their labels and what was typed, above the button that sends them.
        for (text in listOf("Alice Martin", "alice.martin@example.org", "+33698765432", "Eurostar checkin form eticket button")) {
            assertTrue(text, user.reveal(text).showsReadable(text))
        }
        for ((id, label) in listOf(R.id.view_etap_adult_info_email_text_layout to "Adresse e-mail", R.id.view_etap_adult_info_phone_number_text_layout to "Téléphone portable")) {
            val box = user.activity()!!.findViewById<com.google.android.material.textfield.TextInputLayout>(id)
            assertTrue(label, box.isShown && box.height > 0 && box.hint.toString() == label)
        }
        user.tap("Eurostar checkin form eticket button").waitFor(CB2DActivity::class.java)

        val passenger = folder(pnr, "MARTIN").getAsJsonArray("passengers")[0].asJsonObject
        assertEquals("alice.martin@example.org", passenger.get("emailAddress").asString)
        assertEquals("+33698765432", passenger.get("mobilePhone").asString)
        user.back().waitFor(MyTicketActivity::class.java).waitFor("Myticket eurostar check in button")
            .tap("Myticket eurostar check in button").waitFor(EtapCheckInActivity::class.java).waitFor("Alice Martin").tap("Alice Martin")
        assertTrue(user.texts().toString(), user.shows("alice.martin@example.org") && user.shows("+33698765432"))
        // The bar home (a trip's link opens it) offers the trip's check-in on its card.
        user.play("link https://www.travel.example/trainjourney/trajet/Paris/Bordeaux").waitFor("Upcoming travel eurostar chek in button")
        assertTrue(user.reveal("Upcoming travel eurostar chek in button").showsReadable("Upcoming travel eurostar chek in button"))
    }

    private fun images(view: View): List<ImageView> = when {
        !view.isShown -> emptyList()
        view is ImageView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A cheaper train: the 10:07 for a ticket on the 08:07, dearer at peak hours. Its fare (Tarif Loisir) is refundable,
     * as its conditions state, so the difference is refunded: the basket, the payment step and the confirmation say so.
     * The server keeps the order on its new train at its price and the refund.
     */
    @Test
    fun aListedTicketIsExchangedThroughTheNewFlow() {
        val pnr = StubOrders.book(server.baseUrl(), "MARTIN", time = "08:07")
        val paid = folder(pnr, "MARTIN").get("price").asDouble
        val user = User.home().followTicketLink(pnr, "MARTIN")

        // The ticket screen scrolls its content up to its buttons, none squeezed away by empty views.
        assertTrue(user.waitFor("Myticket exchange button").reveal("Myticket exchange button").showsReadable("Myticket exchange button"))
        user.tap("Myticket exchange button")
            .waitFor(ExchangeBookingActivity::class.java)
        // The step's date row opens the date picker, and its passengers read.
        user.tap("Aller :").waitFor(JourneyDateSelectionActivity::class.java)
        assertTrue(user.showsReadable("Heure de départ"))
        user.back().waitFor(ExchangeBookingActivity::class.java)
        // The route reads from the origin to the destination, the stations named as their data writes them.
        assertEquals(listOf("Paris Gare de Lyon", "Lyon Part-Dieu"), user.texts().filter { it == "Paris Gare de Lyon" || it == "Lyon Part-Dieu" })
        for (text in listOf("Passager", "alice M.", "Adulte", "Aucune carte")) assertTrue(text, user.reveal(text).showsReadable(text))
        // The passenger's card offers its change in words.
        assertTrue(user.texts().toString(), user.reveal("Modifier").showsReadable("Modifier"))
        // The exchange step's search button lists the day's other trains.
        user.tap("Rechercher").waitFor(ExchangeProposalActivity::class.java).waitFor("10:07")
        user.tap("10:07").waitFor("0 €").tap("0 €").waitFor("Valider").tap("Valider").waitFor("Réserver")
        val price = user.texts().let { it[it.indexOf("Prix du nouveau billet") + 1] }.removeSuffix("€").replace(',', '.').toDouble()
        val refund = String.format(Locale.FRANCE, "%.2f€", paid - price)
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Total remboursé", refund)))
        // The basket scrolls to its labelled e-mail field, and its button shows: both read and take the taps.
        user.type("Adresse e-mail", "alice@example.org")
        assertEquals("Adresse e-mail", user.labelOf("alice@example.org"))
        for (text in listOf("Vos coordonnées", "alice@example.org", "Réserver")) assertTrue(text, user.reveal(text).showsReadable(text))
        user.tap("alice@example.org").tap("Réserver").waitFor("Valider l'échange")
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Montant remboursé", "+$refund")))
        // The refund goes to the card that paid the order, named under its label.
        assertTrue(user.texts().toString(), user.showsReadable("Carte utilisée") && user.showsReadable("XXXX XXXX XXXX 1111"))
        // No card is asked for: the screen shows no new-card form.
        assertFalse(user.activity()!!.findViewById<View>(R.id.credit_card_payment_form).isShown)
        user.tap("Valider l'échange").waitFor("Votre échange est confirmé")
        // The refund is said with its amount, and no bare button or empty line shows.
        assertTrue(user.activity()!!.findViewById<View>(R.id.linear_text)?.isShown != true)
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Vous allez être remboursé.", euros(paid - price))))
        assertFalse(user.texts().toString(), "OK" in user.texts().takeWhile { it != "x1" })
        // "Terminer" leads back to the tickets.
        user.tap("Terminer").waitFor(MyTicketsActivity::class.java)

        // The server keeps the order on its new train at its price, the difference refunded.
        val order = order(pnr, "MARTIN")
        val folder = order.getAsJsonArray("folders")[0].asJsonObject
        val segment = folder.getAsJsonArray("travels")[0].asJsonObject.getAsJsonArray("segments")[0].asJsonObject
        assertEquals("6105", segment.getAsJsonObject("transport").get("number").asString)
        assertEquals(price, folder.get("price").asDouble, 0.001)
        val back = order.getAsJsonArray("transactions").map { it.asJsonObject }.single { it.get("type").asString == "REFUND" }
        assertEquals(paid - price, back.get("amount").asDouble, 0.001)
    }

    /**
     * A dearer train: the basket shows the total to pay and books and pays; the payment screen offers the card that paid
     * the order and takes the card typed, and the confirmation says the difference is paid. The server keeps the new train
     * and the amount paid with that card.
     */
    @Test
    fun aListedTicketIsExchangedForADearerTrainAndPaid() {
        val pnr = bookMartin()
        val paid = order(pnr, "MARTIN").getAsJsonObject("amount").get("value").asDouble
        val user = User.home().followTicketLink(pnr, "MARTIN")

        user.waitFor("Myticket exchange button").tap("Myticket exchange button").waitFor(ExchangeBookingActivity::class.java)
        user.tap("Rechercher").waitFor(ExchangeProposalActivity::class.java).waitFor("10:07")
        // The flexible fare of the 10:07 costs more than the ticket.
        user.tap("10:07").waitFor("Avec flexibilité")
        val shown = user.texts()
        val total = shown.drop(shown.indexOf("Avec flexibilité")).first { it.endsWith("€") }
        user.tap(total).waitFor("Valider").tap("Valider").waitFor("Réserver et payer")
        assertTrue(user.texts().toString(), user.shows("Total à payer"))
        user.type("Vos coordonnées", "alice@example.org").tap("Réserver et payer").waitFor(ExchangePaymentActivity::class.java)
        // The card that paid the order (12/40) is offered, its number spaced once, with its own expiry.
        for (text in listOf("XXXX XXXX XXXX 1111", "Expire le décembre 2040")) assertTrue(user.texts().toString(), user.reveal(text).showsReadable(text))
        // The "Cryptogramme" band reads at its icon (no empty title over it), and the offered card shows its cryptogram field.
        val band = user.activity()!!.findViewById<View>(R.id.credit_card_payment_message)
        assertEquals(band.findViewById<View>(R.id.panel_icon).top, band.findViewById<View>(R.id.panel_message).top)
        val offered = user.activity()!!.findViewById<View>(R.id.credit_card_payment_credit_card_view)
        assertTrue(offered.findViewById<View>(R.id.exchange_credit_card_security_number_input).isShown)
        val expiry = SimpleDateFormat("MMyy", Locale.FRANCE).format(Calendar.getInstance().apply { add(Calendar.YEAR, 2) }.time)
        user.type("Numéro de carte", "4242424242424242").type("Date d'expiration", expiry)
        // The form's own cryptogram (the offered card's field comes first).
        user.activity()!!.findViewById<View>(R.id.credit_card_payment_form).findViewById<android.widget.EditText>(R.id.card_type_editText).setText("123")
        // The pay button, under the form, the security note and the policy, scrolls into the window.
        assertTrue(user.reveal("Payer").showsReadable("Payer"))
        user.tap("Payer").waitFor("Votre échange est confirmé")
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Vous avez réglé la différence.", total)))

        // The server keeps the order on its new train and the difference paid with the card typed.
        val order = order(pnr, "MARTIN")
        val segment = order.getAsJsonArray("folders")[0].asJsonObject.getAsJsonArray("travels")[0].asJsonObject.getAsJsonArray("segments")[0].asJsonObject
        assertEquals("6105", segment.getAsJsonObject("transport").get("number").asString)
        val payment = order.getAsJsonArray("transactions").last().asJsonObject
        assertEquals(total, euros(payment.get("amount").asDouble))
        assertEquals("XXXX XXXX XXXX 4242", payment.get("maskedCardNumber").asString)
        assertEquals(paid + payment.get("amount").asDouble, order.getAsJsonObject("amount").get("value").asDouble, 0.001)
    }

    /** A dearer exchange's payment form: its save switch turned on shows the card's label section. */
    @Test
    fun theExchangePaymentsSaveSwitchShowsTheCardsLabel() {
        val user = User.home().followTicketLink(bookMartin(), "MARTIN")
        user.waitFor("Myticket exchange button").tap("Myticket exchange button").waitFor(ExchangeBookingActivity::class.java)
        user.tap("Rechercher").waitFor(ExchangeProposalActivity::class.java).waitFor("10:07")
        user.tap("10:07").waitFor("Avec flexibilité")
        val shown = user.texts()
        user.tap(shown.drop(shown.indexOf("Avec flexibilité")).first { it.endsWith("€") }).waitFor("Valider").tap("Valider")
        user.waitFor("Réserver et payer").type("Vos coordonnées", "alice@example.org").tap("Réserver et payer")
        user.waitFor(ExchangePaymentActivity::class.java).reveal("Enregistrer la carte").tap("Enregistrer la carte")
        val hint = "La carte sera enregistrée dans votre compte."
        assertTrue(user.texts().toString(), user.reveal(hint).showsReadable(hint))
    }

    /** A new trip with a change: its details draw the timeline from the top icon on the first train to the bottom one on the last. */
    @Test
    fun anExchangedTripsDetailsDrawItsTimelineTopToBottom() {
        val user = User.home().followTicketLink(StubOrders.book(server.baseUrl(), "MARTIN", from = "FRTLS", to = "FRNTS"), "MARTIN")
        user.waitFor("Myticket exchange button").tap("Myticket exchange button").waitFor(ExchangeBookingActivity::class.java)
        user.tap("Rechercher").waitFor(ExchangeProposalActivity::class.java).waitFor("06:10")
        user.tap("06:10").waitFor("Avec flexibilité").tap("0 €").waitFor("Valider").tap("Valider").waitFor("Réserver")
        user.reveal("Voir les services").tap("Voir les services").waitFor("Correspondance")
        val details = (user.activity() as FragmentActivity).supportFragmentManager.findFragmentByTag("ExchangeTravelDetailsFragmentTAG") as DialogFragment
        fun segments(v: View): List<SegmentDetailView> = when (v) {
            is SegmentDetailView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { segments(v.getChildAt(it)) }
            else -> emptyList()
        }
        val icons = segments(details.dialog!!.window!!.decorView)
            .map { it.resources.getResourceEntryName(shadowOf(it.binding.thumbnail.drawable).createdFromResId) }
        assertEquals(listOf("ic_date_timeline_single_top", "ic_date_timeline_single_bottom"), icons)
    }

    @Test
    fun aListedTicketIsCancelledWithItsRefund() {
        val martin = bookMartin()
        val durand = bookDurand()
        val user = myTicketsWith(martin to "Martin")
        val price = euros(folder(durand, "DURAND").get("price").asDouble)

        user.followTicketLink(durand, "DURAND").waitFor("Myticket cancel button").tap("Myticket cancel button")
            .waitFor("Quote cancellation quote refund amount")
        // The refund's rows read one under another, each its label, then its amount beside it.
        val rows = user.activity()!!.findViewById<ViewGroup>(R.id.quotecancellation_refund_amounts_container)
        (0 until rows.childCount - 1).forEach { assertTrue(rows.getChildAt(it).bottom <= rows.getChildAt(it + 1).top) }
        val refundRow = rows.getChildAt(rows.childCount - 1)
        val label = refundRow.findViewById<View>(R.id.linear_amount_title)
        assertTrue(user.showsReadable("Quote cancellation quote refund amount") && user.showsReadable(price))
        assertTrue(label.right <= refundRow.findViewById<View>(R.id.linear_amount_value).left)
        // The screen scrolls down to the ticket's summary: its reference and name.
        for (text in listOf(durand, "DURAND")) assertTrue(text, user.reveal(text).showsReadable(text))
        // The summary shows no empty line, no empty coloured bar (its trip stands on the ticket's background) and no bicycle count.
        val summary = user.activity()!!.findViewById<View>(R.id.quotecancellation_ticket_summary)
        assertEquals(emptyList<String>(), blanks(summary).map { it.resources.getResourceEntryName(it.id) })
        assertFalse(user.texts().toString(), user.shows("x0"))
        user.type("Adresse e-mail", "bob@example.org").tap("Quotecancellation cancel button").waitFor("Cancellation confirmation ok")
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Cancellation confirmation refund amount", price)))
        // The way back to the tickets reads at the top of the screen, with no empty message bar above it.
        assertTrue(user.showsReadable("Finalize cancellation my trips button"))
        assertEquals(0, user.activity()!!.findViewById<View>(R.id.finalize_cancellation_my_trips_button).top)
        // My tickets no longer lists the cancelled ticket.
        user.tap("Finalize cancellation my trips button").waitFor(MyTicketsActivity::class.java).waitFor("Push ratings later")
            .tap("Push ratings later").waitFor(martin)
        assertFalse(user.texts().toString(), user.shows(durand))

        // The server has cancelled the order and refunded its price to the card.
        val order = order(durand, "DURAND")
        assertEquals("CANCELLED", order.getAsJsonArray("folders")[0].asJsonObject.get("status").asString)
        val refund = order.getAsJsonArray("transactions").map { it.asJsonObject }.single { it.get("type").asString == "REFUND" }
        assertEquals(price, euros(refund.get("amount").asDouble))
        // The other ticket is untouched.
        assertEquals("ACTIVE", folder(martin, "MARTIN").get("status").asString)
    }

    /**
     * On a 9-inch tablet My tickets opens its add-ticket form beside the list, whose mode switch names each mode and
     * switches the form, and which imports a ticket; the ticket then opens there, as does a row tapped, next to the list
     * that shows both.
     */
    @Test
    @Config(qualifiers = "sw800dp-w800dp-h1280dp-xlarge-port")
    fun onATabletTicketsOpenBesideTheList() {
        val martin = bookMartin()
        val durand = bookDurand()
        val user = openMyTickets().waitFor("Add new ticket by name button")
        // The form's mode switch names each mode on its button: the station's one shows the form by train and date, the
        // online one the form by reference and name again.
        for (text in listOf("En ligne : par référence et nom", "En gare ou en boutique : par train et date")) assertTrue(text, user.showsReadable(text))
        user.tap("En gare ou en boutique").waitFor("Add new ticket by train button")
        assertFalse(user.texts().toString(), user.shows("Add new ticket by name button"))
        assertTrue(user.reveal("Add new ticket by train button").showsReadable("Add new ticket by train button"))
        user.tap("En ligne").waitFor("Add new ticket by name button")
        user.type("Référence du dossier", martin).type("Nom du voyageur", "Martin").tap("Add new ticket by name button")
            .waitFor(martin).waitFor("Lyon Part-Dieu")
        user.tap("Action add ticket").waitFor("Add new ticket by name button").type("Référence du dossier", durand)
            .type("Nom du voyageur", "Durand").tap("Add new ticket by name button").waitFor(durand).waitFor("Lille Europe")
        // The first row opens its ticket in place of the other one, beside the list.
        user.tap(martin).waitFor("Lyon Part-Dieu")
        // Its train shows no empty band.
        fun segments(v: View): List<View> = when (v) {
            is SegmentView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { segments(v.getChildAt(it)) }
            else -> emptyList()
        }
        val trains = segments(user.activity()!!.window.decorView).filter { it.isShown }
        assertTrue(trains.isNotEmpty())
        assertEquals(emptyList<View>(), trains.flatMap { blanks(it) })
        assertFalse(user.texts().toString(), user.shows("Lille Europe"))
        assertTrue(user.activity() is MyTicketsActivity)
        for (text in listOf("Paris → Lyon", "Paris → Lille", "Button exchange")) assertTrue(text, user.reveal(text).showsReadable(text))
        // The list's rows show no empty button and no blank band.
        assertEquals(emptyMap<String, List<String>>(), user.rowsBlanks())
    }

    /**
     * A row opens the old ticket screen, refreshed from the server (json/mvfService) with no error; its cancel quotes the
     * refund and cancels the ticket; back from the confirmation leads to My tickets, without it. The server cancels and
     * refunds the order; the other ticket is untouched.
     */
    @Test
    fun aRowsOldTicketScreenCancelsItsTicket() {
        val martin = bookMartin()
        val durand = bookDurand()
        val user = myTicketsWith(martin to "Martin", durand to "Durand")
        val price = euros(folder(durand, "DURAND").get("price").asDouble)
        val fare = folder(durand, "DURAND").getAsJsonArray("travels")[0].asJsonObject.getAsJsonArray("segments")[0].asJsonObject
            .getAsJsonArray("fares")[0].asJsonObject.get("name").asString

        // The stored ticket has no fare: the screen shows the server's order.
        user.tap(durand).waitFor(OldTicketActivity::class.java).waitFor(fare)
        assertFalse(user.texts().toString(), user.texts().any { it.startsWith("ERR") })
        assertTrue(user.showsAnAnswersAlert())
        user.tap("Button cancel").waitFor(QuoteCancellationActivity::class.java).waitFor("$price Quotecancellation refund bankcard")
        user.type("Adresse e-mail", "bob@example.org").type("Téléphone portable", "0612345678").tap("After sale cgv sncf checkbox")
            .tap("Quote Cancellation Cancel Button").waitFor(FinalizeCancellationActivity::class.java)
        // The refund's block reads under its title, with no empty line.
        assertTrue(user.showsReadable("Détail du remboursement"))
        assertEquals(emptyList<String>(), blanks(user.activity()!!.window.decorView).map { it.resources.getResourceEntryName(it.id) })
        assertTrue(user.texts().toString(), user.texts().any { it.endsWith("Refundment message $price") })
        // Back leads to My tickets, which no longer lists the cancelled ticket.
        user.back().waitFor(MyTicketsActivity::class.java).waitFor("Push ratings later").tap("Push ratings later").waitFor(martin)
        assertFalse(user.texts().toString(), user.shows(durand))
        assertTrue(user.showsAnAnswersAlert())

        val order = order(durand, "DURAND")
        assertEquals("CANCELLED", order.getAsJsonArray("folders")[0].asJsonObject.get("status").asString)
        val refund = order.getAsJsonArray("transactions").map { it.asJsonObject }.single { it.get("type").asString == "REFUND" }
        assertEquals(price, euros(refund.get("amount").asDouble))
        assertEquals("ACTIVE", folder(martin, "MARTIN").get("status").asString)
    }

    /**
     * The old ticket screen's exchange: its quote from now shows the first train after it, "Next departure" the following
     * one, whose additional charge is paid with the card chosen and its expiry and cryptogram typed. The server keeps the
     * new train and the amount paid.
     */
    @Test
    fun aRowsOldTicketScreenExchangesItsTicketForTheNextDeparture() {
        val pnr = bookMartin()
        val user = myTicketsWith(pnr to "Martin")
        user.tap(pnr).waitFor(OldTicketActivity::class.java).waitFor("Button exchange").tap("Button exchange")
            .waitFor(QuoteExchangeActivity::class.java).tap("Change date button").waitFor("Next departure button")
        fun shown(id: Int) = user.activity()!!.findViewById<TextView>(id).text.toString()
        val first = shown(R.id.new_departure_time_text_view)
        user.tap("Next departure button")
        val deadline = System.currentTimeMillis() + 20_000
        while (shown(R.id.new_departure_time_text_view) == first && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            user.settle()
        }
        val departure = shown(R.id.new_departure_time_text_view)
        val charge = shown(R.id.exchange_summary_fee_text_view).substringAfter("Modify quote additional amount ")

        val year = Calendar.getInstance().get(Calendar.YEAR)
        user.tap("Valid button").waitFor(FinalizeExchangeActivity::class.java).tap("Payment card to fill").tap("Payment card visa")
            .tap("$year").tap("${year + 2}").type("Cryptogramme", "123").type("Adresse e-mail", "alice@example.org")
            .type("Téléphone portable", "0612345678").tap("Action pay").waitFor(ConfirmExchangeActivity::class.java)
        assertTrue(user.texts().toString(), user.shows("Upsell add price$charge"))

        // The server keeps the order on the train quoted and the additional charge paid.
        val segment = folder(pnr, "MARTIN").getAsJsonArray("travels")[0].asJsonObject.getAsJsonArray("segments")[0].asJsonObject
        val time = SimpleDateFormat("HH:mm", Locale.FRANCE).format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.FRANCE)
            .parse(segment.get("departureDate").asString)!!)
        assertEquals(departure, time)
        assertTrue(user.texts().toString(), user.shows(segment.getAsJsonObject("transport").get("number").asString))
        val payment = order(pnr, "MARTIN").getAsJsonArray("transactions").last().asJsonObject
        assertEquals(charge, euros(payment.get("amount").asDouble))
    }

    @Test
    fun aTicketsWeatherAndDoorToDoorItineraryShowTheServersAnswers() {
        val pnr = bookMartin()
        var user = myTicketsWith(pnr to "Martin")

        // The forecasts come with the tickets' sync, which runs as My tickets opens: the user comes back to it.
        val deadline = System.currentTimeMillis() + 60_000
        while (user.activity()!!.findViewById<View>(R.id.aftersaleticket_iv_weather)?.isShown != true) {
            assertTrue("no forecast on the ticket", System.currentTimeMillis() < deadline)
            user.back().tap("Navigation drawer open accessibility").tap("Action bar my tickets").putOffRating().waitFor(pnr)
        }
        user.tap(R.id.aftersaleticket_iv_weather).waitFor(WeatherActivity::class.java)
        // Today's temperatures at the arrival station, as the server forecasts them.
        val today = weather("FRLPD").getAsJsonArray("weatherDayInfos")[0].asJsonObject.getAsJsonArray("weatherInfos")
        val degree = RuntimeEnvironment.getApplication().getString(R.string.f777_degree)
        val temperatures = today.map { "${it.asJsonObject.get("temperature").asDouble.toInt()}$degree" }
        assertTrue(user.texts().toString(), user.texts().containsAll(temperatures))

        // The door-to-door itinerary from a place to the departure station.
        user.back().waitFor(pnr).tap("Door to door itinerary").waitFor(DetailedItineraryActivity::class.java)
        // A place the server does not know reads the empty-address message.
        val noMatch = RuntimeEnvironment.getApplication().getString(R.string.WRN_MUR_EMPTY_ADDRESS)
        user.tap("Local itineraries filter").type("Door to door", "Nulle part ici").waitFor(noMatch)
        assertTrue(user.texts().toString(), user.showsReadable(noMatch))
        // The address field reads its label above the address typed.
        assertEquals("Door to door outward adress", user.labelOf("Nulle part ici"))
        user.type("Door to door", "Tour Eiffe").waitFor("Tour Eiffel").tap("Tour Eiffel")
            .waitFor(DetailedItineraryActivity::class.java).waitFor("Tour Eiffel")
        assertTrue(user.texts().toString(), user.showsReadable(itineraryFare("P-TOUR-EIFFEL", "FRPLY")))
        // Its cards show no empty line.
        assertEquals(emptyList<View>(), blanks(user.activity()!!.findViewById(R.id.detail_itinerary_overview_container)))
        // A second search lists the recent place under its header, with no empty line where an error would read.
        user.tap("Local itineraries filter").type("Door to door", "Tour Eiffe").waitFor("Tour Eiffel")
        assertEquals(emptyList<View>(), blanks(user.activity()!!.findViewById<View>(R.id.autocomplete_result).parent as View))
        user.tap("Tour Eiffel").waitFor(DetailedItineraryActivity::class.java)
        // The itinerary reads from the place to the train, then the arrival side, scrolled to.
        val order = listOf("Tour Eiffel", itineraryFare("P-TOUR-EIFFEL", "FRPLY"), "Paris Gare de Lyon", "Itinerary overview title multi")
        for (text in order) assertTrue(text, user.reveal(text).showsReadable(text))
        assertEquals(order, user.texts().filter { it in order }.distinct())
        // Its card opens the itinerary's sections, from the place to the departure station.
        val fare = itineraryFare("P-TOUR-EIFFEL", "FRPLY")
        user.tap(fare).waitFor(LocalItineraryDetailsActivity::class.java).showsSections("Tour Eiffel", "Paris Gare de Lyon")
        // The arrival side: a place searched under the arrival's overview, whose card opens the sections from the arrival station.
        user.back().waitFor(DetailedItineraryActivity::class.java).tap("Local itineraries filter", "Itinerary overview title multi")
            .type("Door to door", "Tour Eiffe").waitFor("Tour Eiffel").tap("Tour Eiffel").waitFor(DetailedItineraryActivity::class.java)
        user.tap(fare, "Itinerary overview title multi").waitFor(LocalItineraryDetailsActivity::class.java)
            .showsSections("Lyon Part-Dieu", "Tour Eiffel")
    }

    /**
     * In a DEV-profile build (start.profile, as -Dstart.profile=dev gives): a listed ticket's segment, held on
     * the old ticket screen, sends its departure to the watch through Play services' data layer (start.WearableDataLayer),
     * whose listener service posts the notification that opens the watch's barcodes.
     */
    @Test
    @Config(shadows = [ServiceBindingShadow::class, WearableDataLayer.BuilderShadow::class, WearableDataLayer.DataApiShadow::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDevBuildsHeldTicketSendsItsDepartureToTheWatch() {
        System.setProperty("start.profile", "dev")
        try {
            // The ticket's link imports it and its folder's screen fetches its barcodes; back leads to My tickets.
            val pnr = bookMartin()
            val user = User.home().followTicketLink(pnr, "MARTIN").waitFor("Myticket cb2d button").back()
            assertTrue(user.activity() is MyTicketsActivity)
            user.putOffRating().waitFor(pnr)
            user.tap(pnr).waitFor(OldTicketActivity::class.java).waitFor("6101").hold("6101")

            val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            fun watch() = notifications.allNotifications.firstOrNull { n -> n.actions?.any { shadowOf(it.actionIntent).savedIntent.component?.className == WatchCB2DActivity::class.java.name } == true }
            val deadline = System.currentTimeMillis() + 20_000
            while (watch() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                user.settle()
            }
            // The departure's texts name the trip's own stations, its time and the traveller's seat.
            val texts = notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
            val departure = texts.first { it.startsWith("Votre train a destination de Lyon Part-Dieu partira de Paris Gare de Lyon le ") }
            assertTrue(texts.toString(), "Départ à " + departure.takeLast(5) in texts && texts.any { Regex("Voiture \\w+, place \\w+").containsMatchIn(it) })
            val action = watch()!!.actions.single()
            assertEquals("E-billet", action.title.toString())
            user.arrive(shadowOf(action.actionIntent).savedIntent)
            assertTrue(user.activity() is WatchCB2DActivity)
            assertTrue(user.texts().toString(), user.shows("ALICE MARTIN"))
        } finally {
            System.clearProperty("start.profile")
        }
    }

    /** An itinerary's sections read in order: from its origin, a walk to the bus (its line and direction), to its destination. */
    private fun User.showsSections(from: String, to: String) {
        val sections = listOf(from, "Walk", "Bus 1", "Vers Arrêt", to)
        for (text in sections) assertTrue(text, reveal(text).showsReadable(text))
        assertEquals(sections, texts().mapNotNull { shown -> sections.firstOrNull { shown.startsWith(it) } }.distinct())
    }

    private fun weather(station: String): JsonObject {
        val c = URL(server.baseUrl() + "vmx/vmw/v1/weather").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"resarailCodes":["$station"]}""".toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonArray[0].asJsonObject
    }

    /** The fare line of the server's first public-transport itinerary from a place to a station, as its card reads it. */
    private fun itineraryFare(place: String, station: String): String {
        fun get(path: String) = JsonParser.parseString((URL(server.baseUrl() + path).openConnection() as HttpURLConnection)
            .inputStream.bufferedReader().readText()).asJsonObject
        val from = get("mur/api/location/place?id=$place").getAsJsonObject("place")
        val to = get("mur/api/location/place?type=G&id=$station").getAsJsonObject("place")
        val date = URLEncoder.encode(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.FRANCE).format(Date()), "UTF-8")
        val itineraries = get("mur/api/localItineraries?originLatitude=${from["latitude"]}&originLongitude=${from["longitude"]}" +
            "&destinationLatitude=${to["latitude"]}&destinationLongitude=${to["longitude"]}&date=$date")
        val fare = itineraries.getAsJsonObject("publicTransportData").getAsJsonArray("journeys")[0].asJsonObject.get("journeyFare").asString
        return RuntimeEnvironment.getApplication().getString(R.string.door_to_door_price, fare)
    }
}
