/*
 * Base fragment owning a WebView together with the page parameters, extra request headers and
 * progress bar that a subclass fills in. It inflates the binding and takes the progress bar from
 * it; the subclass must assign webView before any lifecycle method here touches it. Cache, form
 * data and history are wiped on pause, on destroy and when back navigation runs out. onResume
 * reloads the current URL when an error left the view INVISIBLE, and onSaveInstanceState stores
 * the history for a later restore.
 */
package com.velbemex.core.ui.webview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ui.dimens.Logger2
import app.ui.dimens.NotificationUtils
import com.velbemex.core.ui.components.ProgressBar
import app.ui.binding.WebViewBinding as FragmentWebviewBinding
import com.velbemex.core.utils.android.extensions.lifecycleBinding

open class WebViewFragment : Fragment() {

    /**
     * Subclasses must assign this in onActivityCreated, before onResume, onPause and
     * onSaveInstanceState use it.
     */
    protected lateinit var webView: WebView

    protected var url: String? = null
    protected var callbackUrl: String? = null
    protected var tokenRequired = false
    protected var userConnected = false
    protected var userToken: String? = null

    protected lateinit var progressBar: ProgressBar
    /**
     * Extra headers for the initial load, filled by putTokenHeader and the subclass.
     */
    protected var headers: MutableMap<String, String> = HashMap()
    protected val logTag = "WebViewFragment"

    private var binding: FragmentWebviewBinding by lifecycleBinding()

    protected inner class WebChromeClientImpl : WebChromeClient() {
        override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
            // Returning true marks the console message as handled after it is logged with its line
            // and source.
            Logger2.logDebug(cm.message().toString() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId())
            return true
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            val originUri = Uri.parse(origin)
            val pageUri = url?.let { Uri.parse(it) }
            // Grants access only when the requesting origin has the same host and scheme as the
            // page URL, ignoring case; an http origin on the host of an https page is refused, and
            // a null page URL refuses everything.
            val allow = pageUri != null && originUri.host != null && originUri.scheme != null &&
                originUri.host.equals(pageUri.host, ignoreCase = true) &&
                originUri.scheme.equals(pageUri.scheme, ignoreCase = true)
            // With retain set to false the answer is not remembered, so the next request asks
            // again.
            callback.invoke(origin, allow, false)
        }
    }

    private fun clearWebViewData() {
        // Passing true also deletes cached files on disk, not only those in memory.
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        NotificationUtils.clearData()
    }

    /**
     * Sets the token cookie for the page URL before the load; flush writes the cookie store to
     * persistent storage.
     */
    protected fun setTokenCookie(){
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(url, "userId-token=$userToken")
        cookieManager.flush()
        if (Logger2.isDebugEnabled()) {
            Toast.makeText(activity, "[DEV_MODE] Webview launched with token", Toast.LENGTH_LONG).show()
        }
    }

    protected fun putTokenHeader() {
        // Add token header to be sent with HTTP requests
        if (userToken != null){
            headers["userId-token"] = userToken!!
            if (Logger2.isDebugEnabled()) {
                Toast.makeText(activity, "[DEV_MODE] Webview launched with token", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Used by WebViewActivity: true means one step back was taken, false means the history was
     * empty and the data was cleared.
     */
    fun handleBackPress(): Boolean {
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            clearWebViewData()
            false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subclasses call super first so the bar exists before their web client uses it.
        progressBar = binding.fragmentBaseWebviewProgressBar
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        clearWebViewData()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so after returning there are no earlier pages to go back to.
        clearWebViewData()
    }

    override fun onResume() {
        super.onResume()
        // Only the error callback in UrlWebViewClient sets INVISIBLE, so this reloads the page
        // that failed; a null current URL is skipped.
        if (webView.visibility == View.INVISIBLE) {
            webView.visibility = View.VISIBLE
            webView.url?.let { webView.loadUrl(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the back/forward list in the bundle so UrlWebViewFragment can call restoreState.
        webView.saveState(outState)
    }
}
