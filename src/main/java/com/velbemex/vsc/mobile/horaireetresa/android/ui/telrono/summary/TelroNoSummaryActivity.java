/*
 * Runs the summary screen. On creation it reads the TelroNoChoice from the launching intent, then
 * reuses or creates the TelroNoSummaryFragment. It wires a new TelroNoSummaryPresenterImpl to that
 * fragment and registers a TelroNoSummaryMetricsObserver on its own lifecycle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary;

import android.os.Bundle;

import com.velbemex.core.ui.toolbar.ToolbarType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoChoice;

public class TelroNoSummaryActivity extends BaseActivity {
    private TelroNoChoice telroNoChoice;

    private void initFragmentAndPresenter() {
        // A fragment that is already attached, such as one restored after recreation, is reused so
        // that no second copy is added. The presenter is not stored here: its constructor hands
        // itself to the fragment through setStartable, and that is the only reference that keeps
        // it.
        TelroNoSummaryFragment fragment = (TelroNoSummaryFragment) getCurrentFragment();
        if (fragment == null) {
            fragment = TelroNoSummaryFragment.newInstance();
            setFragment(fragment);
        }
        new TelroNoSummaryPresenterImpl(fragment, telroNoChoice);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must hold a TelroNoChoice under "CHEAP_ALERT_CHOICE". This has to run
        // before initFragmentAndPresenter, which passes the choice to the presenter.
        telroNoChoice = (TelroNoChoice) getIntent().getExtras().getSerializable("CHEAP_ALERT_CHOICE");
        initFragmentAndPresenter();
        getLifecycle().addObserver(new TelroNoSummaryMetricsObserver());
    }

    @Override
    public ToolbarType getToolbarStyle() {
        return ToolbarType.IMMERSIVE;
    }
}
