/*
 * Shows the application parameters screen inside the navigation-drawer layout. It adds its
 * fragment only when none is registered under its tag, so a recreated activity keeps the restored
 * instance. The fragment reports through the callback interface when a locale must be chosen, and
 * the activity opens the locale chooser. No intent extras are read, because the fragment is built
 * with its no-argument constructor.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountParametersCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountParametersFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountParametersActivity
        extends HRANavigationDrawerActivity
        implements MyAccountParametersCallback {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_horaireetresa__unique_fragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // This tag must match the one passed to replace below, or each recreation would add a
        // fresh fragment.
        Fragment myAccountApplicationParametersFragment = fragmentManager.findFragmentByTag(
                "myAccountApplicationParametersFragment");

        if (myAccountApplicationParametersFragment == null) {
            myAccountApplicationParametersFragment = new MyAccountParametersFragment();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.activity_fragment_content,
                    myAccountApplicationParametersFragment,
                    "myAccountApplicationParametersFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onLaunchChooseLocale() {
        // The chooser starts on top without finishing this activity, so going back returns here.
        startActivity(Intents.chooseLocale(this));
    }
}
