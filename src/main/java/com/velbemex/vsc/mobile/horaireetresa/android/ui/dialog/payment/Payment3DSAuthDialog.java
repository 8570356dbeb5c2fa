/*
 * Runs a 3-D Secure authentication page inside a WebView activity styled as a dialog and returns
 * the outcome to its caller. onCreate reads the authentication URL and a FinalizationInputs object
 * from the intent extras, configures the WebView, and either loads the page or restores the saved
 * WebView state. CallbackWebViewClient inspects each resource URL; when one contains the callback
 * prefix, handleCallbackUrl copies its tokenAuth query parameter into the inputs and returns them
 * with RESULT_OK. ProgressWebChromeClient mirrors load progress on the progress bar, and tapping
 * the title loads a help page.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

public class Payment3DSAuthDialog extends BaseActivity implements View.OnClickListener {
	private String					authenticationUrl;
	public WebView					webView;
	private ProgressBar				progressBar;
	private FinalizationInputs		finalizationInputs;

	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.dialog_3ds_auth);
        this.setFinishOnTouchOutside(false);

        webView = (WebView) this.findViewById(R.id.dialog_3ds_webview);
        progressBar = (ProgressBar) this.findViewById(R.id.dialog_3ds_progress);
        authenticationUrl = this.getIntent().getStringExtra("AUTHENTICATION_URL_3DS");
        finalizationInputs = (FinalizationInputs) this.getIntent().getSerializableExtra("FINALIZATION_INPUTS");

        configureWebView();

        // On a fresh start the page is loaded. After recreation the saved WebView state is
        // restored, and if restoreState returns null the authentication URL is loaded from scratch
        // instead.
        if (savedInstanceState == null) {
        	webView.loadUrl(authenticationUrl);
        } else if (webView.restoreState(savedInstanceState) == null) {
        	webView.loadUrl(authenticationUrl);
        }

        View title = this.findViewById(R.id.dialog_3ds_title);
        title.setOnClickListener(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (webView != null) {
			webView.saveState(outState);
		}
	}

	@Override
	public void onPause() {
        super.onPause();

        if (webView != null) {
			clearWebView();
		}
	}

	@Override
	public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
			clearWebView();
		}
	}

	/**
	 * Clears the cache, including disk files because of the true argument, plus form data and
	 * history; it is called on both pause and destroy.
	 */
	private void clearWebView() {
		webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebView() {
        webView.setWebChromeClient(new ProgressWebChromeClient());
        webView.setWebViewClient(new CallbackWebViewClient("hra://callback_3ds"));

        webView.getSettings().setJavaScriptEnabled(true);

        // The WebView keeps neither passwords nor form data, in line with the clearing done in
        // clearWebView.
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSupportZoom(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(true);

        webView.setSaveEnabled(true);
	}

	/**
	 * Permet de gerer les actions 3DS provenant de la reponse des Webviews
	 *
	 * @param url
	 *            url recuperée par le WebView
	 */
	protected void handleCallbackUrl(final String url) {
		Uri myUri = Uri.parse(url);

		//Récupération du token d'authentification si présent
		finalizationInputs.tokenAuthentication = myUri.getQueryParameter("tokenAuth");

		Intent data = new Intent();
		data.putExtra("FINALIZATION_INPUTS", finalizationInputs);
	    setResult(RESULT_OK, data);
	    finish();
	}

	@Override
	public void onClick(View v) {
		String Help3DSURL = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.PAYMENT_3DS);

		Logger.debug("Help3DSURL: " + Help3DSURL);
		webView.loadUrl(Help3DSURL);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res;
		// Back never steps through WebView history. If there is history, for example after opening
		// the help page, it reloads the authentication URL; if not, it finishes without calling
		// setResult. Other keys return false.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (webView.canGoBack()) {
				webView.loadUrl(authenticationUrl);
			} else {
				finish();
			}
			res = true;
		} else {
			res = false;
		}
		return res;
	}

	/** Initialise le client pour la ProgressBar
	 *
	 */
	private class ProgressWebChromeClient extends WebChromeClient {
		@Override
	    public void onProgressChanged(WebView view, int progress) {
	    	super.onProgressChanged(view, progress);

	    	progressBar.setProgress(progress);

	        // At 100 the bar is hidden; any lower value, such as when a new page starts loading,
	        // shows it again.
	        if (progress >= 100 ) {
	        	progressBar.setVisibility(View.GONE);
	        } else {
	        	progressBar.setVisibility(View.VISIBLE);
			}
		}
	}

	private class CallbackWebViewClient extends WebViewClient {
		@SuppressWarnings("FieldCanBeLocal") private final String callbackUrlPrefix;

		private CallbackWebViewClient(String callbackUrlPrefix) {
			this.callbackUrlPrefix = callbackUrlPrefix;
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			// contains rather than startsWith, so the prefix matches anywhere in the URL; matching
			// URLs are not passed on to the superclass.
			if (url.contains(callbackUrlPrefix)) {
				handleCallbackUrl(url);
			} else {
				super.onLoadResource(view, url);
			}
		}
	}
}
