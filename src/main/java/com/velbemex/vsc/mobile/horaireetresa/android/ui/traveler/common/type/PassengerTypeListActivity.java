/*
 * Hosts the passenger-type list screen and returns the user's pick to its caller. onCreate reads
 * the account-space flag for metrics, creates the list fragment from intent extras only when none
 * exists yet, and wires a fresh presenter to it. When the fragment reports a choice, the activity
 * sets it as an OK result and finishes with a slide animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

import java.util.List;

public class PassengerTypeListActivity extends BaseActivity implements PassengerTypeSelectionListener {

    private boolean fromAccountSpace;

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Defaults to false when the caller does not pass the flag.
        fromAccountSpace = getIntent().getBooleanExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", false);
        getLifecycle().addObserver(new PassengerTypeListMetricsObserver(fromAccountSpace));
        initFragment();
    }

    private void initFragment(){
        PassengerTypeListFragment passengerTypeFragment = (PassengerTypeListFragment) getCurrentFragment();
        // Only on first creation; after recreation the restored fragment keeps the arguments it
        // was built with, so the extras are not read again.
        if (passengerTypeFragment == null) {
            PassengerType selectedPassengerType = (PassengerType) getIntent().getSerializableExtra("INTENT_EXTRA_CHOSEN_PASSENGER_TYPE");
            @SuppressWarnings("unchecked")
            List<PassengerType> passengerTypeEnumList = (List<PassengerType>) getIntent().getSerializableExtra("INTENT_EXTRA_AVAILABLE_PASSENGER_LIST");
            passengerTypeFragment = PassengerTypeListFragment.newInstance(selectedPassengerType, passengerTypeEnumList);
            setFragment(passengerTypeFragment);
        }
        // A new presenter is made on every onCreate because none is retained; its constructor
        // registers itself with the fragment, so the result needs no field.
        new PassengerTypePresenterImpl(passengerTypeFragment);
    }

    @Override
    public void onPassengerTypeChosen(PassengerType selectedPassengerType) {
        Intent intent = new Intent();
        // The caller reads the chosen type back under this key.
        intent.putExtra("INTENT_EXTRA_SELECTED_PASSENGER_TYPE_KEY", selectedPassengerType);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after finish, so every exit path, including onPassengerTypeChosen, uses the same
        // slide-out animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
