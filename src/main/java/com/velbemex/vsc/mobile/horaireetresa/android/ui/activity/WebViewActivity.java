/*
 * Shows a web page in a WebViewFragment and returns to the caller once the page reaches its
 * callback URL. onCreate reads the url, callback-url and title extras, and adds the fragment only
 * when getCurrentFragment finds none. The back key first asks the fragment to go back in its
 * history. onCallbackUrl ends the activity with RESULT_OK and the reached URL as the result data.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.WebViewCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.WebViewFragment;

public class WebViewActivity extends HRAActivity implements WebViewCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getIntent().getExtras();

        String url = args.getString("url");
        String callbackUrl = args.getString("callback-url");
        boolean tokenRequired = args.getBoolean("TOKEN_REQUIRED_KEY");

        String title = args.getString(Intent.EXTRA_TITLE);
        getToolbarManager().setTitle(title);

        if (this.getCurrentFragment() == null) {
            replaceFragment(WebViewFragment.newInstance(url, callbackUrl));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if the fragment handles it
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            WebViewFragment fragment = (WebViewFragment) this.getCurrentFragment();
            // The key is consumed only when the fragment reports that it went back; otherwise the
            // activity handles back as usual.
            if (fragment != null && fragment.goBack()) {
                return true;
            }
        }
        // Otherwise bubble up to the default
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCallbackUrl(String intentUrl) {
        Intent resultIntent = new Intent();
        resultIntent.setData(Uri.parse(intentUrl));
        setResult(Activity.RESULT_OK, resultIntent);

        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any menu items.
        return true;
    }


}
