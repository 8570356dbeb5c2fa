/*
 * Puts the account fragment into the one-fragment layout and turns its callbacks into navigation.
 * An update closes this screen. A push request opens the push-sell screen through an intent built
 * by Intents.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountBradeLiaFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class MyAccountBradeLiaActivity extends HRAActionBarActivity implements MyAccountBradeLiaFragment.Callback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_layout);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag lookup stops a second fragment from being stacked when the activity is
        // recreated, because the fragment manager has already restored the first one under this
        // tag.
        if (null == fragmentManager.findFragmentByTag("commercial-card-fragment")) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_place, new MyAccountBradeLiaFragment(), "commercial-card-fragment");
            transaction.commit();
        }
    }

    @Override
    public void onBradeLiaUpdate() {
        finish();
    }

    @Override
    public void onLaunchBradeLiaPush() {
        startActivity(Intents.myAccountBradeLiaPushSell(this));
    }
}
