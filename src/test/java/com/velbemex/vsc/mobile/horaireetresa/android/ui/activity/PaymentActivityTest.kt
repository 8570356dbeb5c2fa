package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Intent
import android.os.Looper
import android.support.design.widget.TextInputLayout
import android.widget.Spinner
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers
import com.velbemex.vsc.mobile.horaireetresa.android.bean.travelersToModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.OldChainBooking
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BookingMode
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.security.Payment3DSActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.security.Payment3DSFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonParser
import java.net.URL
import java.time.LocalDate
import java.util.Calendar
import server.BackendServer
import start.ServiceBindingShadow
import start.User

/** The booked basket is paid by card on the payment screen; the confirmation that follows shows the order's reference. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class PaymentActivityTest {

    private lateinit var server: BackendServer
    private lateinit var order: MobileOrder

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        OldChainBooking.online()
    }

    @After fun stop() = server.stop()

    private val owner = HumanTraveler().apply { firstName = "Alice"; lastName = "Martin"; email = "alice@example.org" }
    private val wishes = OldChainBooking.wishes(owner)

    /** The payment screen of the order, opened with what the passengers step hands on (PassengersInformationActivity.onLaunchPayment). */
    private fun paymentIntent(order: MobileOrder, booked: ReturnType<BookingResult>): Intent {
        val travelers = arrayListOf(OrderItemTravelers(order.orderItems[0].id, ArrayList(travelersToModel(listOf(owner)))))
        return Intents.payment(RuntimeEnvironment.getApplication(), wishes, order, OldChainBooking.paymentData(booked), travelers, owner, false,
            MobileBasket.MobileBasketBuilder.build(BookingMode.STD), false, false)
    }

    /** The payment screen of a booked basket. */
    private fun paymentScreen(): PaymentActivity {
        val booked = OldChainBooking.book(wishes)
        order = booked.value.order
        return Robolectric.buildActivity(PaymentActivity::class.java, paymentIntent(order, booked)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Types the card on the form and pays; returns the screen started after the payment's answer, if any. */
    private fun pay(payment: PaymentActivity, number: String, crypto: String): Intent? {
        payment.findViewById<TextInputLayout>(R.id.finalisationPaymentNumberTextInputLayout)!!.editText!!.setText(number)
        payment.findViewById<TextInputLayout>(R.id.finalisationPaymentCvvTextInputLayout)!!.editText!!.setText(crypto)
        payment.findViewById<Spinner>(R.id.finalisationPaymentExpirationDateYearSpinner)!!.let { it.setSelection(it.count - 1) }
        payment.findViewById<android.view.View>(R.id.bloc_payement_button)!!.performClick()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(payment).nextStartedActivity
            Thread.sleep(50)
        }
        return next
    }

    /**
     * From the start, a round trip booked from its outward and inward fares: the passenger's form refuses an empty
     * name under its field; a cryptogram of the wrong length is refused on the card form (nothing sent); the right
     * one pays, and the confirmation shows the reference of the order the server keeps, with both ways.
     */
    @Test
    fun roundTripIsPaidByCardOnceTheCryptogramIsRight() {
        val user = TapBooking.search(User.home(), roundTrip = true).tap("06:52").tap("78,90 €").waitFor("12:18")
            .tap("12:18").tap("78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        assertTrue(user.texts().toString(), user.shows("ALLER") && user.shows("RETOUR") && user.shows("157,80 €"))

        // The passenger's form shows its own fields, each in its labelled box (the old booking's form that shares its
        // layout stays hidden): a name left empty is refused under its field.
        user.tap("Basket validate continue").tap("Include user passenger 1").tap("Common validate")
        val lastName = user.activity().getString(R.string.common_lastname_incorrect_length)
        assertTrue(user.texts().toString(), user.showsReadable(lastName) && !user.shows("Button Next Step"))
        user.back().back().waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)

        TapBooking.card(TapBooking.passengers(user), "12").tap("Common pay with price 157,80 €")
        assertEquals(user.activity().getString(R.string.payment_error_message_crypto, 3),
            user.activity().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.payment_card_security_code_input)!!.error.toString())

        user.type("Payment card security code", "123").tap("Common pay with price 157,80 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        val reference = TapBooking.reference(user)
        val folder = TapBooking.order(reference).getAsJsonArray("folders")[0].asJsonObject
        assertEquals(reference, folder.get("pnr").asString)
        assertEquals(2, folder.getAsJsonArray("travels").size())
    }

    /**
     * From the start, logged in with a card added to the account: the payment lists it; chosen, its security code is
     * typed into the field its label names, a code of the wrong length is refused under that field, and the right one
     * pays for the order the server keeps.
     */
    @Test
    fun aSavedCardIsPaidWithItsSecurityCode() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        AccountTaps.account("noe@example.org", "Secret123", "Noe", "Petit")
        val user = AccountTaps.loginFromHome("noe@example.org", "Secret123").back()
            .tap("Navigation drawer open accessibility").tap("Action bar my account").waitFor(MyAccountConsultActivity::class.java)
            .tap("Mes cartes de paiement").waitFor(MyAccountCreditCardCreateActivity::class.java)
            .type("Numéro de carte", "4532015112830366").tap("$year").tap("${year + 3}").tap("Ajouter la carte")
            .waitFor(MyAccountConsultActivity::class.java).back()
        TapBooking.search(user).tap("06:52").tap("78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        user.tap("Basket validate continue").tap("Include user passenger 1").type("Common birthday", "15031990").tap("Common validate")
            .tap("Common fill").type("Common mobilenumber", "0623456789").tap("Common validate").tap("Common validate and pay")
            .waitFor("#### #### #### 0366")
        user.tap("#### #### #### 0366").type("Payment card security code", "12").tap("Common pay with price 78,90 €")
        val error = user.activity().getString(R.string.payment_error_message_crypto, 3)
        assertTrue(user.texts().toString(), user.reveal(error).showsReadable(error))
        user.type("Payment card security code", "123").tap("Common pay with price 78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        assertEquals("PETIT", TapBooking.order(TapBooking.reference(user), "PETIT").getAsJsonArray("folders")[0].asJsonObject
            .getAsJsonArray("passengers")[0].asJsonObject.get("lastname").asString.uppercase())
    }

    /**
     * Logged in, with the discount card the account bought earlier (the first card the cards' hub sells): the passengers'
     * step shows the card's number prefilled in its labelled field and takes it; the order is paid. The holder, 23 years old
     * (born 2003 in 2026), has the young age rank from the server: the proposals ask the young's age, the trip is priced with
     * the card's discount (not the full fare, 78,90 €), the passengers' step reads the young rank and the order keeps the card.
     */
    @Test
    fun aPassengerWithTheDiscountCardBoughtOnTheAccountPays() {
        val born = LocalDate.now().minusYears(23)
        AccountTaps.account("zoe@example.org", "Secret123", "Zoe", "Lenoir", "$born")
        val token = AccountTaps.call("vmu/v1/authenticateOui", """{"login":"zoe@example.org","password":"Secret123"}""").get("token").asString
        val hub = URL("http://localhost:${BackendServer.DEFAULT_PORT}/vmd/mqm/commercialCards").readText()
        val type = JsonParser.parseString(hub).asJsonObject.getAsJsonArray("commercialCards")[0].asJsonObject.getAsJsonObject("reference").get("samref").asString
        val proposal = AccountTaps.call("vmd/mqm/commercialCards", """{"cardType":"$type","validityStartDate":"${LocalDate.now()}"}""", token)
        val cart = AccountTaps.call("vmc/v1/cart/card", """{"proposalId":"${proposal.get("proposalId").asString}","customerInformation":""" +
            """{"firstName":"Zoe","lastName":"Lenoir","birthDate":"$born","email":"zoe@example.org"}}""", token).getAsJsonObject("cart")
        AccountTaps.call("vmc/v1/finalize/start", """{"cartId":"${cart.get("id").asString}","contact":{"emailAddress":"zoe@example.org",""" +
            """"lastname":"Lenoir"},"creditCard":{"cardNumber":"4111111111111111","cardExpirationDate":"12/30","cardCrypto":"123","cardType":"VISA"}}""", token)
        val number = AccountTaps.serverAccount("zoe@example.org", "Secret123").getAsJsonArray("commercialCards")[0].asJsonObject.get("number").asString

        val user = AccountTaps.loginFromHome("zoe@example.org", "Secret123").back()
        assertTrue(user.texts().toString(), user.tap("Zoe L.").showsReadable("Young pass"))
        user.back()
        TapBooking.search(user, youngAge = "23").tap("06:52").tap("55,30 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        user.tap("Basket validate continue")
        assertTrue(user.texts().toString(), user.reveal("Jeune (12 à 25 ans)").showsReadable("Jeune (12 à 25 ans)"))
        user.tap("Include user passenger 1")
        val field = user.activity().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.clearable_input_layout)!!
        assertEquals("N° de carte (obligatoire)", field.hint.toString())
        assertTrue(user.texts().toString(), user.reveal(number).showsReadable(number))
        user.tap("Common validate")
            .tap("Common fill").type("Common mobilenumber", "0623456789").tap("Common validate").tap("Common validate and pay")
        TapBooking.card(user, "123").tap("Common pay with price 55,30 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        val passenger = TapBooking.order(TapBooking.reference(user), "LENOIR").getAsJsonArray("folders")[0].asJsonObject
            .getAsJsonArray("passengers")[0].asJsonObject
        assertEquals("LENOIR", passenger.get("lastname").asString.uppercase())
        assertEquals("YOUNG_PASS", passenger.get("bradeLia").asString)
    }

    /**
     * The old booking's passenger form, opened as its passengers' step opens it for the buyer (Intents.passengerInformation):
     * its own fields show, each read by its label; a name left empty is refused under its field, and the details typed
     * go back to the step.
     */
    @Test
    fun oldChainBuyerFormTakesTheBuyersDetails() {
        val app = RuntimeEnvironment.getApplication()
        val options = FormFieldOption.FormFieldBuilder().withOrderOwner(true).withAlterableCellPhone(true)
            .withDeliveryMode(DeliveryMode.EAD).build()
        val user = User.open(Intents.passengerInformation(app, HumanTraveler(), null, false, "order_owner_view_key", "Acheteur", HashMap(options)))
        val form = user.activity()
        val error = app.getString(R.string.errorMsgLastName)
        assertTrue(user.texts().toString(), user.tap("Common validate").showsReadable(error))

        user.type("Nom", "Martin").type("Prénom", "Alice").type("Common email address", "alice@example.org")
            .type("Code postal", "75001").type("Ville", "Paris").type("Common mobilenumber", "0623456789").tap("Common validate")
        val buyer = shadowOf(form).resultIntent.getSerializableExtra("TRAVELLER_KEY") as HumanTraveler
        assertEquals(listOf("Alice", "Martin", "alice@example.org", "75001", "Paris", "0623456789"),
            listOf(buyer.firstName, buyer.lastName, buyer.email, buyer.deliveryAddress.zipCode, buyer.deliveryAddress.cityName, buyer.phoneNumber))
    }

    /**
     * A cryptogram of the wrong length is refused on the form (nothing sent); a number that the server refuses
     * (not a card number) shows the error and gives no confirmation.
     */
    @Test
    fun refusedCardsGiveNoConfirmation() {
        val payment = paymentScreen()

        assertNull(pay(payment, "4111111111111111", "12"))
        val cvv = payment.findViewById<TextInputLayout>(R.id.finalisationPaymentCvvTextInputLayout)!!
        assertEquals(payment.getString(R.string.payment_error_message_crypto, 3), cvv.error.toString())

        assertNull(pay(payment, "4111111111111112", "123"))
        assertTrue("the refusal is not shown", ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(!payment.isFinishing)
    }

    /**
     * The order summary at the top of the payment screen opens the basket's details: the travel and its price, the
     * insurance offered not priced in; paid, the server's order holds no insurance (none was chosen).
     */
    @Test
    fun orderSummaryOpensTheBasketDetails() {
        val payment = paymentScreen()

        payment.findViewById<android.view.View>(R.id.payment_short_order_summary_view)!!.performClick()
        val next = shadowOf(payment).nextStartedActivity
        assertEquals(BasketDetailsActivity::class.java.name, next.component!!.className)
        val details = Robolectric.buildActivity(BasketDetailsActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = OldChainBooking.texts(details.window.decorView)
        assertTrue("no travel to Lyon in $shown", shown.any { it.contains("Lyon") })
        assertTrue(shown.any { it.contains(StringUtils.priceFormatInEuros(payment, order.totalPrice)) })
        val paid = pay(payment, "4111111111111111", "123")!!.getSerializableExtra("ORDER_KEY") as MobileOrder
        assertTrue(TapBooking.order(paid.orderItems[0].pnrs).getAsJsonArray("folders")[0].asJsonObject.get("insurance").isJsonNull)
    }

    /**
     * The old basket, opened as the app opens it, offers the travel's insurance (the server's, from its data), unchosen
     * and not priced in; chosen on its row, the total adds its price; the row's link shows the insurance's details. Its
     * confirm button opens the passengers' step, where the birthday and the owner's contact still to give are given on
     * their forms; its pay button opens the payment screen (its total, its details' price); the confirmation shows the
     * insurance and the server's order keeps it.
     */
    @Test
    fun insuranceOfferedInTheOldBasketIsChosenPaidAndKept() {
        val booked = OldChainBooking.book(wishes)
        val basket = User.open(Intents.basket(RuntimeEnvironment.getApplication(), wishes.passengers, owner, booked.value.order,
            OldChainBooking.paymentData(booked), false, wishes, booked.alerts, false))
        for (text in listOf("ASSURANCE ANNULATION VOYAGE", "7,90 €", "62,10 €")) assertTrue(text, basket.reveal(text).showsReadable(text))
        assertTrue(basket.texts().toString(), !basket.shows("70,00 €"))
        basket.tap("ASSURANCE ANNULATION VOYAGE")
        for (text in listOf("70,00 € *", "Tgv recap including Travel Insurance")) assertTrue(text, basket.reveal(text).showsReadable(text))

        // The row's details link opens the insurance's screen: its name, policy lines and conditions link.
        basket.tap("Insurance details info").waitFor(InsuranceActivity::class.java)
        for (text in listOf("ASSURANCE ANNULATION VOYAGE", "Retard", "Conditions de l'assurance")) assertTrue(text, basket.reveal(text).showsReadable(text))
        basket.back()
        // The travel's delivery mode opens the modes' screen; its delete asks first (cancelled here).
        basket.tap("Tgv2 delivery mode label not option").waitFor(DeliveryModeActivity::class.java).back().waitFor(BasketActivity::class.java)
        assertTrue(basket.tap("Common delete").showsReadable("Confirmation suppr segment"))
        basket.tap("Cancel label")

        // The confirm button opens the passengers' step (its delivery notice closed): the travel; the owner, a guest's,
        // with the phone and email still to give; the passenger's name and the birthday still to give. The birthday is
        // picked on the passenger's form (whose name the guest's owner takes), the owner's email and phone typed on
        // theirs, which the step then shows; its pay button opens the payment of the order, its insurance chosen.
        basket.tap("Basket confirmation button").waitFor(PassengersInformationActivity::class.java).tap("Ok")
        val phone = basket.activity().getString(R.string.preference_user_information_phone_number) + " *"
        for (text in listOf("Paris Gare de Lyon", phone, "Civility mr Alice Martin", "Common birthday *")) assertTrue(text, basket.reveal(text).showsReadable(text))
        basket.tap("Common birthday").tap(R.id.date_selector_button).tap("OK").tap("Common validate")
            .tap(phone).type("Common email address", "alice@example.org").type("Common mobilenumber", "0623456789").tap("Common validate")
        for (text in listOf("Civility mr Alice Martin", "0623456789", "alice@example.org")) assertTrue(text, basket.reveal(text).showsReadable(text))
        basket.tap("Pay button total 70,00 €").waitFor(PaymentActivity::class.java)
        for (text in listOf("70,00 € *", "Tgv recap including Travel Insurance", "Common pay with price 70,00 €")) {
            assertTrue(basket.texts().toString(), basket.reveal(text).showsReadable(text))
        }
        val screen = basket.activity() as PaymentActivity
        screen.findViewById<android.view.View>(R.id.payment_short_order_summary_view)!!.performClick()
        val details = User.open(shadowOf(screen).nextStartedActivity)
        assertTrue(details.texts().toString(), details.showsReadable("70,00 €"))
        val confirm = pay(screen, "4111111111111111", "123")!!
        val confirmation = User.open(confirm)
        for (text in listOf("70,00 € *", "Basket insurance title")) assertTrue(text, confirmation.reveal(text).showsReadable(text))
        val kept = TapBooking.order((confirm.getSerializableExtra("ORDER_KEY") as MobileOrder).orderItems[0].pnrs)
        assertEquals(70.0, kept.getAsJsonObject("amount").get("value").asDouble, 0.001)
        val insurance = kept.getAsJsonArray("folders")[0].asJsonObject.getAsJsonObject("insurance")
        assertEquals("ASSURANCE ANNULATION VOYAGE", insurance.get("name").asString)
        assertEquals(7.9, insurance.getAsJsonObject("price").get("value").asDouble, 0.001)
    }

    /** The card's 3-D Secure screen, turned, still shows a single authentication dialog. */
    @Test
    fun theTurned3DSScreenKeepsOneAuthenticationDialog() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Payment3DSActivity::class.java)
            .putExtra(Payment3DSFragment.INTENT_3DS_URL, "https://acs.test/3ds")
        val screen = Robolectric.buildActivity(Payment3DSActivity::class.java, intent).setup().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is Payment3DSFragment })
    }

    /**
     * Logged in, the payment screen's account call (AccountStatusLoader) stopped as it starts, the screen left, loads the
     * account once the screen shows again.
     */
    @Test
    fun theAccountCallStoppedWithTheScreenLoadsTheAccountWhenItShowsAgain() {
        AccountTaps.account("paul@example.org", "Secret123")
        AccountTaps.loginFromHome("paul@example.org", "Secret123")
        val loader = com.velbemex.vsc.mobile.horaireetresa.android.storedtickets.account.AccountStatusLoader(RuntimeEnvironment.getApplication())
        val results = mutableListOf<com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult<com.velbemex.core.model.common.User>>()
        loader.registerListener(1) { _, result -> results += result!! }

        loader.startLoading()
        loader.stopLoading()
        loader.startLoading()
        val deadline = System.currentTimeMillis() + 30_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(results.toString(), results.single().isSuccess)
    }
}
