package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soundcloud.android.crop.CropImageActivity
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.ServiceBindingShadow
import start.User
import java.io.File
import java.net.URL

/**
 * For a logged-in user, the old drawer's account entry (Intents.myAccount) opens the old account screen, whose
 * express booking entry shows its tutorial. From there, a payment card is added (a wrong number refused)
 * and listed, and the class, direct trips, placement and delivery mode chosen in the travel preferences are kept (the
 * delivery mode also on the account home's preferences). A loyalty card is saved from there and kept, and so is a
 * discount card.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountConsultActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun accountTabOpensTheAccountScreenAndItsExpressBookingTutorial() = LoggedInAccount().use { session ->
        session.login("old.account@example.com", "Ana", "Rey")
        val intent = Intents.myAccount(app)
        assertEquals(MyAccountConsultActivity::class.java.name, intent.component!!.className)

        val account = Robolectric.buildActivity(MyAccountConsultActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tutorialEntry = account.findViewById<View>(R.id.fragment_user_infos_btn_bookingExpressTutorial)!!
        assertTrue(tutorialEntry.isShown)
        tutorialEntry.performClick()
        val tutorialIntent = shadowOf(account).nextStartedActivity
        assertEquals(MyAccountExpressBookingTutorialActivity::class.java.name, tutorialIntent.component!!.className)

        val tutorial = Robolectric.buildActivity(MyAccountExpressBookingTutorialActivity::class.java, tutorialIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownTexts(tutorial.window.decorView).contains(app.getString(R.string.express_booking_tutorial_page_birthday)))
    }

    /**
     * From the start, logged in: the drawer's account entry opens the old account screen (from the home, or from My
     * tickets opened by the account home's bottom bar, which keeps the account home below).
     */
    private fun oldAccountScreen(email: String, fromTickets: Boolean = false): User {
        AccountTaps.account(email, "Secret123", "Noe", "Petit")
        val accountHome = AccountTaps.loginFromHome(email, "Secret123")
        return (if (fromTickets) accountHome.tap("Mes billets") else accountHome.back())
            .tap("Navigation drawer open accessibility").tap("Action bar my account").waitFor(MyAccountConsultActivity::class.java)
    }

    @Test
    @Config(shadows = [ServiceBindingShadow::class])
    fun aPaymentCardIsAddedFromTheOldAccountScreen() {
        val backend = AccountTaps.startOnline()
        try {
            val user = oldAccountScreen("noe@example.org").tap("Mes cartes de paiement").waitFor(MyAccountCreditCardCreateActivity::class.java)
                .type("Numéro de carte", "4111111111111112").tap("Ajouter la carte")
                .waitFor(app.getString(R.string.error_texte_credit_card_invalid_number))
                .type("Numéro de carte", "4111111111111111").tap("Ajouter la carte").waitFor(MyAccountConsultActivity::class.java)
            val cards = AccountTaps.serverAccount("noe@example.org", "Secret123").getAsJsonArray("paymentCards")
            assertEquals(listOf("############1111"), cards.map { it.asJsonObject.get("maskedNumber").asString })
            user.tap("Mes cartes de paiement").waitFor(MyAccountCreditCardConsultActivity::class.java)
            assertTrue(user.texts().toString(), user.texts().any { it.replace(" ", "").endsWith("1111") })
        } finally {
            backend.stop()
        }
    }

    /** From the old account screen: its loyalty card entry opens the card's form, the program's prefix before the number. */
    @Test
    @Config(shadows = [ServiceBindingShadow::class])
    fun theLoyaltyCardFormOpensFromTheOldAccountScreen() {
        val backend = AccountTaps.startOnline()
        try {
            val user = oldAccountScreen("lea@example.org").tap("Ma carte de fidélité").waitFor(MyAccountFidelityCardCreateActivity::class.java)
                .tap("Fidelity program no selection").tap("Fidelity program grand voyageur").waitFor("29090109")
                .type("Numéro de carte", "123456781")
            assertTrue(user.showsReadable("123456781"))
            // Saved, the card is kept on the account, and the screen's card row opens it again with its number.
            user.tap(app.getString(R.string.my_account_fidelity_card_save_button)).waitFor(MyAccountConsultActivity::class.java)
            val card = AccountTaps.serverAccount("lea@example.org", "Secret123").getAsJsonObject("fidelityCard")
            assertEquals("29090109123456781", card.get("number").asString)
            assertEquals("GRAND_VOYAGEUR", card.get("type").asString)
            user.tap("Ma carte de fidélité").waitFor(MyAccountFidelityCardCreateActivity::class.java).waitFor("123456781")
            assertTrue(user.showsReadable("Fidelity program grand voyageur"))
        } finally {
            backend.stop()
        }
    }

    /**
     * From the old account screen: its discount-card screen names the two dates a card with validity dates asks
     * for; a card chosen there and saved is kept on the account.
     */
    @Test
    @Config(shadows = [ServiceBindingShadow::class])
    fun theOldDiscountCardScreenSavesACard() {
        val backend = AccountTaps.startOnline()
        try {
            val user = oldAccountScreen("lia@example.org").tap("Mes cartes de réduction").waitFor(MyAccountBradeLiaActivity::class.java)
                .tap(R.id.commercial_card_spinner).tap(app.getString(R.string.commercial_card_week_end))
            for (date in listOf(R.string.my_account_my_comcard_start_date, R.string.my_account_my_comcard_end_date))
                assertTrue(user.texts().toString(), user.showsReadable(app.getString(date)))
            user.tap(R.id.commercial_card_spinner).tap(app.getString(R.string.commercial_card_large_family_30))
                .tap("My account commercial card update button").waitFor(MyAccountConsultActivity::class.java)
            val cards = AccountTaps.serverAccount("lia@example.org", "Secret123").getAsJsonArray("commercialCards")
            assertEquals(listOf("FAMILLE_NOMBREUSE_30PC"), cards.map { it.asJsonObject.get("type").asString })
        } finally {
            backend.stop()
        }
    }

    @Test
    @Config(shadows = [ServiceBindingShadow::class])
    fun theClassDirectTripsAndPlacementChosenAreKept() {
        val backend = AccountTaps.startOnline()
        try {
            val dontCare = app.getString(R.string.favourite_placement_dont_care)
            val user = oldAccountScreen("ines@example.org", fromTickets = true).tap("My account travel preferences")
                .waitFor(MyAccountTravelPreferencesActivity::class.java)
                // The mode kept (a new account's ticketless one) under its own label, then the station pick-up chosen.
                .tap("Common deliverymode tkd").tap("Delivery mode tod").tap("Validate Button").waitFor("Common deliverymode tod")
                .tap("1re classe").tap("Trajets directs uniquement").tap("Choisir ma place")
                .waitFor(dontCare).tap(R.id.app1_minutes_placement_sncf_options_spinner).tap("Fenêtre")
                .tap("Common validate").waitFor(MyAccountConsultActivity::class.java)
            val preferences = AccountTaps.serverAccount("ines@example.org", "Secret123").getAsJsonObject("preferences")
            // The account keeps its class as the app reads it: "1" for first class.
            assertEquals("1", preferences.get("travelClass").asString)
            assertTrue(preferences.get("isOnlyDirectTravel").asBoolean)
            assertEquals("FEN", preferences.get("seatPreference").asString)
            assertEquals("TOD", preferences.get("deliveryMode").asString)
            val reopened = user.tap("My account travel preferences").waitFor(MyAccountTravelPreferencesActivity::class.java).activity()
            assertTrue(reopened.findViewById<android.widget.RadioButton>(R.id.app1_minutes_first_class_radio_button).isChecked)
            assertTrue(reopened.findViewById<com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility>(R.id.app1_minutes_direct_travel_switch_compat).isChecked)
            user.waitFor("Fenêtre").waitFor("Common deliverymode tod")
            // The account home below My tickets shows the mode kept in its own preferences.
            user.back().tap("Navigation drawer open accessibility").tap("Action bar my tickets").back()
                .waitFor(MyAccountHomeActivity::class.java)
                .tap("My account travel preferences").waitFor("Retrait en gare")
        } finally {
            backend.stop()
        }
    }

    /**
     * The old account screen's profile row opens the profile's form with the account's names and age rank in its
     * fields; a name and mobile number changed there are saved on the account and shown again by the form.
     */
    @Test
    @Config(shadows = [ServiceBindingShadow::class])
    fun theProfileRowOpensTheAccountsNamesAndSavesThem() {
        val backend = AccountTaps.startOnline()
        try {
            val user = oldAccountScreen("sam@example.org").tap("Noe PETIT").waitFor(MyAccountModifyActivity::class.java)
            for (name in listOf("Noe", "Petit", app.getString(R.string.age_rank_adult))) assertTrue(name, user.showsReadable(name))
            user.type(app.getString(R.string.common_lastname), "Petit-Roy")
                .type(app.getString(R.string.account_form_mobile_number), "0699887766").tap("Validate button")
                .waitFor(MyAccountConsultActivity::class.java).waitFor("Noe PETIT-ROY")
                .tap("Noe PETIT-ROY").waitFor(MyAccountModifyActivity::class.java)
            assertTrue(user.texts().toString(), user.showsReadable("0699887766"))
            // The photo offers its choices; "no photo" closes them.
            user.tap(R.id.avatar_imageView)
            assertTrue(user.texts().toString(), user.showsReadable("Choisir une photo") && user.showsReadable("Pas de photo"))
            assertFalse(user.tap("Pas de photo").shows("Choisir une photo"))
            // Saved with no photo, the form leads back to the account screen.
            user.tap("Validate button").waitFor(MyAccountConsultActivity::class.java).waitFor("Noe PETIT-ROY")
            val account = AccountTaps.serverAccount("sam@example.org", "Secret123")
            assertEquals("PETIT-ROY", account.getAsJsonObject("user").get("lastName").asString)
            assertEquals("0699887766", account.getAsJsonObject("contact").get("phone").asString)
        } finally {
            backend.stop()
        }
    }

    /**
     * A photo chosen in the gallery from the profile form is cropped on the crop screen ("ACCEPTER") and, saved,
     * reaches the server and shows beside the name on the old account screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ServiceBindingShadow::class])
    fun aChosenPhotoIsCroppedSavedAndShown() {
        val backend = AccountTaps.startOnline()
        try {
            shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            // The gallery's photo: a red square.
            val photo = File(app.cacheDir, "gallery.png")
            photo.outputStream().use { Bitmap.createBitmap(IntArray(400 * 400) { Color.RED }, 400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val user = oldAccountScreen("zoe@example.org").tap("Noe PETIT").waitFor(MyAccountModifyActivity::class.java)
                .tap(R.id.avatar_imageView).tap("Choisir une photo")
                .answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                .waitFor(CropImageActivity::class.java).tap("ACCEPTER").waitFor(MyAccountModifyActivity::class.java)
                .type(app.getString(R.string.account_form_mobile_number), "0699887766").tap("Validate button")
                .waitFor(MyAccountConsultActivity::class.java)
            val path = AccountTaps.serverAccount("zoe@example.org", "Secret123").getAsJsonObject("user").get("picturePath").asString
            val sent = URL(backend.baseUrl() + "photos/" + path).openStream().use { BitmapFactory.decodeStream(it) }
            assertEquals(app.resources.getDimensionPixelSize(R.dimen.customer_account_user_photo_dimen), sent.width)
            assertTrue(isRed(sent))
            val name = user.waitFor("Noe PETIT").activity().findViewById<TextView>(R.id.fragment_user_infos_tv_userInformation)
            assertTrue(isRed((name.compoundDrawables[0] as BitmapDrawable).bitmap))
        } finally {
            backend.stop()
        }
    }

    /**
     * The profile form's address row opens the address screen, whose labelled fields take an address; saved,
     * the account keeps it and the profile form's address row shows it.
     */
    @Test
    @Config(shadows = [ServiceBindingShadow::class])
    fun theProfileFormsAddressRowSavesAnAddress() {
        val backend = AccountTaps.startOnline()
        try {
            val user = oldAccountScreen("eve@example.org").tap("Noe PETIT").waitFor(MyAccountModifyActivity::class.java)
                .tap(app.getString(R.string.profile_empty_adresse)).waitFor(MyAccountUpdateAddressActivity::class.java)
                .type(app.getString(R.string.common_address), "12 rue des Lilas")
                .type(app.getString(R.string.common_zipcode), "75011").type(app.getString(R.string.common_city), "Paris")
            for (text in listOf("12 rue des Lilas", "75011", "Paris")) assertTrue(text, user.showsReadable(text))
            user.tap("Address validate btn").waitFor(MyAccountConsultActivity::class.java)
            val address = AccountTaps.serverAccount("eve@example.org", "Secret123").getAsJsonObject("contact").getAsJsonObject("address")
            assertEquals("12 rue des Lilas", address.get("mainAddress").asString)
            assertEquals("Paris", address.get("city").asString)
            user.tap("Noe PETIT").waitFor(MyAccountModifyActivity::class.java).waitFor("12 rue des Lilas")
            assertTrue(user.texts().toString(), user.texts().any { it.startsWith("12 rue des Lilas") && user.showsReadable(it) })
        } finally {
            backend.stop()
        }
    }

    private fun isRed(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2).let { Color.red(it) > 200 && Color.green(it) < 50 }

    private fun shownTexts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
