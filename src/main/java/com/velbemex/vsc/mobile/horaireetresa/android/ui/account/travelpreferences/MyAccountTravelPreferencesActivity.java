/*
 * Hosts the travel preferences screen and serves as both its navigator and its presenter factory.
 * On creation it registers a metrics lifecycle observer and adds the fragment if none exists. The
 * fragment calls attachPresenter from onActivityCreated, which builds a presenter from the API
 * repository, the app preferences and new coroutine scopes; the activity does not keep that
 * presenter. Opening the delivery-mode choice starts the NavigationIntents intent for a result
 * under request code 1, which the fragment checks when the result returns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences;

import android.content.Intent;
import app.common.CoroutineScopes;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.error.model.Destination;

import com.velbemex.core.model.common.DeliveryAddress;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class MyAccountTravelPreferencesActivity extends BaseActivity implements TravelPreferencesNavigator,
        TravelPreferencesFragment.Host {

    @Override
    public void openDeliveryModeChoice(Fragment fragment, DeliveryMode deliveryMode, DeliveryAddress
            deliveryAddress) {
        Intent intent = NavigationIntents.openDeliveryAddress(this, deliveryMode, deliveryAddress);
        // Starting from the fragment sends the result to that fragment's onActivityResult, which
        // only handles request code 1.
        startActivityFromFragment(fragment, intent, 1);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    private void initFragment() {
        // After recreation the fragment is already restored, so a new one is only added when none
        // exists.
        if (getFragment() == null) {
            setFragment(TravelPreferencesFragment.newInstance());
        }
    }

    @Override
    public Destination getHelperView() {
        return Destination.NONE;
    }

    @Override
    public void attachPresenter(TravelPreferencesView view, LifecycleCoroutineScope owner) {
        new MyAccountTravelPreferencesPresenter(view, owner, RepositoryProvider.getInstance().getApiRepo(),
                AppPreferences2.INSTANCE, new CoroutineScopes());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new MyAccountTravelPreferencesMetricsObserver());
        initFragment();
    }
}
