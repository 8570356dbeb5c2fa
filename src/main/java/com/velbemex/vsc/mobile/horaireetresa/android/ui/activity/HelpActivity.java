/*
 * Help screen that hosts HelpFragment and answers its callbacks. onCreate reads an optional url
 * and help type from the intent extras, and these decide which page the help-content callback
 * opens in a web view. Help-content and terms-of-use actions are reported through HelpEvents
 * first, while contact-us only starts the contact screen. The help menu item is hidden here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.HelpEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.HelpFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class HelpActivity extends HRAActionBarActivity implements HelpFragment.Callback {

    String mUrl;
    HelpURLHelper.HelpType mHelpType;

    //
    // Lifecycle methods
    // /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstaneState) {
        super.onCreate(savedInstaneState);
        setContentView(R.layout.generic_activity_layout);

        Intent intent = getIntent();
        // The intent must carry extras: getExtras returns null when there are none, and both reads
        // dereference it.
        mUrl = intent.getExtras().getString("url");
        mHelpType = (HelpURLHelper.HelpType) intent.getExtras().getSerializable("helpType");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Adds a fragment only when none tagged help-fragment exists, for example after
        // recreation, so only one fragment is shown.
        Fragment fragment = fragmentManager.findFragmentByTag("help-fragment");
        if (fragment == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.main_fragment, HelpFragment.newInstance(), "help-fragment");
            ft.commit();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.help_menu, menu);

        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.menu_help);
            if (menuItem != null) {
                //no help button in help activity
                menuItem.setVisible(false);
            }
        }
        return true;
    }

    //
    // HelpFragment.Callback methods
    // /////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    public void onHelpContent() {
        HelpEvents.aspectOf().onHelpContent();
        Log.d("Launching help");
        String URL;
        // An explicit url extra takes priority. Otherwise the help type is resolved by
        // HelpURLHelper, with DEFAULT used when none was given. Storing DEFAULT in the field means
        // later calls reuse it.
        if (StringUtils.isNotEmpty(mUrl)) {
            URL = mUrl ;
        } else {
            if (mHelpType == null) {
                mHelpType = HelpURLHelper.HelpType.DEFAULT;
            }
            URL = HelpURLHelper.getURL(this, mHelpType);
        }
        startActivity(Intents.webView(this, URL));
    }

    @Override
    public void onContactUs() {
        Log.d("Launching contact us activity");
        startActivity(Intents.contactUs(this));
    }

    @Override
    public void onTermsOfUse() {
        HelpEvents.aspectOf().onTermsOfUse();
        Log.d("Launching terms of use webview");
        // The terms URL comes from a string resource, never from the intent extras.
        String termsofuseURL = this.getString(R.string.term_of_use_url);
        Log.d("Terms of use URL: " + termsofuseURL);
        startActivity(Intents.webView(this, termsofuseURL));
    }

}
