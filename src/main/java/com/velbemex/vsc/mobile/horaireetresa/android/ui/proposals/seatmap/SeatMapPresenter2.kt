/*
 * Drives a seat map page shown in a WebView. start() sets up the WebView, fetches the seat map
 * JSON through SeatMapManager in a coroutine, stores it, and then loads seatMapUrl. When that page
 * finishes loading, the stored JSON and passenger count go to the page's JavaScript. The page
 * reports the chosen placings back through the "bridge" interface, and they are parsed into a
 * SeatMap for the view. Failures from either path go to the view as an Error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.dimens.Logger2
import com.velbemex.core.model.Error
import com.velbemex.core.model.proposal.train.SeatMapRequest
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap.model.SeatMap
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeatMapPresenter2(private val view: SeatMapView,
                        private val coroutineScope: CoroutineScope,
                        private val seatMapRequest: SeatMapRequest,
                        private val seatMapUrl: String)
    : SeatMapPresenter {

    init {
        // Passes this presenter to the view, which can then call start().
        view.setStartable(this)
    }

    private var pageLoaded = false
    private var seatMapJson: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView) {
        webView.settings.apply {
            setAppCacheEnabled(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
        }
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Only the seat map page itself triggers rendering; finished loads of any other
                // URL are ignored.
                if (seatMapUrl == url) {
                    pageLoaded = true
                    // loadJson stores the JSON before calling loadUrl, so it is normally set by
                    // the time this runs.
                    seatMapJson?.let { renderSeatMap(it, view) }
                }
            }
        }
        // Lets page scripts call selectSeats as bridge.selectSeats.
        webView.addJavascriptInterface(this, "bridge")
    }

    private fun renderSeatMap(seatMapJson: String?, webView: WebView) {
        // The JSON is inlined as a JavaScript literal, so two passengers give
        // createPaoSeatMapUI({...}, 2); the loader hides once the script returns.
        seatMapJson?.let { jsonString ->
            webView.evaluateJavascript("createPaoSeatMapUI($jsonString, ${seatMapRequest.numberOfPassengers})",
                    { view.hideLoading() })
        }
    }

    @JavascriptInterface
    public fun selectSeats(seatPlacings: String) {
        try {
            // A null parse result is turned into the default error.
            val seatMap = JSONUtils.fromJson(seatPlacings, SeatMap::class.java) ?: throw SeatMapManager.defaultError
            view.showSeatMap(seatMap)
        } catch (exception: Exception) {
            handleError(exception)
        }
    }

    private fun handleError(exception: Exception) {
        // A domain Error is shown as is; any other exception is logged and replaced by the default
        // error.
        when (exception) {
            is Error -> view.showError(exception)
            else -> {
                Logger2.logErrorWithThrowable("Unknown Error - ", exception)
                view.showError(SeatMapManager.defaultError)
            }
        }
    }

    override fun start() {
        val seatMapManager = SeatMapManager()
        coroutineScope.launch {
            // The WebView is set up before the page loads, so the client and bridge are in place
            // first.
            setupWebView(view.getWebView())
            loadJson(seatMapRequest, seatMapManager)
        }
    }

    private suspend fun loadJson(request: SeatMapRequest, seatMapManager: SeatMapManager) {
        view.showLoading()
        try {
            seatMapJson = seatMapManager.getSeatMapJson(request)
            view.getWebView().loadUrl(seatMapUrl)
        } catch (exception: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a seat map error.
            throw exception
        } catch (exception: Exception) {
            view.hideLoading()
            handleError(exception)
        }
    }
}
