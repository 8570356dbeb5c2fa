/*
 * Hosts the delivery mode chooser: it passes the mode and address it was started with to
 * MyAccountDeliveryModeChoiceFragment, and when that fragment reports a pick through
 * DeliveryModeSelectionListener, it returns the mode as a RESULT_OK extra and finishes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;

public class MyAccountDeliveryModeChoiceActivity extends HRAActivity implements DeliveryModeSelectionListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is only added when none exists, for example after recreation, so a restored
        // fragment and its saved state are not replaced.
        if (getCurrentFragment() == null) {
            replaceFragment(MyAccountDeliveryModeChoiceFragment.newInstance((DeliveryMode) getIntent().getSerializableExtra("delivery-mode"),
                    (DeliveryAddress) getIntent().getSerializableExtra("delivery-address")));
        }
    }

    @Override
    public void returnDeliveryMode(DeliveryMode deliveryMode) {
        Intent intent = new Intent();
        intent.putExtra("delivery-mode", deliveryMode);
        setResult(RESULT_OK, intent);
        finish();
    }
}
