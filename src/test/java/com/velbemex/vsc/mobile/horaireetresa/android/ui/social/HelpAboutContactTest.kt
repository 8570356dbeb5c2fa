package com.velbemex.vsc.mobile.horaireetresa.android.ui.social

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ContactUsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.social.aboutus.AboutUsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import start.DeviceWebView
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User

/**
 * Job 21: from the home's menu, the help page (hra_url_mobile_help on stubs/server), the about page and contact us,
 * whose mail row writes to the contact address.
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
    fun helpPageAboutAndContactUsShowTheirContent() {
        val user = User.home().menu(R.id.common_optionitem_help)
        assertTrue(user.activity() is WebViewActivity)
        val url = webView(user.activity()!!.window.decorView)!!.url
        assertTrue(url, url.startsWith(server.baseUrl() + "help/?") && url.contains("contexte=dydu_ctxt_defaut"))
        // The page the help web view shows: the default help context in the market's language.
        assertTrue(user.texts().toString(), user.shows("Retrouver mes billets"))

        user.back().menu(R.id.about)
        assertTrue(user.activity() is AboutUsActivity)
        assertTrue(user.shows(user.activity()!!.getString(R.string.about_us_text)))

        user.back().menu(R.id.common_contact_us)
        assertTrue(user.activity() is ContactUsActivity)
        user.tap("Nous écrire")
        val send = user.external()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("contact@velbemex.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }

    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }
}
