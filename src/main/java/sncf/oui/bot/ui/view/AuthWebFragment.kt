package sncf.oui.bot.ui.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import chat.bot.core.R
import app.viewmodel.base.Choice
import app.util.Logger2

/**
 * Displays a web page and intercepts the redirections to the success and failure urls.
 * Use [AuthWebFragment.newInstance] to create
 */
internal class AuthWebFragment : Fragment() {

    private var url: String? = null
    private var success: Choice? = null
    private var failure: Choice? = null
    private var listener: ResultListener? = null

    interface ResultListener {
        fun onResult(choice: Choice?, uri: Uri)
    }

    /**
     * Arguments are read here, and setupWebView runs before loading or restoring, so the redirect
     * client is in place for the first navigation. A fresh start loads the url argument, or an
     * empty string if it is missing. After recreation the saved history is restored instead of
     * reloading.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            url = it.getString(URL_ARG)
            success = it.getParcelable(SUCCESS_ARG)
            failure = it.getParcelable(FAILURE_ARG)
        }

        setupWebView()
        if (savedInstanceState == null) {
            view?.findViewById<WebView>(R.id.webView)?.loadUrl(url?: "")
        } else {
            requireView().findViewById<WebView>(R.id.webView).restoreState(savedInstanceState)
        }
    }

    /**
     * The hosting context must implement ResultListener, otherwise this cast throws
     * ClassCastException at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as ResultListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bot_view_authentication, container, false)
    }

    /**
     * Cache, form data and history are cleared on every pause, so pages and typed form data are
     * not kept after leaving the screen.
     */
    override fun onPause() {
        clearWebCache()
        super.onPause()
    }

    /**
     * Writes the web view history into the same bundle that onActivityCreated restores from.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        requireView().findViewById<WebView>(R.id.webView).saveState(outState)
    }

    private fun clearWebCache() {
        requireView().findViewById<WebView>(R.id.webView).run {
            clearCache(true)
            clearFormData()
            clearHistory()
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        requireView().findViewById<WebView>(R.id.webView).apply {
            webChromeClient = ProgressClient()
            webViewClient = RedirectClient()

            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            isHorizontalScrollBarEnabled = true
            isVerticalScrollBarEnabled = true

            isSaveEnabled = true
        }
    }

    /**
     * Returns true to stop the web view from loading a matched url. The success url must start the
     * url; the failure marker uses contains, so it can appear anywhere in the url, query included.
     * Success is checked before failure.
     * With no listener the url is still swallowed.
     */
    private fun handleUri(uri: Uri): Boolean {
        Logger2.logDebug(message = "Authentication WebView Uri ="+uri)

        return when {
            uri.toString().startsWith("https://booking.example/toInterceptSuccess") -> {
                listener?.onResult(success, uri)
                true
            }

            uri.toString().contains("https://booking.example/toInterceptFailure") -> {
                listener?.onResult(failure, uri)
                true
            }
            else -> {
                false
            }
        }
    }

    private inner class ProgressClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // Progress runs from 0 to 100, so the loader hides only when the page reports
            // complete. After the fragment view is gone, nothing changes.
            if (newProgress >= 100) {
                this@AuthWebFragment.view?.findViewById<LoadingView>(R.id.loadingView)?.visibility = View.GONE
            } else {
                this@AuthWebFragment.view?.findViewById<LoadingView>(R.id.loadingView)?.visibility = View.VISIBLE
            }
        }
    }

    private inner class RedirectClient : WebViewClient() {

        /**
         * Older platforms call this string overload. Both overloads route to handleUri.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            return handleUri(uri)
        }

        /**
         * From API 24 on, this request overload is called instead.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUri(request.url)
        }
    }

    companion object {
        private const val URL_ARG = "url"
        private const val SUCCESS_ARG = "success"
        private const val FAILURE_ARG = "failure"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param url url of the web-page to display
         * @param onSuccess choice passed to [ResultListener.onResult] when the success url is intercepted
         * @param onFailure choice passed to [ResultListener.onResult] when the failure url is intercepted
         * @return A new instance of fragment AuthWebFragment.
         */
        fun newInstance(url: String, onSuccess: Choice, onFailure: Choice): AuthWebFragment =
            AuthWebFragment().apply {
                // Values go through the arguments bundle because it is restored when the fragment
                // is recreated. Both Choice values must be Parcelable.
                arguments = Bundle().apply {
                    putString(URL_ARG, url)
                    putParcelable(SUCCESS_ARG, onSuccess)
                    putParcelable(FAILURE_ARG, onFailure)
                }
            }
    }
}
