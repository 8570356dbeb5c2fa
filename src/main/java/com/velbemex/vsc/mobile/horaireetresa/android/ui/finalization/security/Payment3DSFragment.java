/*
 * Shows an authentication page in a non-cancelable dialog WebView and checks every navigation and
 * resource load for a callback URL. When a URL containing the callback string appears, its
 * tokenAuth query parameter is stored in the finalization inputs and the host, which must
 * implement Service3DSListener, is told of success. The back key either reloads the start page or,
 * when there is no history, reports cancellation. Tapping the root view loads a help page. WebView
 * state is saved and restored across recreation, and cache, form data and history are wiped on
 * pause and destroy.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.security;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.core.model.finalization.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import app.ui.dimens.Logger2;
import app.dialog.BaseDialogFragment;
import app.aftersale.rules.HelpUrlBuilder;

public class Payment3DSFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener {

    public static final String PAYMENT_3DS_FRAGMENT_TAG = "Payment3DSFragment";

    /**
     * Public so the activity can read the URL from its launching intent under the same key.
     */
    public static final String INTENT_3DS_URL = "AUTHENTICATION_URL_3DS";
    private static final String INTENT_FINALIZATION_INPUTS = "FINALIZATION_INPUTS";

    private String authenticationUrl;

    private WebView webView;

    private ProgressBar progressBar;

    /**
     * Host activity, cast in onAttach; receives success or cancellation.
     */
    private Service3DSListener listener;

    private FinalizationInputs inputs;

    public static Payment3DSFragment newInstance(final String authenticationUrl, final FinalizationInputs inputs) {
        final Payment3DSFragment payment3DSFragment = new Payment3DSFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(INTENT_3DS_URL, authenticationUrl);
        bundle.putSerializable(INTENT_FINALIZATION_INPUTS, inputs);
        payment3DSFragment.setArguments(bundle);
        return payment3DSFragment;
    }

    // >>> Fragment life cycle

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement Service3DSListener.
        this.listener = (Service3DSListener) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here, not in onCreateView, so setupWebView and the first load must
        // follow these lookups.
        webView = getView().findViewById(R.id.dialog_3ds_webview);
        progressBar = getView().findViewById(R.id.dialog_3ds_progress);
        // Back presses and outside touches no longer dismiss the dialog; the key listener set in
        // onCreateDialog handles back instead.
        setCancelable(false);
        authenticationUrl = getArguments().getString(INTENT_3DS_URL);
        inputs = (FinalizationInputs) getArguments().getSerializable(INTENT_FINALIZATION_INPUTS);
        setupWebView();
        // A first creation loads the URL; after recreation the state saved in onSaveInstanceState
        // is restored instead.
        if (savedInstanceState == null) {
            webView.loadUrl(authenticationUrl);
        } else {
            webView.restoreState(savedInstanceState);
        }
        // Taps on the root view open the help page through onClick.
        getView().setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            clearWebView();
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(this);
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing runs on each pause as well as on destroy.
        if (webView != null) {
            clearWebView();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_3ds, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onActivityCreated.
        webView.saveState(outState);
    }

    // >>> WebViewing

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.setWebChromeClient(new ProgressChromeClient());
        // Navigations to URLs containing this string are intercepted instead of loaded.
        webView.setWebViewClient(new CallbackWebViewClient("hra://callback_3ds"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSupportZoom(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setSaveEnabled(true);
    }

    private void clearWebView() {
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
    }

    // >>> Payment3DSCallback

    protected void handleCallbackUrl(String url) {
        // For example, a callback ending in ?tokenAuth=abc stores abc; if the parameter is absent,
        // getQueryParameter returns null and null is stored.
        final Uri uri = Uri.parse(url);
        inputs.setTokenAuthentication(uri.getQueryParameter("tokenAuth"));
        listener.onAuthenticationSucceeded(inputs);
    }

    // >>> Events handlers

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is always consumed: with history, the start URL is reloaded instead of stepping
        // back one page; with none, the host is told of cancellation. Other keys fall through to
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.loadUrl(authenticationUrl);
            } else {
                listener.onAuthenticationCancelled();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(final View v) {
        // Builds the help URL from the context, a fixed help context and the stored localization,
        // then replaces the current page with it.
        final String helpTicketAuthUrl = HelpUrlBuilder.buildHelpUrl(getContext(), HelpUrlBuilder.HelpContext.PAYMENT_3DS, AppPreferences2.getLocalization());
        Logger2.logDebug("Help3DSURL: " + helpTicketAuthUrl);
        webView.loadUrl(helpTicketAuthUrl);
    }

    // >>> Classes

    private class CallbackWebViewClient extends WebViewClient {

        private final String callbackUrl;

        private CallbackWebViewClient(final String callbackUrl) {
            this.callbackUrl = callbackUrl;
        }

        private boolean isCallbackUri(final Uri uri) {
            // The query may carry the authentication token, so it is left out of the log
            Logger2.logWarning("Payment WebView Uri =" + uri.buildUpon().clearQuery().build());
            // Matching is by substring, so any URL containing the callback string counts;
            // returning true keeps the WebView from navigating to it.
            if (uri.toString().contains(callbackUrl)) {
                handleCallbackUrl(uri.toString());
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return isCallbackUri(Uri.parse(url));
        }

        /**
         * The WebResourceRequest overload is used from API 24 on; both overloads route to the same
         * check.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return isCallbackUri(request.getUrl());
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            // Resource loads are checked as well, so a callback fetched as a subresource is also
            // caught.
            if (url.contains(callbackUrl)) {
                handleCallbackUrl(url);
            } else {
                super.onLoadResource(view, url);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default handler cancels the load on any certificate error.
            super.onReceivedSslError(view, handler, error);
        }

    }

    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
            // For example, a progress of 40 keeps the bar visible and 100 hides it.
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
