/*
 * Hosts the proposals fragment for the inward leg and links it to an inward presenter built from
 * the choice. On first start the choice is read from the launch intent, and after recreation from
 * saved state. It is saved again on every state save.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.os.Bundle;

import com.velbemex.core.ui.toolbar.ToolbarType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoChoice;

public class TelroNoProposalsInwardActivity extends BaseActivity {

    private TelroNoChoice choice;

    private void restoreChoice(Bundle state) {
        if (state != null) {
            choice = (TelroNoChoice) state.getSerializable("cheapalertproposals");
        } else {
            // On first start the intent must carry extras, and the choice is read under a key that
            // differs from the saved-state key.
            choice = (TelroNoChoice) getIntent().getExtras().getSerializable("CHEAP_ALERT_CHOICE");
        }
    }

    private void setupFragment() {
        TelroNoProposalsFragment fragment = (TelroNoProposalsFragment) getCurrentFragment();
        if (fragment == null) {
            fragment = TelroNoProposalsFragment.newInstance();
            setFragment(fragment);
        }
        // A new presenter is built on every onCreate while the fragment is reused, and
        // restoreChoice must run first because the presenter takes the choice.
        new TelroNoInwardProposalsPresenter(fragment, choice);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new TelroNoProposalsInwardMetricsObserver());
        restoreChoice(savedInstanceState);
        setupFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("cheapalertproposals", choice);
    }

    @Override
    public ToolbarType getToolbarStyle() {
        return ToolbarType.IMMERSIVE;
    }
}
