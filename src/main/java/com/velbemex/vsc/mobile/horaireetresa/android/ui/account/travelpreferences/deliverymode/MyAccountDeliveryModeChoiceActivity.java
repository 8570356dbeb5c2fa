/*
 * Shows the delivery-mode choice fragment seeded from the intent's mode and address extras, and
 * returns the chosen mode. When the fragment reports a choice, the mode goes under
 * DELIVERY_MODE_EXTRA with RESULT_OK and the activity finishes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.core.model.common.DeliveryAddress;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class MyAccountDeliveryModeChoiceActivity extends BaseActivity implements DeliveryModeChoiceListener {

    /**
     * The same key reads the incoming mode and carries the chosen mode back to the caller's
     * onActivityResult.
     */
    public static final String DELIVERY_MODE_EXTRA = "delivery-mode";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the fragment survives recreation, so the intent extras only seed the first
        // instance.
        if (getFragment() == null) {
            setFragment(MyAccountDeliveryModeChoiceFragment.newInstance(
                    (DeliveryMode) getIntent().getSerializableExtra(DELIVERY_MODE_EXTRA),
                    (DeliveryAddress) getIntent().getSerializableExtra("delivery-address")));
        }
        getLifecycle().addObserver(new MyAccountDeliveryModeChoiceMetricsObserver());
    }

    @Override
    public void onDeliveryModeChosen(DeliveryMode deliveryMode) {
        Intent data = new Intent();

        data.putExtra(DELIVERY_MODE_EXTRA, deliveryMode);

        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
