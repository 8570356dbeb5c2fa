/*
 * Checks the web page screen under Robolectric against a local MockWebServer. setUp starts the
 * server and registers a global WebViewConfigHolder configuration whose error listener records
 * each error it receives into shownErrors. launch then builds the screen from an intent carrying
 * the page URL, an optional callback URL and a title. Robolectric's WebView records loadUrl calls
 * rather than rendering pages, so each test takes the WebViewClient the screen installed and calls
 * its callbacks by hand. It then checks visibility, the result handed back or the errors recorded.
 */
package com.velbemex.core.ui.webview

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import app.error.model.DisplayableError
import app.error.model.Listener
import app.res.ResourceIds
import app.ui.text.ContextCallback
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page screen opens the page it is given and hands back its callback URL. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * A new server and error list exist for each test, since JUnit makes a fresh instance of the
     * class for every test method.
     */
    private val server = MockWebServer()
    private val shownErrors = mutableListOf<DisplayableError>()

    @Before
    fun setUp() {
        // The response is queued before the server starts; MockWebServer serves queued responses
        // in order, one per request.
        server.enqueue(MockResponse().setBody("<html><body>Aide</body></html>"))
        server.start()
        // What the application does at start-up: the web screens' configuration.
        WebViewConfigHolder.configure(object : WebViewConfig {
            override val baseUrl = server.url("/").toString()
            override val localizationUtils: () -> ContextCallback = { object : ContextCallback { override fun onContext(context: android.content.Context) = Unit } }
            override val errorMessageDisplayHandler = object : Listener {
                override fun display(activity: Activity, error: DisplayableError) {
                    shownErrors += error
                }
            }
            override val ignoreSslErrors: () -> Boolean = { false }
        })
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The callback extra may be null, which is the case for a plain page with no URL to hand back.
     */
    private fun launch(url: String, callbackUrl: String? = null): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(BaseWebViewActivity.URL_KEY, url)
            .putExtra(BaseWebViewActivity.CALLBACK_URL_KEY, callbackUrl)
            .putExtra(Intent.EXTRA_TITLE, "Aide")
        // setup() drives the screen through create, start and resume; idling the main looper then
        // runs whatever the screen posted before the test inspects it.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun opensTheGivenPageAndHidesTheProgressBarWhenItIsLoaded() {
        val url = server.url("/aide.html").toString()
        val activity = launch(url)
        val webView = activity.findViewById<WebView>(ResourceIds.webview)

        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, webView.visibility)

        // The shadow exposes the client the screen set, so page start and finish are simulated
        // without any network load.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, url, null)
        val progressBar = activity.findViewById<View>(ResourceIds.webViewProgressBar)
        assertEquals(View.VISIBLE, progressBar.visibility)
        client.onPageFinished(webView, url)
        assertEquals(View.GONE, progressBar.visibility)
    }

    @Test
    fun reachingTheCallbackUrlClosesTheScreenWithThatUrl() {
        // The callback URL has no query, yet the reached URL adds ?ref=42: the match accepts the
        // longer URL, and the full reached URL, query included, comes back as the result data.
        val activity = launch(server.url("/paiement").toString(), callbackUrl = "https://retour.example/ok")
        val webView = activity.findViewById<WebView>(ResourceIds.webview)
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://retour.example/ok?ref=42")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        // A true answer tells the WebView not to load the URL itself.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://retour.example/ok?ref=42", shadowOf(activity).resultIntent.dataString)
    }

    @Test
    fun aLoadErrorHidesThePageAndShowsTheMappedError() {
        val url = server.url("/absent").toString()
        val activity = launch(url)
        val webView = activity.findViewById<WebView>(ResourceIds.webview)

        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the deprecated four-argument callback is the one
        // driven here.
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.onReceivedError(webView, -2, "host lookup", url)

        assertEquals(View.INVISIBLE, webView.visibility)
        // Exactly one error reached the configured listener, so the failure went through the
        // configuration's error handler.
        assertEquals(1, shownErrors.size)
    }
}
