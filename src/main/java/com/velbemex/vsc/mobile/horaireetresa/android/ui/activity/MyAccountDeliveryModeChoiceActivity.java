/*
 * Lets the user pick a delivery mode and returns it to the caller as an activity result. The
 * current mode arrives in the "delivery-mode" extra and seeds the fragment. The chosen mode goes
 * back under the same key with RESULT_OK, then the screen closes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.MyAccountDeliveryModeCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountDeliveryModeChoiceFragment;

public class MyAccountDeliveryModeChoiceActivity extends HRAActionBarActivity implements MyAccountDeliveryModeCallbacks{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(UNIQUE_FRAGMENT);

            // Built only on first creation; a restored fragment keeps the selection it already
            // holds.
            if(fragment == null) {
                DeliveryMode initialDeliveryMode = (DeliveryMode)getIntent().getSerializableExtra("delivery-mode");
                fragment = MyAccountDeliveryModeChoiceFragment.newInstance(initialDeliveryMode);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.activity_content_layout, fragment, UNIQUE_FRAGMENT);
                fragmentTransaction.commit();
            }
    }

    @Override
    public void onDeliveryModeSelected(DeliveryMode deliveryMode) {
        Intent resultIntent = new Intent();
        // Same key as the incoming extra, so the caller reads and writes one name.
        resultIntent.putExtra("delivery-mode", deliveryMode);
        setResult(RESULT_OK, resultIntent);
        finish();
    }


    private static final String UNIQUE_FRAGMENT = "UNIQUE_FRAGMENT";
}
