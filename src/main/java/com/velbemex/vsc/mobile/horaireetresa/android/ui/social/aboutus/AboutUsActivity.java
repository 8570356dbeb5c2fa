/*
 * Shows the about-us screen by registering a metrics lifecycle observer and putting an
 * AboutUsFragment in the activity's content.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.social.aboutus;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Metrics
        getLifecycle().addObserver(new AboutUsMetricsObserver());

        // Content
        if (getFragment() == null) {
            // Add fragment
            setFragment(AboutUsFragment.newInstance());
        }
    }

}
