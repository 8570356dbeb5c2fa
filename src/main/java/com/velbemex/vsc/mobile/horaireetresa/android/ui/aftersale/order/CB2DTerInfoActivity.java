/*
 * Reads the use-condition and fare-condition texts from the launching Intent and shows them in a
 * CB2DTerInfoFragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class CB2DTerInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Either extra may be missing, and then null goes to the fragment, which hides the
        // matching section.
        String conditionUse = intent.getStringExtra("BUNDLE_KEY_CONDITION_USE");
        String conditionFare = intent.getStringExtra("BUNDLE_KEY_CONDITION_FARE");

        showInfoFragment(conditionUse, conditionFare);
    }

    private void showInfoFragment(String conditionUse, String conditionFare) {
        // The fragment keeps the texts in its own arguments, so they are still there when it is
        // recreated.
        Fragment paymentFormFragment = CB2DTerInfoFragment.newInstance(conditionUse, conditionFare);
        setFragment(paymentFormFragment);
    }

}
