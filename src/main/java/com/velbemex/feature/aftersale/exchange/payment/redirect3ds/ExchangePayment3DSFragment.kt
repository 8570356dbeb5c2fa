package com.velbemex.feature.aftersale.exchange.payment.redirect3ds

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import com.velbemex.core.model.Localization
import com.velbemex.core.ui.webview.WebViewConfigHolder
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import app.layoutbinding.WebProgressBinding as FragmentExchangePayment3dsBinding
import app.aftersale.rules.HelpUrlBuilder
import com.velbemex.shared.ui.R
import app.dialog.BaseDialogFragment
import app.ui.dimens.Logger2

class ExchangePayment3DSFragment : BaseDialogFragment(), View.OnClickListener, DialogInterface.OnKeyListener {

    companion object Factory {
        fun newInstance(authenticationUrl: String): ExchangePayment3DSFragment = ExchangePayment3DSFragment().apply {
            // Same key that the activity reads from its launching intent.
            arguments = bundleOf(Pair("Aftersale.Exchange.EXTRA_EXCHANGE_REDIRECT_URI", authenticationUrl))
        }
    }

    interface ExchangePayment3DSCallback {
        fun onAuthenticationSucceeded()
        fun onAuthenticationCancelled()
    }

    private var binding: FragmentExchangePayment3dsBinding by lifecycleBinding {
        clearWebView()
    }
    private lateinit var authentication3DSUrl: String
    private lateinit var callback: ExchangePayment3DSCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExchangePayment3dsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stops Back and outside touches from dismissing the dialog; Back is handled in onKey
        // instead.
        isCancelable = false
        authentication3DSUrl = requireArguments().getString("Aftersale.Exchange.EXTRA_EXCHANGE_REDIRECT_URI").orEmpty()
        configureWebView()
        // On a fresh start the authentication URL loads; after recreation the saved WebView state
        // is restored, so the page is not reloaded.
        if (null == savedInstanceState) {
            binding.dialogExchange3dsWebview.loadUrl(authentication3DSUrl)
        } else {
            binding.dialogExchange3dsWebview.restoreState(savedInstanceState)
        }
        // Tapping the root view outside the WebView opens the help page.
        requireView().setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as ExchangePayment3DSCallback
    }

    override fun onClick(v: View) {
        // Builds the help page for the PAYMENT_3DS context, which loads in the same WebView and
        // replaces the authentication page.
        val helpUrl = HelpUrlBuilder.buildHelpUrl(requireContext(), HelpUrlBuilder.HelpContext.PAYMENT_3DS, Localization.fr_FR)
        Logger2.logDebug("Help3DSURL: $helpUrl")
        binding.dialogExchange3dsWebview.loadUrl(helpUrl)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(this)
        return dialog
    }

    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                // History means the user has navigated away, for example to the help page. The
                // authentication URL is then reloaded from the start rather than stepping back one
                // page.
                if (binding.dialogExchange3dsWebview.canGoBack()) {
                    binding.dialogExchange3dsWebview.loadUrl(authentication3DSUrl)
                } else {
                    callback.onAuthenticationCancelled()
                }
            }
            // Both DOWN and UP of Back are consumed, so the dialog's default handling never runs
            // and only UP acts, once per press.
            true
        } else {
            false
        }
    }

    override fun onPause() {
        super.onPause()
        clearWebView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.dialogExchange3dsWebview.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Installed here because clearWebView in onPause sets the chrome client to null.
        binding.dialogExchange3dsWebview.webChromeClient = ProgressChromeClient()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() = binding.dialogExchange3dsWebview.apply {
        webViewClient = RedirectWebViewClient("hra://callback_3ds")
        settings.apply {
            javaScriptEnabled = true
            savePassword = false
            saveFormData = false
            setSupportZoom(true)
        }
        isHorizontalScrollBarEnabled = true
        isVerticalScrollBarEnabled = true
        isSaveEnabled = true
    }

    private fun clearWebView() {
        binding.dialogExchange3dsWebview.apply {
            clearCache(true)
            clearFormData()
            clearHistory()
            webChromeClient = null
        }
    }

    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            super.onProgressChanged(view, progress)
            binding.dialogExchange3dsProgress.apply {
                setProgress(progress)
                // Any value below 100 keeps the bar shown at that value, for example 40. At 100
                // the page is done and the bar is hidden.
                visibility = if (progress >= 100) View.GONE else View.VISIBLE
            }
        }
    }

    inner class RedirectWebViewClient(private val interceptUrl: String) : WebViewClient() {

        private fun shouldInterceptUri(uri: Uri): Boolean {
            Logger2.logWarning("Payment WebView Uri =$uri")
            // Returning true stops the WebView from loading the callback URL. Any other URL
            // returns false and loads normally.
            return uri.toString().contains(interceptUrl)
                    .also { result -> if (result) callback.onAuthenticationSucceeded() }
        }

        override fun onLoadResource(view: WebView, url: String) {
            // Also catches the callback URL when it is requested as a sub-resource rather than by
            // navigation.
            if (url.contains(interceptUrl)) {
                callback.onAuthenticationSucceeded()
            } else {
                super.onLoadResource(view, url)
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            if (WebViewConfigHolder.ignoreSslErrors.invoke()) {
                Logger2.logWarning("ExchangePayment3DSFragment [SECURITY] WEBVIEW PROCEEDED TO A PAGE WITH BAD CERTIFICATE !!!")
                handler.proceed()
            } else {
                Toast.makeText(requireActivity(), getString(R.string.hra_error_https_tag_value), Toast.LENGTH_LONG).show()
                super.onReceivedSslError(view, handler, error)
            }
        }

        /**
         * String overload, used on platforms below API 24.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return shouldInterceptUri(Uri.parse(url))
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Request-based overload from API 24 (N) on; both overloads share the same check.
            return shouldInterceptUri(request.url)
        }
    }
}
