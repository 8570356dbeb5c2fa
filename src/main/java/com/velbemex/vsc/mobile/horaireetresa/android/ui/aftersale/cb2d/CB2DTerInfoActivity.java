/*
 * Reads the use and fare condition texts from the intent, under the keys defined by
 * CB2DTerInfoFragment, and shows them in a new fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class CB2DTerInfoActivity extends BaseActivity {

    private void showConditions(String conditionUse, String conditionFare){
        setFragment(CB2DTerInfoFragment.newInstance(conditionUse, conditionFare));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String conditionUse = intent.getStringExtra(CB2DTerInfoFragment.BUNDLE_KEY_CONDITION_USE);
        String conditionFare = intent.getStringExtra(CB2DTerInfoFragment.BUNDLE_KEY_CONDITION_FARE);
        // setFragment runs on every onCreate, with no check for an existing fragment.
        showConditions(conditionUse, conditionFare);
    }
}
