/*
 * Hosts the travel-preferences fragment and handles its two requests: choosing a favourite
 * delivery mode and closing once the preferences are saved. The delivery-mode chooser is started
 * on behalf of the requesting fragment, so the result goes back to that fragment rather than to
 * this activity. The fragment is added only when none is registered under "UNIQUE_FRAGMENT".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountTravelPreferencesCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountTravelPreferencesFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountTravelPreferencesActivity extends HRAActionBarActivity implements MyAccountTravelPreferencesCallbacks {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horaireetresa__unique_fragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("UNIQUE_FRAGMENT");

        if (fragment == null) {
            fragment = MyAccountTravelPreferencesFragment.newInstance();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.replace(R.id.activity_fragment_content, fragment, "UNIQUE_FRAGMENT");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onStartFavouriteDeliveryMode(Fragment targetFragment, DeliveryMode currentFavouriteDeliveryMode) {
        Intent intentChooseDeliveryMode = Intents.myAccountDeliveryModeChoice(this,currentFavouriteDeliveryMode);
        // startActivityFromFragment remaps request code 1 so that the target fragment's
        // onActivityResult receives the result; the fragment must belong to this activity's
        // fragment manager.
        startActivityFromFragment(targetFragment,intentChooseDeliveryMode, 1);
    }

    @Override
    public void onTravelPreferencesUpdated() {
        // Finishing returns to the previous screen without passing anything back.
        finish();
    }
}
