package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.OldChainBooking
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket.MyTicketActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import start.ServiceBindingShadow
import start.User

/** The proposal chosen on the server's search is booked, and the basket screen shows its travel and price. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class BasketActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        OldChainBooking.online()
    }

    @After fun stop() = server.stop()

    /**
     * From the start, a one-way trip: the fare chosen is booked into the basket, which shows the trip and its
     * price, and the insurance offered on it, chosen from its information screen; the passengers' step and a card
     * payment (a voucher added on it, then removed) lead to the confirmation of the order the server keeps, with its
     * insurance, and to its card on the bar home.
     */
    @Test
    fun chosenFareIsBookedIntoTheBasketThenPaidAndConfirmed() {
        val user = TapBooking.search(User.home()).tap("06:52").tap("78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        assertTrue(user.texts().toString(), user.shows("Paris Montparnasse") && user.shows("Bordeaux Saint-Jean") && user.shows("78,90 €"))
        assertTrue(user.shows("ALLER") && !user.shows("RETOUR"))
        // No empty note of what the price includes.
        assertFalse(user.activity().findViewById<View>(R.id.tv_total_price_included_note).isShown)
        // The ticket's delivery mode reads under its price-freeze row, the basket scrolled to it.
        assertTrue(user.reveal("En savoir plus").showsReadable("En savoir plus"))
        // Its "Modifier" lists the ticket's modes: a mode's "En savoir plus" opens its information, and its name chooses it,
        // back in the basket.
        user.tap("Modifier").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode.DeliveryModeActivity::class.java)
        // A one-way trip's modes show no route nor title over their list.
        for (id in listOf(R.id.deliverymode_journey_od_origin, R.id.deliverymode_journey_od_separator, R.id.deliverymode_journey_od_destination, R.id.deliverymode_title)) {
            assertFalse(user.activity().findViewById<View>(id).isShown)
        }
        user.tap("En savoir plus").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode.DeliveryModeInformationActivity::class.java)
            .back().waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode.DeliveryModeActivity::class.java)
            .tap("Common deliverymode tkd").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        // The ticket's insurance row, with its price; its link opens the insurance's information (its policy lines), whose
        // validation chooses it: the row's "yes" is checked, and the details and the total add its price.
        for (text in listOf("Common insurance", "7,90 €", "assurance annulation voyage", "Oui", "Non")) {
            assertTrue(text, user.reveal(text).showsReadable(text))
        }
        user.reveal("Basket advantages button").tap("Basket advantages button")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance.InsuranceInformationsActivity::class.java)
        assertTrue(user.texts().toString(), user.showsReadable("ANNULATION"))
        user.reveal("Validate insurance button").tap("Validate insurance button")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        assertTrue(user.activity().findViewById<android.widget.RadioButton>(R.id.basket_insurances_radio_yes).isChecked)
        for (text in listOf("Insurance with", "86,80 €")) assertTrue(text, user.reveal(text).showsReadable(text))
        user.tap("Basket ticket show details")
        val details = OldChainBooking.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(details.toString(), "86,80 €" in details && user.showsReadable("86,80 €"))
        user.back()
        // The price-freeze row's switch reads its word.
        assertTrue(user.reveal("Activer l'option").showsReadable("Activer l'option"))

        // The passengers' step shows no empty line for what its code shows only when there is one.
        user.tap("Basket validate continue")
        assertFalse(listOf(R.id.view_passenger_information_accessibility_title, R.id.include_user_infos_fidelity_number,
            R.id.include_user_infos_commercial_card, R.id.order_item_header_fare_name, R.id.include_user_infos_address,
            R.id.include_user_infos_commercial_card_alert).any { user.activity().findViewById<View>(it).isShown })
        // The birthday still to give reads its label before its star.
        assertTrue(user.texts().toString(), user.showsReadable("Common birthday *"))
        user.back()
        TapBooking.passengers(user)
        // The business switch shows for a business user alone, in its card.
        assertFalse(user.activity().findViewById<View>(R.id.payment_vpro_switch).isShown)
        // The payment step's voucher entry opens the voucher screen (its code field and OK alone), where an unknown code
        // is refused with the server's word; BIENVENUE10 comes back as the recap, 10,00 € off the price to pay. Its reset
        // brings the entry and the full price back, paid as such.
        user.reveal("Ajouter un code avantage").tap("Ajouter un code avantage").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher.VoucherActivity::class.java)
        assertFalse(user.texts().toString(), user.shows("Voucher apply"))
        assertFalse(user.activity().findViewById<View>(R.id.discount_code_error).isShown)
        user.type("Code avantage", "PRINTEMPS5").tap("OK").waitFor("Bon d'achat inconnu")
        // The popup reads its message above its button.
        assertTrue(user.texts().toString(), user.texts().indexOf("Bon d'achat inconnu") in 0 until user.texts().indexOf("Fermer"))
        user.tap("Fermer").type("Code avantage", "BIENVENUE10").tap("OK").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.PaymentActivity::class.java)
        for (text in listOf("Promo codes payment added BIENVENUE10", "-10,00 €", "76,80 €", "Common pay with price 76,80 €")) {
            assertTrue(text, user.reveal(text).showsReadable(text))
        }
        assertFalse(user.shows("Ajouter un code avantage"))
        user.reveal("Retirer le code avantage").tap("Retirer le code avantage").tap("Common picker yes")
        assertTrue(user.texts().toString(), user.reveal("Ajouter un code avantage").showsReadable("Ajouter un code avantage")
            && !user.shows("Promo codes payment added") && user.shows("Common pay with price 86,80 €"))
        TapBooking.card(user, "123")
        // The payment step shows no empty message with its bare button, nor an empty line on its card form, and its bar's title.
        assertFalse(user.texts().toString(), "OK" in user.texts())
        assertFalse(user.activity().findViewById<View>(R.id.payment_card_instructions).isShown)
        assertTrue(user.showsReadable("Title payment"))
        user.tap("Common pay with price 86,80 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        val reference = TapBooking.reference(user)
        assertTrue(user.shows(reference))
        // The order's insurance, with its policy number, and the amount paid with it.
        for (text in listOf("Assurance annulation voyage", "86,80 €")) assertTrue(text, user.reveal(text).showsReadable(text))
        // The recap's parts below its placeholders show in the window too, and the whole confirmation reads, scrolled to,
        // above the bottom bar.
        for (text in listOf("Passe sanitaire", "Vérifiez les documents demandés", "Folder recap full details", "Demander une assistance", "Conf thanks title", "Un e-mail de confirmation")) {
            assertTrue(user.texts().toString(), user.reveal(text).showsReadable(text))
        }
        // The sanitary title stands apart from its icon.
        val sanitary = user.activity().findViewById<View>(R.id.sanitary_message_view)
        assertTrue(sanitary.findViewById<View>(R.id.panel_title).left > sanitary.findViewById<View>(R.id.panel_icon).right)
        assertTrue(!user.shows("Folder recap eurostar button") && !user.activity().findViewById<View>(R.id.confirm_save_credit_card).isShown)
        // The summary reads the amount paid under its word, with no empty footer, link or sign.
        assertTrue(user.texts().toString(), user.reveal("Payé").showsReadable("Payé"))
        assertFalse(listOf(R.id.confirm_footer_text, R.id.summary_extra_label, R.id.linear_image_text_value)
            .any { user.activity().findViewById<View>(it).isShown })
        // Nothing shows under the recap, which ends the page.
        val recap = user.activity().findViewById<View>(R.id.summary_view).parent as View
        val page = recap.parent as ViewGroup
        assertEquals(recap, (0 until page.childCount).map { page.getChildAt(it) }.last { it.isShown && it.height > 0 })
        val order = TapBooking.order(reference)
        assertEquals(86.8, order.getAsJsonObject("amount").get("value").asDouble, 0.001)
        val folder = order.getAsJsonArray("folders")[0].asJsonObject
        assertEquals(1, folder.getAsJsonArray("travels").size())
        // The travel's payment and the insurance's, which the folder's insurance names.
        assertEquals(2, folder.getAsJsonArray("transactionIds").size())
        val insurance = folder.getAsJsonObject("insurance")
        assertEquals("ASSURANCE ANNULATION VOYAGE", insurance.get("name").asString)
        assertEquals(7.9, insurance.getAsJsonObject("price").get("value").asDouble, 0.001)
        assertEquals(folder.getAsJsonArray("transactionIds")[1], insurance.getAsJsonArray("transactionIds")[0])

        // The bar home (a trip's link opens it) shows the paid ticket's card, with nothing empty on it, and neither a
        // Eurostar check-in nor an option to confirm, which belong to other trips.
        user.play("link https://www.travel.example/trainjourney/trajet/Paris/Bordeaux").waitFor("Upcoming travel full details")
        assertFalse(user.texts().toString(), user.shows("Upcoming travel eurostar chek in button") || user.shows("Upcoming travel confirm option"))
        fun blanks(v: View): List<Int> = when {
            !v.isShown || v.height == 0 -> emptyList()
            v is TextView -> if (v.text.isBlank()) listOf(v.id) else emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { blanks(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertEquals(emptyList<Int>(), blanks(user.activity().findViewById(R.id.booking_upcoming_travel)))
        // The card's exchange and cancel each open the ticket's folder.
        for (action in listOf("Échanger", "Annuler")) {
            user.reveal(action).tap(action).waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket.MyTicketActivity::class.java)
                .waitFor(reference).back()
        }
    }

    /**
     * From the start, two passengers: the home's passengers row opens their screen, where the first one's row opens its
     * profile (made a senior, at a senior's price) and a second adult is added; both
     * are named on the passengers' step and paid for with a voucher, and the server's order holds both.
     */
    @Test
    fun twoPassengersAreBookedPaidAndConfirmed() {
        val user = User.home().tap("Common passengers single 1").waitFor(BookingPassengersActivity::class.java)
            .tap("Adulte (26 à 59 ans)").waitFor(PassengerProfileActivity::class.java)
            .tap("Adulte (26-59 ans)").tap("Senior (60 ans et +)").tap("Common validate").waitFor(BookingPassengersActivity::class.java)
        assertTrue(user.texts().toString(), user.shows("Senior"))
        user.tap("26-59").tap("Common validate").waitFor(BookingActivity::class.java)
        TapBooking.search(user).tap("06:52").tap("150,00 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        assertTrue(user.texts().toString(), user.shows("x2") && user.shows("150,00 €"))
        // The ticket's delete and details words read; the details open headed by the ticket's price (counted once), with both
        // passengers and the fare one under the other, the train's duration with its number and both seats with their positions.
        for (word in listOf("Common delete", "Basket ticket show details")) assertTrue(word, user.reveal(word).showsReadable(word))
        user.tap("Basket ticket show details")
        assertFalse(user.texts().toString(), user.shows("Jump seat"))
        // A one-way trip's details show no return date row.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.basket_traveldetails_inward_date).isShown)
        for (text in listOf("150,00 €", "2h04", "Place 2", "Senior (60 ans et plus)", "Adulte (26 à 59 ans)", "Tarif Loisir")) assertTrue(text, user.reveal(text).showsReadable(text))
        // Each seat's card names its position, labelled from the code the cart gives (window, then aisle).
        val app = RuntimeEnvironment.getApplication()
        for (text in listOf(app.getString(R.string.placement_label_FENETRE), app.getString(R.string.placement_label_COULOIR))) {
            assertTrue(text, user.reveal(text).showsReadable(text))
        }
        user.back()

        TapBooking.passengers(user).tap("Include user passenger 2").tap("Civility mrs").type("Prénom", "Berthe")
            .type("Nom", "Martin").type("Common birthday", "02041985").tap("Common validate")
        // The passengers' forms read one under the other.
        for (form in listOf("Include user passenger 1", "Include user passenger 2")) assertTrue(form, user.reveal(form).showsReadable(form))
        // The first one, booked as a senior, reads as one.
        assertTrue(user.texts().toString(), user.shows("Senior (60 ans et plus)"))
        user.tap("Common validate and pay")
        // Paid with the voucher BIENVENUE10, at the price shown: 10,00 € less.
        user.reveal("Ajouter un code avantage").tap("Ajouter un code avantage").type("Code avantage", "BIENVENUE10").tap("OK")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.PaymentActivity::class.java)
        TapBooking.card(user, "123").tap("Common pay with price 140,00 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        val reference = TapBooking.reference(user)
        assertEquals(140.0, TapBooking.order(reference).getAsJsonObject("amount").get("value").asDouble, 0.001)
        val folder = TapBooking.order(reference).getAsJsonArray("folders")[0].asJsonObject
        assertEquals(listOf("Alice", "Berthe"), folder.getAsJsonArray("passengers").map { it.asJsonObject.get("firstname").asString.replaceFirstChar { c -> c.uppercaseChar() } }.sorted())
        // The ticket's link opens its folder, which names both passengers one under the other, and each seat's placement
        // in words.
        user.play("link https://www.travel.example/mytravel_new?pnrRef=$reference&name=MARTIN").waitFor(MyTicketActivity::class.java)
        for (name in listOf("Alice Martin", "Berthe Martin", "Fenêtre", "Couloir")) assertTrue(name, user.reveal(name).showsReadable(name))
    }

    /**
     * From the start, a second ticket added from the basket ("Ajouter un billet", in the action colour: the form keeps its stations, a day is
     * chosen again and the search run) joins the first: the basket holds both and their total. The first one's insurance,
     * chosen by its "Oui" or its information screen, is priced on it alone; the bar home's basket icon opens the basket
     * again. Paid together with a passenger each (their birth dates read as dates), each order on the server keeps its own
     * passenger, the first one its insurance.
     */
    @Test
    fun aSecondTicketJoinsTheFirstInTheBasket() {
        val user = TapBooking.search(User.home()).tap("06:52").tap("78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        // "Ajouter un billet" reads in the action colour, not in the magenta of a missing colour.
        val add = user.activity().findViewById<View>(R.id.basket_add_item_button).findViewById<TextView>(R.id.left_drawable_button_view_button)
        assertEquals(ContextCompat.getColor(add.context, R.color.action), add.currentTextColor)
        assertTrue(user.reveal("Ajouter un billet").showsReadable("Ajouter un billet"))
        user.tap("Ajouter un billet").tap("Common day today").tap(TapBooking.day(3)).tap("Valider")
        // The form unfolds to its search button half a second after the day is chosen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        user.tap("Rechercher").waitFor("06:52").tap("06:52").tap("78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        assertTrue(user.texts().toString(), user.texts().count { it == "ALLER" } == 2 && user.shows("157,80 €"))
        // "Oui" on the first ticket's insurance prices it on that ticket only (the basket's lines, one a ticket, and its total),
        // and that ticket's information screen answers it: back unchooses it, its validation chooses it again.
        val insurances = { user.texts().filter { it.startsWith("Insurance with") } }
        user.reveal("Oui").tap("Oui")
        assertTrue(user.texts().toString(), insurances() == listOf("Insurance with", "Insurance without") && user.shows("165,70 €"))
        user.tap("Basket advantages button").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance.InsuranceInformationsActivity::class.java)
            .back().waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        assertTrue(user.texts().toString(), insurances() == listOf("Insurance without", "Insurance without") && user.shows("157,80 €"))
        user.tap("Basket advantages button").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance.InsuranceInformationsActivity::class.java)
            .reveal("Validate insurance button").tap("Validate insurance button")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        assertTrue(user.texts().toString(), insurances() == listOf("Insurance with", "Insurance without") && user.shows("165,70 €"))
        // The bar home (a trip's link opens it) shows the basket's icon with its count, which opens the basket with its tickets.
        user.play("link https://www.travel.example/trainjourney/trajet/Paris/Bordeaux").tap("Basket accessibility 2")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        assertTrue(user.texts().toString(), user.texts().count { it == "ALLER" } == 2 && user.shows("165,70 €"))

        user.tap("Basket validate continue").tap("Include user passenger 1").tap("Civility mr").type("Prénom", "Theo")
            .type("Nom", "Lambert").type("Common birthday", "15031990").tap("Common validate")
            .tap("Common fill").type("Common mobilenumber", "0623456789").type("Common email address", "theo@example.org").tap("Common validate")
            // The second ticket's passenger.
            .tap("Common fill").tap("Civility mrs").type("Prénom", "Nadia").type("Nom", "Lambert")
            .type("Common birthday", "05091950").tap("Common validate")
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("15/03/1990", "05/09/1950")))
        // The two tickets' passenger blocks stand one under the other.
        val blocks = user.activity().findViewById<android.view.ViewGroup>(R.id.passengers_information_container)
        assertTrue(blocks.childCount == 2 && blocks.getChildAt(1).top >= blocks.getChildAt(0).bottom)
        TapBooking.card(user.tap("Common validate and pay"), "123").tap("Common pay with price 165,70 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        val references = user.texts().filter { Regex("[A-Z0-9]{6}").matches(it) }
        // Both orders read, one under the other.
        for (reference in references) assertTrue(reference, user.reveal(reference).showsReadable(reference))
        // Theo's ticket, the first, alone is insured.
        assertEquals(listOf("Nadia false", "Theo true"), references.map { TapBooking.order(it, "LAMBERT").getAsJsonArray("folders")[0].asJsonObject
            .let { it.getAsJsonArray("passengers").single().asJsonObject.get("firstname").asString.replaceFirstChar { c -> c.uppercaseChar() } +
                " " + (it.get("insurance")?.isJsonObject == true) } }.sorted())
    }

    /**
     * From the start, back from the basket leads to the proposals, then back through the fare's details to the
     * search's trains and the home, which back closes: the booking hub that made the basket is no longer under it.
     */
    @Test
    fun backFromTheBasketLeadsToTheProposalsTheSearchAndTheHome() {
        val user = TapBooking.search(User.home()).tap("06:52").tap("78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        user.back().waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.OutwardProposalsActivity::class.java)
            .back().waitFor(FareDetailActivity::class.java).back().waitFor(OutwardProposalsActivity::class.java)
            .back().waitFor(BookingActivity::class.java).back()
        assertEquals(null, user.activity())
    }

    /**
     * From the start, a passenger made young in its profile: the search asks its age, the fare is a young one's, and the
     * passengers' step labels it with that age; paying there with the forms empty shows why.
     */
    @Test
    fun aYoungPassengersAgeIsAskedAndShownOnThePassengersStep() {
        val user = User.home().tap("Common passengers single 1").waitFor(BookingPassengersActivity::class.java)
            .tap("Adulte (26 à 59 ans)").waitFor(PassengerProfileActivity::class.java)
            .tap("Adulte (26-59 ans)").tap("Jeune").tap("Common validate").waitFor(BookingPassengersActivity::class.java)
            .tap("Common validate").waitFor(BookingActivity::class.java)
        TapBooking.search(user, youngAge = "17").tap("06:52").tap("59,20 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
            .tap("Basket validate continue").waitFor("Jeune (17 ans)")
        assertTrue(user.texts().toString(), !user.shows("Adulte"))
        // Paying with the forms left empty says why, at the top of the step.
        assertTrue(user.texts().toString(), user.tap("Common validate and pay").showsReadable("User informations no user error message tkd"))
    }

    /** Six passengers fill the passengers' screen, whose travellers' row is then disabled; removing one enables it again. */
    @Test
    fun removingOneOfSixPassengersEnablesTheTravellersRowAgain() {
        val user = User.home().tap("Common passengers single 1").waitFor(BookingPassengersActivity::class.java)
        repeat(6) { user.tap("26-59") }
        val row = user.activity().findViewById<View>(R.id.booking_passengers_coverflow)
        assertFalse(row.isEnabled)
        assertTrue(user.tap("Retirer").settle().let { row.isEnabled })
    }

    /** The basket kept on the server comes back from the menu's basket item (consult-basket dialog) in the basket's consultation form. */
    @Test
    fun basketKeptOnTheServerIsConsultedFromTheMenu() {
        val app = RuntimeEnvironment.getApplication()
        val owner = HumanTraveler().apply { firstName = "Alice"; lastName = "Martin" }
        val wishes = OldChainBooking.wishes(owner)
        val booked = OldChainBooking.book(wishes)
        AppPreferences2.setBasketNbItems(1)
        val host = Robolectric.buildActivity(BasketActivity::class.java, Intents.basket(app, wishes.passengers, owner, booked.value.order,
            OldChainBooking.paymentData(booked), false, wishes, booked.alerts, false)).setup().get()

        shadowOf(host).clickMenuItem(R.id.consultbasket_action)
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(host).nextStartedActivity
            Thread.sleep(50)
        }
        assertNotNull("the consulted basket did not open", next)
        assertTrue(next!!.getBooleanExtra("ConsultBasket", false))
        assertEquals(booked.value.order.orderItems[0].pnrs, (next.getSerializableExtra("ORDER_KEY") as MobileOrder).orderItems[0].pnrs)
        val consulted = Robolectric.buildActivity(BasketActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(OldChainBooking.texts(consulted.window.decorView).any { it.contains("Lyon") })
    }

    /**
     * From the start, a one-way trip: the fare's booking goes on while the screen is turned off (the booking hub
     * stopped as it books) and, the screen on again, opens the basket.
     */
    @Test
    fun theBookingGoesOnWhileTheScreenIsOff() {
        val app = RuntimeEnvironment.getApplication()
        val hubs = mutableListOf<Intent>()
        app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: android.app.Activity, state: android.os.Bundle?) {
                if (activity is BookingHubActivity) hubs += Intent(activity.intent)
            }
            override fun onActivityStarted(activity: android.app.Activity) {}
            override fun onActivityResumed(activity: android.app.Activity) {}
            override fun onActivityPaused(activity: android.app.Activity) {}
            override fun onActivityStopped(activity: android.app.Activity) {}
            override fun onActivitySaveInstanceState(activity: android.app.Activity, state: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: android.app.Activity) {}
        })
        TapBooking.search(User.home()).tap("06:52").tap("78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)

        // The same fare booked again: the screen goes off as the booking starts, and on again two seconds later.
        val hub = Robolectric.buildActivity(BookingHubActivity::class.java, hubs.first()).create().start().stop()
        Thread.sleep(2_000)
        shadowOf(Looper.getMainLooper()).idle()
        hub.restart().resume()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(hub.get()).nextStartedActivity
            Thread.sleep(50)
        }
        assertEquals(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java.name,
            next?.component?.className)
    }
}
