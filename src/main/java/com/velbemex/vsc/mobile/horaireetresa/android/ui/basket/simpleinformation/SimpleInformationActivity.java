/*
 * Hosts a SimpleInformationFragment. The activity reads a toolbar title, a warning text, a subtext
 * and an overbooking flag from its launch intent, and passes the last three on to the fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.simpleinformation;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class SimpleInformationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        final String title = intent.getStringExtra("BUNDLE_KEY_TITLE");
        final String mRedWarning = intent.getStringExtra("BUNDLE_KEY_RED_WARNING");
        final String mSubtext = intent.getStringExtra("BUNDLE_KEY_SUBTEXT");
        // The overbooking flag is false when the extra is absent.
        final boolean mOverBooking = intent.getBooleanExtra("BUNDLE_KEY_OVER_BOOKING", false);

        getToolbarManager().setTitle(title);

        // The fragment is created only on first launch; after recreation the restored fragment
        // keeps its original arguments.
        if (getCurrentFragment() == null) {
            setFragment(SimpleInformationFragment.newInstance(mRedWarning, mSubtext,mOverBooking));
        }
    }
}
