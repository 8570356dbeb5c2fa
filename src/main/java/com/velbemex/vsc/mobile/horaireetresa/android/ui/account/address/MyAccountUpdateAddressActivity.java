/*
 * Hosts UpdateAddressFragment with the delivery address read from preferences. It creates the
 * presenter when the fragment attaches its view, and opens the account screen after a successful
 * update. Finishing plays a slide-out animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class MyAccountUpdateAddressActivity extends BaseActivity
        implements UpdateAddressListener, UpdateAddressFragment.UpdateAddressHost {

    DeliveryAddress deliveryAddress;

    @Override
    public void navigateBack() {
        // Starts the account screen without finishing this activity, so it stays on the back
        // stack.
        startActivity(NavigationIntents.openAccountScreen(this));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void attachView(MyAccountUpdateAddressView view, LifecycleCoroutineScope lifeCycleOwner) {
        // The presenter is not kept in a field here; it gets the view, the view-lifecycle scope
        // and the API repository, and the fragment holds a presenter only through setStartable.
        new MyAccountUpdateAddressPresenterImpl(lifeCycleOwner,
                view,
                RepositoryProvider.getInstance().getApiRepo());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLifecycle().addObserver(new MyAccountUpdateAddressMetricsObserver());

        // Read on every creation, but passed to a new fragment only when none was restored.
        deliveryAddress = AppPreferences2.getDeliveryAddress();
        if (getCurrentFragment() == null) {
            setFragment(UpdateAddressFragment.newInstance(deliveryAddress));
        }
    }
}
