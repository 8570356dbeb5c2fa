package com.velbemex.core.ui.webview

import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries.OtherEntriesActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 21: a web page of the app (the other entries' privacy policy) opens in the app's web screen with its title. */
@RunWith(RobolectricTestRunner::class)
class OtherEntriesWebPageTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun privacyPolicyEntryOpensItsPageInTheWebScreen() {
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        val menu = Robolectric.buildActivity(OtherEntriesActivity::class.java, NavigationIntents.openExternalTools(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        menu.findViewById<View>(R.id.other_entries_application_services_privacy_policy)!!.performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val url = app.getString(R.string.url_privacy_policy_other_entries)
        val web = findWebView(page.window.decorView)!!
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals(app.getString(R.string.plus_privacy_policy_tab), page.findViewById<android.widget.TextView>(R.id.toolbar_scroll_title)!!.text.toString())
    }

    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }
}
