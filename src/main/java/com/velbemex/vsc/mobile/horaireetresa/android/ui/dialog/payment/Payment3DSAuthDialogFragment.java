/*
 * Runs a 3-D Secure payment check inside a dialog that holds a WebView. newInstance packs the
 * authentication URL and the finalization inputs into the arguments. onActivityCreated reads them
 * back, sets up the WebView, and loads the URL or restores the saved page. A WebViewClient checks
 * every resource URL for the callback address. On a match, the tokenAuth value is copied into the
 * inputs, the host activity set in onAttach receives them, and the dialog closes. The back key and
 * a help button steer navigation inside the WebView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.Auth3DSCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.AbstractHRADialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class Payment3DSAuthDialogFragment extends AbstractHRADialogFragment implements DialogInterface.OnKeyListener,
        View.OnClickListener {

    public WebView mWebView;
    private ProgressBar mProgressBar;
    private Auth3DSCallbacks mCallback;

    private String m3dsAuthenticationUrl;
    private FinalizationInputs mFinalizationInputs;

    public static Payment3DSAuthDialogFragment newInstance(String authenticationUrl, FinalizationInputs finalizationInputs) {
        Payment3DSAuthDialogFragment fragment;
        try {
            fragment = new Payment3DSAuthDialogFragment();
            Bundle args = new Bundle();
            args.putString("AUTHENTICATION_URL_3DS", authenticationUrl);
            args.putSerializable("FINALIZATION_INPUTS", finalizationInputs);
            fragment.setArguments(args);
        } finally {
            EulerianHelper.push3DSWebView();
            DorrivanHelper.push3DSWebView();
        }

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2130968728, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mWebView = (WebView) getView().findViewById(R.id.payment_3ds_webview);
        mProgressBar = (ProgressBar) getView().findViewById(R.id.payment_3ds_progress_bar);

        Bundle args = getArguments();
        m3dsAuthenticationUrl = args.getString("AUTHENTICATION_URL_3DS");
        mFinalizationInputs = (FinalizationInputs) args.getSerializable("FINALIZATION_INPUTS");

        initWebView();

        // A fresh start loads the URL. After recreation, the WebView state saved in
        // onSaveInstanceState is restored instead, keeping the page the user had reached.
        if (savedInstanceState == null) {
            mWebView.loadUrl(m3dsAuthenticationUrl);
        } else {
            mWebView.restoreState(savedInstanceState);
        }

        getView().findViewById(R.id.payment_3ds_header_help).setOnClickListener(this);
        getDialog().setOnKeyListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mWebView.saveState(outState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement Auth3DSCallbacks, or this cast throws.
        mCallback = (Auth3DSCallbacks) getActivity();
    }

    private void initWebView() {

        mWebView.setWebChromeClient(new ChromeClientWithProgress());
        mWebView.setWebViewClient(new ClientWith3DSInterception("hra://callback_3ds"));

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setSaveEnabled(true);
    }

    protected void interceptUrl(String url) {
        Uri uri = Uri.parse(url);
        mFinalizationInputs.tokenAuthentication = uri.getQueryParameter("tokenAuth");
        mCallback.on3DSAuthComplete(mFinalizationInputs);
        // dismissAllowingStateLoss does not throw when the activity has already saved its state.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {

        final String help3DSURL = HelpURLHelper.getURL(getActivity(), HelpURLHelper.HelpType.PAYMENT_3DS);
        Log.d("Help3DSURL: " + help3DSURL);

        // The help page opens in the same WebView, so pressing back from it reloads the
        // authentication URL through onKey.
        mWebView.loadUrl(help3DSURL);

    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean retVal = false;

        // With history, back reloads the authentication URL instead of going back one page, and
        // consumes the key. Otherwise false leaves the back key to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.loadUrl(m3dsAuthenticationUrl);
            retVal = true;
        }

        return retVal;
    }

    private class ChromeClientWithProgress extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            mProgressBar.setProgress(newProgress);
            // At 100 the bar hides; any lower value shows it again.
            if (newProgress >= 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

    }

    private class ClientWith3DSInterception extends WebViewClient {

        private final String mInterceptUrl;

        private ClientWith3DSInterception(String interceptUrl) {
            this.mInterceptUrl = interceptUrl;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            // Matching is by substring, so the callback address anywhere in a resource URL
            // triggers interception.
            if (url.contains(mInterceptUrl)) {
                interceptUrl(url);
            } else {
                super.onLoadResource(view, url);
            }
        }
    }
}
