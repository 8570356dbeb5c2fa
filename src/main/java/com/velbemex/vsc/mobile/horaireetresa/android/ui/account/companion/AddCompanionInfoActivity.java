/*
 * Hosts the add-companion-info screen: it registers a metrics observer on the activity lifecycle.
 * It adds a new AddCompanionInfoFragment only when no fragment is current, so a restored one is
 * kept.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class AddCompanionInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new AddCompanionInfoMetricsObserver());

        if (getCurrentFragment() == null) {
            final AddCompanionInfoFragment fragment = AddCompanionInfoFragment.newInstance();
            setFragment(fragment);
        }
    }
}
