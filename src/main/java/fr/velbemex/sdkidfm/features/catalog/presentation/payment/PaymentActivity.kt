/*
 * Shows a payment page in a WebView and turns its navigations into view-model decisions. onCreate
 * reads the Input extra built by intent() and loads the url, by POST with form-encoded postData or
 * by GET. It then observes the view model's model and viewAction LiveData. ClientWithInterception
 * sends every redirect to viewModel.onRedirect, and for SIPS also each finished page to handleUrl.
 * The view model answers with a redirection to the in-progress or error screen, or with a URL to
 * load. paymentInfo is set before the page loads, and every client callback reads it.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.domain.purchase.PaymentInfo
import fr.velbemex.sdkidfm.domain.purchase.PaymentProvider
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.databinding.ActivityPaymentBinding
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory

import java.io.Serializable
import java.net.URLEncoder

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PaymentActivity: Hilt_PaymentActivity() {

    /**
     * Created lazily because viewModelFactory is a lateinit injected field, and reading it before
     * injection throws.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get<PaymentViewModel>() }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PaymentViewModel>
    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var tracker: PaymentTracker

    private lateinit var binding: ActivityPaymentBinding
    private lateinit var paymentInfo: PaymentInfo

    /**
     * Cancellation is tracked on every back press, including the programmatic one in the
     * PAYMENT_FAILURE branch.
     */
    override fun onBackPressed() {
        tracker.trackPaymentCanceled()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the content view, FLAG_SECURE keeps the payment page out of screenshots and
        // shows it blank in the recent-apps list.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (intent.getSerializableExtra(Input::class.java.name) as Input).let { (url, paymentInfo) ->
            this.paymentInfo = paymentInfo
            WebView.setWebContentsDebuggingEnabled(resources.getBoolean(R.bool.sdkidfm_web_content_debugging_enabled))
            binding.webview.apply {
                // The client is attached before any load, so the first navigation is already
                // intercepted.
                webViewClient = ClientWithInterception()

                settings.apply {
                    allowFileAccess = false
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }

                CookieManager.getInstance().apply {
                    // CookieManager is a process-wide singleton, so this turns cookies off for
                    // every WebView in the app, not just this one.
                    setAcceptCookie(false)
                }

                // A null httpMethod, or any method other than POST in any letter case, falls back
                // to a GET load.
                if (paymentInfo.httpMethod?.uppercase() == "POST") {
                    // Only values are URL-encoded and a trailing "&" is left; e.g. data "a b" and
                    // version "1" give "redirectionData=a+b&redirectionVersion=1&".
                    val postData = buildString {
                        paymentInfo.postData().forEach { (key, value) ->
                            append("$key=")
                            append(URLEncoder.encode(value, "UTF-8"))
                            append("&")
                        }
                    }.toByteArray()
                    postUrl(url, postData)
                } else {
                    loadUrl(url)
                }
            }
        }

        viewModel.model.observe(this, {
            it?.let {
                when(it.redirection) {
                    PaymentViewModel.PaymentRedirection.CONFIRM_PAYMENT -> {
                        navigationManager.goToPaymentInProgressActivity(
                            callingActivity = this,
                            token = it.token
                        )
                        // Finishing removes the payment page, so back from the next screen does
                        // not return to it.
                        finish()
                    }
                    PaymentViewModel.PaymentRedirection.PAYMENT_FAILURE -> {
                        // A user-caused failure goes through onBackPressed, which tracks a
                        // cancellation; otherwise the error screen opens. Both branches then
                        // finish.
                        if (it.userAction) {
                            onBackPressed()
                        } else {
                            navigationManager.goToPaymentError(this)
                        }
                        finish()
                    }
                    else -> {}
                }
            }
        })

        // Lets the view model steer the WebView, since the client never navigates by itself.
        viewModel.viewAction.observe(this, {
            when(it) {
                is PaymentViewModel.ViewAction.LoadUrl -> binding.webview.loadUrl(it.url)
                else -> {}
            }
        })

        // Screen tracking
        lifecycleScope.launch {
            tracker.trackScreen()
        }
    }

    inner class ClientWithInterception : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            Log.d("WebViewClient", "onPageFinished : $url")
            binding.webviewProgressBar.visibility = View.GONE
            super.onPageFinished(view, url)
            // Only SIPS results are read from finished pages; a null url is passed as "".
            if (paymentInfo.provider == PaymentProvider.SIPS) {
                viewModel.handleUrl(url.orEmpty(), paymentInfo)
            }
        }

        /**
         * Returning true stops the WebView from following any link itself; the view model alone
         * decides what loads next. This overload serves older platform levels.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Log.d("WebViewClient", "Loaded URL : $url")
            viewModel.onRedirect(url, paymentInfo)
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest): Boolean {
            val requestUrl = request.url.toString()
            Log.d("WebViewClient", "Loaded request URL : $requestUrl")
            viewModel.onRedirect(requestUrl, paymentInfo)
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("WebViewClient", "onPageStarted : $url")
            // A SIPS return URL is hidden while it loads, so its page is never shown while the
            // result is handled.
            binding.webview.visibility = if (paymentInfo.provider == PaymentProvider.SIPS &&
                viewModel.isReturnUrl(url)
                ) View.INVISIBLE else View.VISIBLE

            binding.webviewProgressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Any load error is tracked as a payment failure and ends on the error screen.
            tracker.trackEventOfferPaymentFailure()
            navigationManager.goToPaymentError(this@PaymentActivity)
            finish()
        }
    }

    /**
     * Written into the intent as a Serializable, so PaymentInfo must be Serializable too, or
     * writing the extra fails.
     */
    data class Input(val url: String, val paymentInfo: PaymentInfo) : Serializable


    companion object {
        /**
         * The extra key is Input's class name, the same key onCreate reads back.
         */
        fun intent(context: Context, url: String, paymentInfo: PaymentInfo) =
            Intent(context, PaymentActivity::class.java)
                .putExtra(
                    Input::class.java.name,
                    Input(url = url, paymentInfo = paymentInfo)
                )
    }
}
