/*
 * Hosts the fragment that creates or edits one companion. The activity closes as soon as the
 * fragment reports that editing finished or that the companion was deleted. A "companion-id" extra
 * selects the companion to edit; with no extras, a fresh fragment is used. A
 * "ResaRailCodeForBackground" extra chooses the background.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCompanionCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountCompanionFragment;

public class MyAccountCompanionActivity extends HRAActionBarActivity implements MyAccountCompanionCallback {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_layout);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment companionFragment = fragmentManager.findFragmentByTag("companionFragment");

        // After recreation, the restored fragment found above is kept. The replace below runs on
        // every onCreate and re-attaches whichever fragment ends up in companionFragment under the
        // same tag.
        if (fragmentManager.findFragmentByTag("companionFragment") == null) {
            if (getIntent().getExtras() != null) {
                // getInt returns 0 when extras exist but lack this key, so the fragment then
                // receives companion id 0.
                int companionId = getIntent().getExtras().getInt("companion-id");
                companionFragment = MyAccountCompanionFragment.newInstance(companionId);
            } else {
                companionFragment = new MyAccountCompanionFragment();
            }
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_place, companionFragment, "companionFragment");
        fragmentTransaction.commit();

        // set up background
        String codeRR = getIntent().getStringExtra("ResaRailCodeForBackground");
        setUpBackground(codeRR, findViewById(R.id.activity_background));
    }

    // --- C A L L B A C K ---

    @Override
    public void onCompanionEditionFinished() {
        // Companion created or edited, the activity is finished
        finish();
    }

    @Override
    public void onCompanionDeleted() {
        finish();
    }
}
