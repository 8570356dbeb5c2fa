/*
 * Opens a URL either in a Custom Tab, closing itself at once, or in its own WebView. The companion
 * builds the intent with a serializable Input extra keyed by the Input class name, which onCreate
 * reads back. If launching the Custom Tab throws, the error is reported and the WebView loads the
 * URL instead. Back presses walk the WebView history before closing the activity.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.databinding.ActivityIdfmWebviewBinding
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    companion object {
        /**
         * Custom Tabs are the default, so a caller must pass false to force the in-app WebView.
         */
        fun intent(context: Context, url: String, openInCustomTabs: Boolean = true) =
            Intent(context, WebViewActivity::class.java)
                .putExtra(Input::class.java.name, Input(url, openInCustomTabs))
    }

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    private lateinit var binding: ActivityIdfmWebviewBinding

    private fun loadUrl(url: String) {
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.allowFileAccess = false
        binding.webview.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first steps through WebView history; only with none left does the activity close
        // and play the slide-out transition.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
            return
        }
        super.onBackPressed()

        slideOutTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIdfmWebviewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Requires the extra put by intent(); without it the cast throws.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        if (input.openInCustomTabs) {
            val url = input.url

            try {
                CustomTabsIntent.Builder()
                    .build()
                    .launchUrl(this, Uri.parse(url))
                // Finishing right after the launch keeps this empty activity from staying under
                // the tab.
                finish()
            } catch (e : Exception) {
                // Fallback path: the failure is reported and logged, and the same URL loads in the
                // WebView.
                exceptionHandler.handleException(e)
                loadUrl(url)
                Log.e("WebViewActivity", e.message, e)
            }
        } else {
            loadUrl(input.url)
        }
    }

    data class Input(val url: String, val openInCustomTabs: Boolean) : Serializable
}
