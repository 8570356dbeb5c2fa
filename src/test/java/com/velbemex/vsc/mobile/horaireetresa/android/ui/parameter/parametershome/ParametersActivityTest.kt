package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.webkit.CookieManager
import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda
import com.velbemex.core.ui.webview.BaseWebViewActivity
import com.velbemex.core.ui.webview.WebViewActivity
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import server.BackendServer
import start.DeviceWebView
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User

/**
 * The settings reached from the start (login, the bottom bar's "Plus", "Paramètres") show the market; the
 * market is changed there twice, each change confirmed and kept (it clears the account's data: the user logs in
 * again before the second).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class, DeviceWebView::class])
class ParametersActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startServer() {
        backend = AccountTaps.startOnline()
    }

    @After
    fun stopServer() = backend.stop()

    /** In the settings, the market row, another market chosen in its list and the change confirmed: the home shows. */
    private fun changeMarket(user: User, from: String, to: String): User =
        user.tap(from).tap(to).tap("Choose $to").tap("OK").waitFor(BookingActivity::class.java)

    @Test
    fun theMarketIsChangedTwiceInTheSettings() {
        AccountTaps.account("paul@example.org", "Secret123")
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123").tap("Plus").tap("Paramètres")
        changeMarket(user, "France", "Belgium (French)")
        assertEquals(Localization.fr_BE, AppPreferences2.getLocalization())
        assertFalse(AppPreferences2.isConnected())

        user.tap("Navigation drawer open accessibility").tap("Navigation drawer interrogate")
            .type("Adresse e-mail", "paul@example.org").tap("My account login validate")
            .type("Mot de passe", "Secret123").tap("My account password validate")
            .tap("Plus").tap("Paramètres")
        assertTrue(user.shows("Belgium (French)"))
        changeMarket(user, "Belgium (French)", "France")
        assertEquals(Localization.fr_FR, AppPreferences2.getLocalization())
    }

    /** Newsletters, in the settings of a logged-in user: its page opens in the app's web view with the user's token. */
    @Test
    fun newslettersOpenWithTheUsersToken() {
        AccountTaps.account("lea@example.org", "Secret123")
        val page = AccountTaps.loginFromHome("lea@example.org", "Secret123").tap("Plus").tap("Paramètres")
            .tap("Newsletters").waitFor(WebViewActivity::class.java).waitFor("Lettres d'information")
        val url = page.activity().intent.getStringExtra(BaseWebViewActivity.URL_KEY)
        assertEquals("userId-token=${Environment.get().token}", CookieManager.getInstance().getCookie(url))
    }

    /** With the device's calendar as favourite agenda, its travels switch in the settings turns on the travels' push alone. */
    @Test
    fun theTravelsSwitchTurnsOnTheTravelsPush() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        ShadowContentResolver.registerProviderInternal(CalendarContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(p).apply { addRow(arrayOf<Any>(1, "paul@example.org", "Perso", 1, 700, 0)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        Agenda(1, "paul@example.org", "Perso", true, true, 0).setFavorite()
        AccountTaps.account("paul@example.org", "Secret123")
        AccountTaps.loginFromHome("paul@example.org", "Secret123").tap("Plus").tap("Paramètres").tap("Ajouter mes voyages")
        assertTrue(Agenda.isAutomaticPushTravel())
        assertFalse(Agenda.isAutomaticPushOptions())
    }
}
