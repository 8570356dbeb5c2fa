package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;

/**
 * Base of the screens that detail one leg of a journey (comfort, fares). Intents.addDataToDetailsIntent
 * tells them which leg under "IMOUTWARD".
 */
public abstract class AbstractDetailActivity extends HRAActionBarActivity {

    protected boolean mIsOutward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsOutward = getIntent().getBooleanExtra("IMOUTWARD", true);
    }
}
