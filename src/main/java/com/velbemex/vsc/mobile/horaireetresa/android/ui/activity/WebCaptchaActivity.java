/*
 * Shows the captcha page from AppConfig in a JavaScript-enabled WebView inside the fragment
 * container. Once a loaded page's URL contains the return marker, it opens the external search
 * screen and finishes. Back navigation and the options menu are both disabled on this screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class WebCaptchaActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getLayoutInflater().inflate(R.layout.activity_web_captcha, getFragmentContainer());
		WebView captchaWebView = (WebView) this.findViewById(R.id.captcha_webview);
		WebSettings settings = captchaWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		captchaWebView.loadUrl(AppConfig.getCaptchaUrl());
		captchaWebView.setWebViewClient(new CaptchaWebViewClient());
	}

	private class CaptchaWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			// Checked on every finished page; pages without the marker leave the user on the
			// captcha.
			if (url.contains("fromcaptcha=1")) {
				startActivity(NavigationIntents.openExternalSearch(WebCaptchaActivity.this));
				finish();
			}
			super.onPageFinished(view, url);
		}
	}

	@Override
	public void onBackPressed() {
		// Back navigation is disabled on this screen
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Returning false keeps the options menu from being shown.
		return false;
	}
}
