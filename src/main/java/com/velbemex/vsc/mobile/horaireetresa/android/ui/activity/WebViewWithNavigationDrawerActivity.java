/*
 * Hosts a WebViewFragment that loads the URL passed in the launching intent's "url" extra. The
 * hardware Back key goes to that fragment first, so the page history is walked back before the
 * activity handles Back itself.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.WebViewFragment;

public class WebViewWithNavigationDrawerActivity extends HRANavigationDrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        Bundle bundle = getIntent().getExtras();
        String webUrl = bundle.getString("url");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag check avoids adding a second fragment when one already exists under
        // "webview-fragment", as when the fragment manager has restored it after a configuration
        // change.
        if (fragmentManager.findFragmentByTag("webview-fragment") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.webview_webview_placeholder, WebViewFragment.newInstance(webUrl), "webview-fragment");
            transaction.commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebViewFragment webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("webview-fragment");
            // When goBack returns true the key is consumed; otherwise the event falls through to
            // the superclass.
            if (webViewFragment.goBack())
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
