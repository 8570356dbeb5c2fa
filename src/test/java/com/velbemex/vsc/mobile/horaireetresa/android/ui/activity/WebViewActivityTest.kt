package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.os.Looper
import android.webkit.WebView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 21: the old screens' help menu opens the help page in the old web screen (WebViewFragment). */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun helpMenuOfAnOldScreenLoadsTheHelpPage() {
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java, NavigationIntents.openContactScreen(app)).setup().get()
        shadowOf(contact).clickMenuItem(R.id.common_optionitem_help)
        val intent = shadowOf(contact).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val url = intent.getStringExtra("url")!!
        assertTrue(url, url.contains("dydu_ctxt_defaut"))

        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = page.findViewById<WebView>(R.id.webview)!!
        assertTrue(web.isShown)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
