/*
 * Hosts the fragment for one companion entry and closes itself when that entry is saved or
 * deleted. If the intent carries any extras, the fragment is built for the "pet-id" they hold.
 * With no extras at all it is built through its default constructor. Both callbacks only call
 * finish, returning to the screen that started this one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCompanionCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountPetFragment;

public class MyAccountPetActivity extends HRAActionBarActivity implements MyAccountCompanionCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horaireetresa__unique_fragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment petFragment = fragmentManager.findFragmentByTag("petFragment");

        if (petFragment == null) {
            // Only the presence of a bundle is checked, so a bundle without "pet-id" still takes
            // this branch, and Bundle.getInt then yields 0.
            if (getIntent().getExtras() != null) {
                petFragment =
                        MyAccountPetFragment.newInstance(getIntent().getExtras().getInt("pet-id"));
            }
            else {
                petFragment = new MyAccountPetFragment();
            }

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.activity_fragment_content, petFragment, "petFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCompanionEditionFinished() {
        finish();
    }

    @Override
    public void onCompanionDeleted() {
        finish();
    }
}
