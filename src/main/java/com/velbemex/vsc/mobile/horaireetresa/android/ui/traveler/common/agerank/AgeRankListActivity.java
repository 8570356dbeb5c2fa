/*
 * Hosts the age-rank fragment and returns the user's choice to the caller. onCreate registers a
 * metrics observer, then builds or reuses the fragment from the intent's chosen rank and rank
 * list, and attaches a presenter. A chosen rank goes into a result intent with RESULT_OK, and the
 * activity finishes with a slide transition.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AgeRankListActivity extends BaseActivity implements AgeRankHost {

    private void initFragment() {
        AgeRankFragment fragment = (AgeRankFragment)getCurrentFragment();
        // A fragment may already exist after recreation. Only when none exists is a new one built
        // from the intent extras.
        if (fragment == null) {
            fragment =
                (AgeRankFragment)AgeRankFragment.newInstance((AgeRank)this.getIntent()
                    .getSerializableExtra("INTENT_EXTRA_CHOSEN_AGERANK"),
                    (List<AgeRank>)this.getIntent()
                        .getSerializableExtra("INTENT_EXTRA_AVAILABLE_AGERANK_LIST"));
            this.setFragment(fragment);
        }
        // A new presenter is made on every call. It registers itself on the fragment, replacing
        // any earlier listener.
        new AgeRankPresenter(fragment);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide animation for the closing screen right after finish.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onRankChosen(@NotNull AgeRank ageRank) {
        Intent data = new Intent();
        data.putExtra("INTENT_EXTRA_SELECTED_AGERANK_KEY", ageRank);
        // The caller reads the rank under the selected-rank key.
        this.setResult(RESULT_OK, data);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean fromAccountSpace = this.getIntent().getBooleanExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", false);
        this.getLifecycle().addObserver(new AgeRankListMetricsObserver(fromAccountSpace));
        this.initFragment();
    }
}
