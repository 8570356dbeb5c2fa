package com.velbemex.vsc.mobile.horaireetresa.android.ui.social

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.velbemex.feature.aftersale.consultation.addticket.input.StubOrders
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.SearchCriteria
import com.velbemex.vsc.mobile.horaireetresa.android.deeplink.DeepLinkRouter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ContactUsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket.MyTicketActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.social.aboutus.AboutUsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import start.DeviceWebView
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * From the home's menu, the help page (hra_url_mobile_help on stubs/server), the about page and contact us,
 * whose mail row writes to the contact address; the proposals of a link shared from their menu, and one of them from its
 * detail's (on a round trip, the inward's detail shares both trains); a ticket with a change shared from its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class, DeviceWebView::class])
class HelpAboutContactTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After fun stop() = server.stop()

    @Test
    fun helpPageAboutContactUsAndTheProposalsSharedFromTheirMenu() {
        val home = User.home()
        // The home's menu has nothing to share.
        assertFalse(shadowOf(home.activity()).optionsMenu.findItem(R.id.common_optionitem_share).isVisible)
        val user = home.menu(R.id.common_optionitem_help)
        assertTrue(user.activity() is WebViewActivity)
        val url = webView(user.activity()!!.window.decorView)!!.url
        assertTrue(url, url.startsWith(server.baseUrl() + "help/?") && url.contains("contexte=dydu_ctxt_defaut"))
        // The page the help web view shows: the default help context in the market's language.
        assertTrue(user.texts().toString(), user.shows("Retrouver mes billets"))
        // No empty line for a close button that only the close screens fill.
        assertFalse(user.activity()!!.findViewById<View>(R.id.hra_activity_toolbar_close).isShown)

        user.back().menu(R.id.about)
        assertTrue(user.activity() is AboutUsActivity)
        assertTrue(user.shows(user.activity()!!.getString(R.string.about_us_text)))

        user.back().menu(R.id.common_contact_us)
        assertTrue(user.activity() is ContactUsActivity)
        // The action-bar base's title reads white on the primary bar.
        val bar = user.activity()!!.findViewById<android.view.ViewGroup>(R.id.ab_default)
        assertEquals(android.graphics.Color.WHITE, (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<android.widget.TextView>().single().currentTextColor)
        user.tap("Nous écrire")
        val send = user.external()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("contact@velbemex.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])

        val day = SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time)
        user.back().play("link https://www.travel.example/proposals?orig=FRPMO&dest=FRBOJ&departure=${day}0600").waitFor("06:52")
        // The proposals' menu shares them: the SMS channel gets the trip's stations.
        user.tap("Partager")
        // The sheet's line names the trip's destination.
        assertTrue(user.texts().toString(), user.showsReadable("Destination Bordeaux"))
        // Its ways to share stand one under the other, each readable.
        for (way in listOf("Share bottom sheet sms", "Share bottom sheet mail", "Share bottom sheet copy link")) assertTrue(way, user.showsReadable(way))
        // No empty title line under them.
        val sheet = (user.activity() as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ShareFragment>().single()
        assertFalse(sheet.requireView().findViewById<View>(R.id.fragment_share_list_title_tv).isShown)
        user.tap("Share bottom sheet sms")
        val sms = user.external()!!.getStringExtra("sms_body")!!
        assertTrue(sms, sms.contains("Paris Montparnasse") && sms.contains("Bordeaux Saint-Jean"))
        // The link shared is one the app's own router reads as a proposals link: the search of its stations (its month
        // names no day, so the search waits on the form).
        var routed: Intent? = null
        DeepLinkRouter.getInstance().handleIntent(user.activity(), Intent(Intent.ACTION_VIEW, Uri.parse(Regex("https://\\S+").find(sms)!!.value))) { routed = it }
        assertEquals(sms, BookingActivity::class.java.name, routed?.component?.className)
        val criteria = routed!!.getSerializableExtra("BOOKING_DATA_BUNDLE_KEY") as SearchCriteria
        assertEquals(listOf("FRPMO", "FRBOJ"), listOf(criteria.origin.code, criteria.destination.code))

        // A proposal's detail shares it from its menu too.
        user.back().tap("06:52").tap("Partager")
        assertTrue(user.texts().toString(), user.showsReadable("Destination Bordeaux"))

        // A round trip from a link: the outward's fare chosen lists the way back, readable, and an inward's detail shares
        // both trains from its menu.
        val back = SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 5) }.time)
        user.back().back().play("link https://www.travel.example/proposals?orig=FRPMO&dest=FRBOJ&departure=${day}0600&return=${back}0600")
            .tap("06:52").tap("Choisir ce tarif").waitFor("08:18")
        assertTrue(user.texts().toString(), user.showsReadable("08:18") && user.showsReadable("Trains précédents"))
        user.tap("08:18").tap("Partager")
        assertTrue(user.texts().toString(), user.showsReadable("Destination Bordeaux"))
        user.tap("Share bottom sheet sms")
        val both = user.external()!!.getStringExtra("sms_body")!!
        assertTrue(both, both.contains("06:52") && both.contains("08:18"))

        // A ticket with a change (Toulouse - Paris Montparnasse - Nantes), shared from its page, names its destination,
        // leaves with its first train and arrives with its last, and links its origin to its destination.
        StubOrders.online()
        val pnr = StubOrders.book(server.baseUrl(), "MARTIN", from = "FRTLS", to = "FRNTS")
        user.back().play("link https://www.travel.example/mytravel_new?pnrRef=$pnr&name=MARTIN").waitFor(MyTicketActivity::class.java)
        user.tap("Demander une assistance")
        assertTrue(user.texts().toString(), user.showsReadable("Direction Nantes"))
        user.tap("Share bottom sheet sms")
        val ticket = user.external()!!.getStringExtra("sms_body")!!
        assertTrue(ticket, ticket.contains("Toulouse Matabiau") && ticket.contains("06:10 Nantes 13:12") && ticket.contains("orig=FRTLS&dest=FRNTS"))
    }

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }
}
