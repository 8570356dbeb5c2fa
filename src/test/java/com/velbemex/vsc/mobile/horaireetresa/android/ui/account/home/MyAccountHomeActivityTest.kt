package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify.MyAccountModifyActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify.MyAccountModifyLoginActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation.MyAccountWaitingActivationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address.MyAccountUpdateAddressActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.businesscode.MyAccountBusinessCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import start.ServiceBindingShadow

/** The account home shows nothing empty; from it, the personal information changed and saved is kept, on the server and on reopening; its address row opens the address screen, where a typed address is saved; its e-mail row changes the login; its business-code row opens the business-code screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class MyAccountHomeActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startServer() {
        backend = AccountTaps.startOnline()
    }

    @After
    fun stopServer() = backend.stop()

    @Test
    fun theProfileChangeIsKept() {
        AccountTaps.account("paul@example.org", "Secret123", "Paul", "Durand")
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123").waitFor("My account home hello Paul")
        // Nothing on the home shows empty: no alert, block title or extra text without a text.
        assertEquals(emptyList<String>(), blanks(user.activity().findViewById<View>(R.id.my_account_home_logout).parent as View))
        user.tap("My account home personal informations title").waitFor(MyAccountModifyActivity::class.java)
            .type("Prénom", "Pierre").type("Date de naissance", "03041975").type("Common phone number", "0698765432")
            .tap("Common validate").waitFor(MyAccountHomeActivity::class.java).waitFor("My account home hello Pierre")
            .tap("My account home personal informations title").waitFor(MyAccountModifyActivity::class.java)
        assertTrue(user.shows("Pierre"))
        assertTrue(user.shows("0698765432"))
        // Its postal address row opens the address screen, where an address typed and saved is kept.
        user.tap("My account add postal address").waitFor(MyAccountUpdateAddressActivity::class.java)
            .type("Common address", "12 rue des Lilas").type("Code postal", "69003").type("Ville", "Lyon")
            .tap("My account modify address ok button").waitFor(MyAccountHomeActivity::class.java)
            .tap("My account home personal informations title").waitFor(MyAccountModifyActivity::class.java)
            .waitFor("12 rue des Lilas")
        // With the address set, the form scrolls to its button, which saves it again.
        user.reveal("Common validate")
        assertTrue(user.texts().toString(), user.showsReadable("Common validate"))
        user.tap("Common validate").waitFor(MyAccountHomeActivity::class.java)

        // Read last: the server's account is read by signing in, which ends the app's session.
        val kept = AccountTaps.serverAccount("paul@example.org", "Secret123")
        assertEquals("Pierre", kept.getAsJsonObject("user").get("firstName").asString)
        assertEquals("1975-04-03", kept.getAsJsonObject("user").get("birthdate").asString)
        assertEquals("+33698765432", kept.getAsJsonObject("contact").get("phone").asString)
        val address = kept.getAsJsonObject("contact").getAsJsonObject("address")
        assertEquals("12 rue des Lilas", address.get("mainAddress").asString)
        assertEquals("69003", address.get("zipCode").asString)
        assertEquals("Lyon", address.get("city").asString)
    }

    /** The views shown under the given one with an empty text, by id. */
    private fun blanks(v: View): List<String> = when {
        !v.isShown || v.height == 0 -> emptyList()
        v is TextView -> if (v.text.isBlank()) listOf(if (v.id > 0) v.resources.getResourceEntryName(v.id) else "$v") else emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { blanks(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The business-code row opens the business-code screen, whose code added is kept on the account and shown again there. */
    @Test
    fun theBusinessCodeRowOpensItsScreenWhereACodeIsKept() {
        AccountTaps.account("lou@example.org", "Secret123", "Lou", "Martin")
        val user = AccountTaps.loginFromHome("lou@example.org", "Secret123").waitFor("My account home hello Lou")
            .tap("Booking business code").waitFor(MyAccountBusinessCodeActivity::class.java)
            .type("Discount codes BUSINESS description", "ABC1234").tap("Common add").waitFor("Business code activated title")
            .back().waitFor(MyAccountHomeActivity::class.java)
            .tap("Booking business code").waitFor(MyAccountBusinessCodeActivity::class.java).waitFor("ABC1234")
        assertTrue(user.texts().toString(), user.showsReadable("ABC1234"))
        val pro = AccountTaps.serverAccount("lou@example.org", "Secret123").getAsJsonObject("pro")
        assertEquals("ABC1234", pro.get("fce").asString)
    }

    /** The profile's e-mail row, confirmed, opens the login change: its two labelled fields take the new address, which the server keeps. */
    @Test
    fun theLoginChangeIsKept() {
        AccountTaps.account("paul@example.org", "Secret123", "Paul", "Durand")
        AccountTaps.loginFromHome("paul@example.org", "Secret123")
            .tap("My account home personal informations title").waitFor(MyAccountModifyActivity::class.java)
            .tap("paul@example.org").tap("My account modify confirmation yes").waitFor(MyAccountModifyLoginActivity::class.java)
            .type("Adresse e-mail", "pierre@example.org").type("Confirm new email", "pierre@example.org")
            .tap("My account modify login validate button").waitFor(MyAccountWaitingActivationActivity::class.java)
        assertEquals("pierre@example.org", AccountTaps.serverAccount("pierre@example.org", "Secret123").getAsJsonObject("contact").get("email").asString)
    }
}
