/*
 * Shows the page whose URL arrives in the fragment arguments and steers navigation away from it
 * when needed. newInstance packs the values into arguments; onActivityCreated reads them,
 * configures the WebView, optionally adds the token cookie and header, then loads the URL or
 * restores saved state. UrlWebViewClient shows the progress bar only for that first URL, hands
 * URLs starting with the callback URL to the host activity, opens non-web links and PDFs in other
 * apps, and hides the WebView after a load error so the base fragment's onResume reloads it.
 */
package com.velbemex.core.ui.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.activity.isNotNullActivityAdded
import app.error.model.ErrorMapper
import app.res.ResourceIds
import app.res.StringRes
import app.ui.dimens.DeviceUtils
import app.ui.dimens.Logger2

class UrlWebViewFragment : WebViewFragment() {

    companion object {
        /**
         * readArguments reads these five values back under the same keys, so both places must
         * change together.
         */
        fun newInstance(url: String?, callbackUrl: String?, tokenRequired : Boolean, userConnected: Boolean, userToken: String?) =
            UrlWebViewFragment().apply {
                arguments = bundleOf(
                    BaseWebViewActivity.URL_KEY to url,
                    BaseWebViewActivity.CALLBACK_URL_KEY to callbackUrl,
                    BaseWebViewActivity.TOKEN_REQUIRED_KEY to tokenRequired,
                    BaseWebViewActivity.USER_CONNECTED to userConnected,
                    BaseWebViewActivity.USER_TOKEN to userToken
                )
            }
    }

