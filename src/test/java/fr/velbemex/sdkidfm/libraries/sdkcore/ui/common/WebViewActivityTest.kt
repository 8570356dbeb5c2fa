/*
 * Opens WebViewActivity under Robolectric with an intent from its own factory and checks where the
 * page goes. In one mode the check reads the shadow web view's last loaded URL, in the other the
 * next activity started. Each opening idles the main looper so that posted work runs first.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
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

/**
 * The SDK's CGU/FAQ page opens in a custom tab, or in the screen's own web view when asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkCoreTestApp::class)
class WebViewActivityTest {

    private val cguUrl = "https://localhost/cgu"

    private fun open(openInCustomTabs: Boolean): WebViewActivity {
        val intent = WebViewActivity.intent(RuntimeEnvironment.getApplication(), cguUrl, openInCustomTabs)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun pageOpensInTheScreensWebView() {
        val activity = open(openInCustomTabs = false)

        val webView = activity.findViewById<WebView>(fr.velbemex.sdkidfm.libraries.sdkcore.R.id.webview)
        // The shadow records the URL passed to loadUrl; no page is rendered.
        assertEquals(cguUrl, shadowOf(webView).lastLoadedUrl)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun pageOpensInACustomTabAndTheScreenCloses() {
        val activity = open(openInCustomTabs = true)

        // nextStartedActivity pops the intent the activity launched. A view intent for the page's
        // URI is expected, after which the screen is finishing.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(cguUrl), started.data)
        assertTrue(activity.isFinishing)
    }
}
