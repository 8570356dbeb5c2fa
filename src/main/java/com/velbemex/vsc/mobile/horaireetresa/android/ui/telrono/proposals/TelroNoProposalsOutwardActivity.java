/*
 * Hosts the outward proposals fragment and links it to a presenter that gets the choice, an
 * eligibility checker and whether this is a fresh start. On first start it builds a new choice
 * holding only the UUID from the intent. After recreation it restores the saved choice instead.
 * The toolbar is immersive with white icons, and the home button opens an external search screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.os.Bundle;
import android.view.MenuItem;

import com.velbemex.core.ui.toolbar.ToolbarType;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TelroNoEligibility;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoChoice;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class TelroNoProposalsOutwardActivity extends BaseActivity {

    private TelroNoChoice choice;
    /**
     * True only when onCreate ran without saved state. After recreation it keeps its default
     * false, and that value is what the presenter receives.
     */
    private boolean isNew;

    private void restoreChoice(Bundle state) {
        if (state != null) {
            choice = (TelroNoChoice) state.getSerializable("cheapalertproposals");
        } else {
            isNew = true;
            choice = new TelroNoChoice();
            // The intent must carry extras here, and only the UUID is taken from them.
            String uuid = getIntent().getExtras().getString("UUID");
            choice.setUuid(uuid);
        }
    }

    private void setupFragment() {
        TelroNoProposalsOutwardFragment fragment = (TelroNoProposalsOutwardFragment) getCurrentFragment();
        if (fragment == null) {
            fragment = TelroNoProposalsOutwardFragment.newInstance();
            setFragment(fragment);
        }
        new TelroNoOutwardProposalsPresenter(fragment, choice, new TelroNoEligibility(), isNew);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new TelroNoProposalsOutwardMetricsObserver(getIntent()));
        restoreChoice(savedInstanceState);
        setupFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            startActivity(NavigationIntents.openExternalSearch(this));
            // Finishing removes this screen, so going back from the search does not return to it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that restoreChoice reads.
        outState.putSerializable("cheapalertproposals", choice);
    }

    @Override
    public ToolbarType getToolbarStyle() {
        return ToolbarType.IMMERSIVE;
    }

    @Override
    protected void initToolbarManager() {
        super.initToolbarManager();
        // Ordering: the base configuration runs first, then the style is applied again, and only
        // then is the white tint applied.
        getToolbarManager().applyToolbarStyle();
        getToolbarManager().tintIcons(R.color.white);
    }
}