    /**
     * Inner so it can read url, callbackUrl and progressBar from the fragment that created it.
     */
    private inner class UrlWebViewClient : WebViewClient() {

        private fun scheduleProgressHide() {
            // Hide the progress bar after 5 s if it is still visible
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs on the main thread 5000 ms later; the checks skip the change if the
                // fragment lost its activity or the activity is closing by then, and the cast
                // requires the host to be a WebViewActivity.
                if (isNotNullActivityAdded() &&
                    !(this@UrlWebViewFragment.activity as WebViewActivity).isFinishing &&
                    progressBar.isVisible
                ) {
                    progressBar.visibility = View.GONE
                }
            }, 5000)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Only the initial URL hides the bar at once; for example, if the initial page
            // redirects to a login page, the bar shown when the initial URL started is hidden five
            // seconds after the login page finishes.
            if (url == this@UrlWebViewFragment.url) {
                progressBar.visibility = View.GONE
            } else {
                scheduleProgressHide()
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Pages other than the initial URL never show the bar.
            if (url == this@UrlWebViewFragment.url) {
                progressBar.visibility = View.VISIBLE
            }
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {

            // The error message needs a live activity; otherwise only a log line is written.
            if (this@UrlWebViewFragment.activity != null && !this@UrlWebViewFragment.activity!!.isFinishing) {
                // Reads WebViewConfigHolder, so configure must have run before this; its lateinit
                // handler throws otherwise.
                val errorInfo = ErrorMapper.create(requireActivity(), WebViewConfigHolder.baseUrl)
                WebViewConfigHolder.errorMessageDisplayHandler.display(requireActivity(), errorInfo)
                // INVISIBLE rather than GONE is the marker WebViewFragment.onResume checks to
                // reload the current URL.
                view.visibility = View.INVISIBLE
            } else {
                Logger2.logError("$logTag WebViewActivity was finishing. Error $errorCode on '$failingUrl' was not shown.")
            }
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Display a message and let the default handling cancel the load
            Logger2.logWarning("$logTag Certificate error on '${error.url}': ${error.primaryError}")
            // The toast needs an attached activity; the warning above is logged either way.
            if (activity != null) {
                Toast.makeText(activity, getString(StringRes.sslErrorMessage), Toast.LENGTH_LONG).show()
            }
            super.onReceivedSslError(view, handler, error)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val urlFinish = callbackUrl
            val urlNewString = request?.url.toString()
            if (urlFinish != null && urlNewString.startsWith(urlFinish)) {
                (requireActivity() as WebViewCallback).returnCallbackUrl(urlNewString)
                return true
            }
            // Plain web pages stay in the WebView by returning false; a URL ending in .pdf or any
            // other scheme, such as tel: or mailto:, is offered to another app instead.
            if ((urlNewString.startsWith("http:") || urlNewString.startsWith("https:")) && !urlNewString.endsWith(".pdf")) return false
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlNewString))
            // Links no app can handle are dropped, because the method still returns true and the
            // WebView does not load them either.
            if (DeviceUtils.canResolveIntent(requireContext(), intent)) {
                startActivity(intent)
                // WebResourceRequest.isRedirect exists only from API 24, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request?.isRedirect == true) {
                    activity?.finish() // the loading came from a redirect: close this screen
                }
            }
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // requireView needs the view from onCreateView, which exists by the time onActivityCreated
        // runs.
        val myWebView = requireView().findViewById<WebView>(ResourceIds.webview)
        myWebView.webViewClient = UrlWebViewClient()
        myWebView.webChromeClient = WebChromeClientImpl()

        // Pour activer Javascript dans la WebView.
        myWebView.settings.apply {
            javaScriptEnabled = true
            savePassword = false
            saveFormData = false
            setGeolocationEnabled(true)
            setJavaScriptCanOpenWindowsAutomatically(true)
            setAppCacheEnabled(true)
            databaseEnabled = true
            domStorageEnabled = true
        }
        // Stores the configured view in the base field that handleBackPress, the lifecycle
        // overrides and state saving use.
        webView = myWebView
    }

    private fun readArguments() {
        // Without arguments every field keeps its default, null strings and false flags, so no URL
        // is loaded.
        arguments?.let {
            url = it.getString(BaseWebViewActivity.URL_KEY)
            callbackUrl = it.getString(BaseWebViewActivity.CALLBACK_URL_KEY)

            // getBoolean gives false for a missing key.
            tokenRequired = it.getBoolean(BaseWebViewActivity.TOKEN_REQUIRED_KEY)
            userConnected = it.getBoolean(BaseWebViewActivity.USER_CONNECTED)
            userToken = it.getString(BaseWebViewActivity.USER_TOKEN)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The base call assigns progressBar, which the web client uses.
        super.onActivityCreated(savedInstanceState)
        // Must run before the token steps and the load below, which read url, callbackUrl and
        // userToken.
        readArguments()
        Logger2.logDebug("HorairesResa Opening URL in webview $url")
        if (Logger2.isDebugEnabled()) {
            Toast.makeText(requireActivity(), "[DEV_MODE] URL: $url", Toast.LENGTH_LONG).show()
        }
        if (callbackUrl != null) {
            Logger2.logDebug("$logTag Using callback URL $callbackUrl")
        }

        setupWebView()

        val intent = requireActivity().intent
        // The header only goes into the map here; it is sent when the load below uses the headers
        // overload.
        if (intent != null && intent.getBooleanExtra("USER_AGENT", false)) {
            headers["Application-user-agent"] = "androidwebview"
        }

        // Cookie and header are set only when the page needs a token and the user is connected;
        // putTokenHeader still skips a null token.
        if (tokenRequired && userConnected){
            setTokenCookie()
            putTokenHeader()
        }

        // Setup WebView
        webView.visibility = View.VISIBLE
        // On recreation the WebView state saved by WebViewFragment.onSaveInstanceState is restored
        // instead of loading the URL again.
        if (savedInstanceState == null) {
            // Load the URL
            url?.let { link ->
                if (link.endsWith(".pdf")) {
                    // PDFs open through an embedded online viewer that receives the document URL
                    // as a query parameter; custom headers are not sent on this path.
                    webView.loadUrl("http://docs.google.com/gview?embedded=true&url=$link")
                } else if (headers.isEmpty()) {
                    webView.loadUrl(link)
                } else {
                    webView.loadUrl(link, headers)
                }
            }
        } else {
            webView.restoreState(savedInstanceState)
        }

        // if android is N or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Invokes the configured factory and hands it the fragment context; skipped below API
            // 24.
            WebViewConfigHolder.localizationUtils().onContext(requireContext())
        }
    }

}
