/*
 * Hosts a WebView that opens the URL passed in the fragment arguments and can watch for a callback
 * URL that hands control back to the hosting activity. newInstance stores both strings in the
 * arguments, and onActivityCreated reads them back, configures the WebView with the two nested
 * clients, and either loads the URL or restores saved history. NestedWebViewClient routes each
 * navigation to the callback, to the WebView itself or to an external app, shows and hides the
 * info_layout waiting panel, and hides the WebView on load errors. onResume then reloads the URL,
 * using that hidden state as its signal, and the chrome client logs console output and answers
 * geolocation prompts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageDisplayHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.WebViewCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class WebViewFragment extends Fragment {

    /**
     * Set only in onActivityCreated, so it is null before then; the lifecycle methods check for
     * null, but goBack does not and needs the view to exist already.
     */
    WebView mWebview;
    /**
     * The first page opened; it is also matched exactly in onPageStarted and onPageFinished to
     * drive the waiting panel, and it is the reference for the geolocation check.
     */
    String mUrl;
    /**
     * Null when the fragment is built through the one-argument newInstance, which turns off the
     * callback branch in shouldOverrideUrlLoading.
     */
    String mCallbackUrl;

    /**
     * With a null callback URL, every link is either loaded in place or handed to an external app.
     */
    public static WebViewFragment newInstance(String url) {
        return newInstance(url, null);
    }

    /**
     * The values go into the arguments bundle rather than fields so they survive the system
     * recreating the fragment; onActivityCreated reads them back under the same keys.
     */
    public static WebViewFragment newInstance(String url, String callbackUrl) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("callback-url", callbackUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block reports the display to the tracking aspect even if inflation throws.
        try {
            return inflater.inflate(2130968860, container, false);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is assumed non-null, so the fragment has to be created through
        // newInstance.
        mUrl = getArguments().getString("url");
        mCallbackUrl = getArguments().getString("callback-url");

        Log.d("Opening URL in webview " + mUrl);
        if (EnvConfig.isDevMode()) {
            Toast.makeText(getActivity(), "[DEV_MODE] URL: " + mUrl, Toast.LENGTH_LONG).show();
        }

        if (mCallbackUrl != null) {
            Log.d("Using callback URL " + mCallbackUrl);
        }

        // getView() is non-null here because onCreateView has already returned the inflated
        // layout.
        mWebview = (WebView) getView().findViewById(R.id.webview);
        mWebview.setWebViewClient(new NestedWebViewClient());
        mWebview.setWebChromeClient(new NestedWebChromeClient());
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setSavePassword(false);
        mWebview.getSettings().setGeolocationEnabled(true);
        mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebview.getSettings().setAppCacheEnabled(true);
        mWebview.getSettings().setDatabaseEnabled(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        // The flag comes from the hosting activity's intent, not the fragment arguments; when it
        // is absent it defaults to false and the default user agent is kept.
        boolean doesOverrideAgent = getActivity().getIntent().getBooleanExtra("USER_AGENT", false);
        if (doesOverrideAgent) {
            mWebview.getSettings().setUserAgentString("androidwebview");
        }
        // Visibility is reset because onReceivedError can leave the view INVISIBLE.
        mWebview.setVisibility(View.VISIBLE);

        // A fresh start loads the URL; after recreation the back/forward history written by
        // onSaveInstanceState is restored instead, so the user stays on the page they had reached.
        if (savedInstanceState == null) {
            mWebview.loadUrl(mUrl);
        } else {
            mWebview.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mWebview can still be null if state is saved before onActivityCreated has run.
        if (mWebview != null) {
            mWebview.saveState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebview != null) {
            // Only onReceivedError sets INVISIBLE, so returning to the screen after a failed load
            // retries the original URL rather than the one that failed.
            if(mWebview.getVisibility() == View.INVISIBLE) {
                mWebview.setVisibility(View.VISIBLE);
                mWebview.loadUrl(mUrl);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebview != null) {
            // Passing true removes the files cached on disk as well as the in-memory cache.
            mWebview.clearCache(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebview != null) {
            mWebview.clearCache(true);
        }
    }

    /**
     * Returns true when the WebView used the back press to go one page back; false tells the
     * caller to handle it, and the cache is cleared first because the user is leaving the page.
     */
    public boolean goBack() {
        boolean goBack = false;
        if (mWebview.canGoBack()) {
            mWebview.goBack();
            goBack = true;
        } else {
            mWebview.clearCache(true);
        }
        return goBack;
    }

    protected class NestedWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            // Returning true marks the message as handled, so it only goes to the app log.
            Log.d(cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId());
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            boolean allow = false;
            // When mUrl or origin is null, allow stays false.
            if (mUrl != null && origin != null) {
                Uri originUri = Uri.parse(origin);
                Uri pageUri = Uri.parse(mUrl);
                allow = originUri.getHost() != null
                        && originUri.getHost().equalsIgnoreCase(pageUri.getHost())
                        && originUri.getScheme() != null
                        && originUri.getScheme().equalsIgnoreCase(pageUri.getScheme());
            }
            callback.invoke(origin, allow, false);
        }

    }

    protected class NestedWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL starting with the callback prefix ends navigation. The activity is passed the
            // registered prefix, not the full URL that matched, and returning true stops the
            // WebView from loading it. The cast requires the activity to implement
            // WebViewCallback.
            if (mCallbackUrl != null && url.startsWith(mCallbackUrl)) {

                ((WebViewCallback) getActivity()).onCallbackUrl(mCallbackUrl);
                return true;
            } else if (url.startsWith("http:") || url.startsWith("https:")) {

                // Returning false lets the WebView load http and https links itself.
                return false;
            } else {
                // Start external application
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Other schemes open only when some installed app can handle the intent; either
                // way true is returned, so the WebView never tries to load them.
                if (DeviceUtils.supportsIntent(getActivity(), intent)) {
                    startActivity(intent);
                }
                return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            FragmentActivity activity = WebViewFragment.this.getActivity();
            if (activity != null) {
                if (activity.isFinishing()) {
                    Log.e("WebViewActivity was finishing. Error " + errorCode + " on '" + failingUrl + "' was not shown.");
                } else {
                    final com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error = XmlBasedErrorFactory.build(activity, "ERR_NETWORK");
                    ErrorMessageDisplayHandler.handle(activity, error);
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The panel appears only when the started URL equals mUrl exactly, so subpages and
            // redirect targets do not show it.
            if (url.equals(mUrl)) {
                View layout = WebViewFragment.this.getView();
                if (layout != null) {
                    layout.findViewById(R.id.info_layout).setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * When the main URL redirects, its finished URL differs from mUrl, so the panel is removed
         * only by the delayed fallback.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (url.equals(mUrl)) {
                // hide waiting layout after the loading of the main url
                View layout = WebViewFragment.this.getView();
                if (layout != null) {
                    layout.findViewById(R.id.info_layout).setVisibility(View.GONE);
                }
            } else {
                // hide waiting layout after 5 seconds even if its not the main url that has been loaded
                delayedHideWaitingLayout();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // if bypass ssl security is enabled, we proceed to the bad certificate
            if (EnvConfig.getBoolean(2131427334)) {
                Log.w("[SECURITY] WEBVIEW PROCEEDED TO A PAGE WITH BAD CERTIFICATE !!!");
                handler.proceed();
            }
            // otherwise the error is shown and the load cancelled
            else {
                FragmentActivity activity = WebViewFragment.this.getActivity();
                if (activity != null) {
                    Toast.makeText(activity, getString(2131296452), Toast.LENGTH_LONG).show();
                    handler.cancel();
                }
            }
        }

        /**
         * new Handler() binds to the looper of the calling thread; WebViewClient callbacks run on
         * the UI thread, so the runnable may touch views.
         */
        private void delayedHideWaitingLayout() {
            // hide waiting layout after 5 seconds even if its not the main url that has been loaded
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The runnable can fire after the fragment has been detached or while the
                    // activity is closing, so each step is checked before the panel is hidden.
                    // Each finished subpage schedules its own runnable, and later ones find the
                    // panel already gone.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        View layout = WebViewFragment.this.getView();
                        if (layout != null) {
                            View infoLayoutView = layout.findViewById(R.id.info_layout);
                            if (infoLayoutView != null && infoLayoutView.getVisibility() == View.VISIBLE) {
                                infoLayoutView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }, 5000L);
        }
    }
}
