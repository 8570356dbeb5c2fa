/*
 * Hosts the fidelity-program list and returns the user's pick to the caller. onCreate reads the
 * account-space flag and adds a mascot banner under French localization. It then builds or reuses
 * the list fragment from intent extras, attaches a presenter, and registers a metrics observer. A
 * chosen program comes back as RESULT_OK with the program in the result intent, and finish plays a
 * slide transition.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velbemex.core.ui.mascot.Bubble;
import com.velbemex.core.ui.mascot.MascotCardView;
import com.velbemex.core.ui.mascot.Mood;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;

import java.util.List;

public class FidelityProgramListActivity extends BaseActivity implements FidelityProgramHost {
    /**
     * Read once in onCreate and passed to the metrics observer.
     */
    private boolean fromAccountSpace;

    public FidelityProgramListActivity() {
        super();
    }

    private void initFragment() {
        // After recreation the existing fragment is reused, and the filtering below runs only when
        // a new fragment is built.
        FidelityProgramListFragment fragment = (FidelityProgramListFragment)this.getCurrentFragment();
        if (fragment == null) {
            FidelityProgram chosenProgram = (FidelityProgram)this.getIntent()
                    .getSerializableExtra("INTENT_EXTRA_CHOSEN_FIDELITY_PROGRAM");
            List availablePrograms = (List)this.getIntent()
                    .getSerializableExtra("INTENT_EXTRA_AVAILABLE_FIDELITY_PROGRAM_LIST");
            // Edits the list taken from the intent in place, so that list must be mutable. remove
            // drops only the first match of each program, and leaves a list without them
            // unchanged.
            availablePrograms.remove(FidelityProgram.VOYAGEUR);
            availablePrograms.remove(FidelityProgram.GRAND_VOYAGEUR_PLUS);
            fragment = (FidelityProgramListFragment)FidelityProgramListFragment
                .newInstance(chosenProgram, availablePrograms);
            this.setFragment(fragment);
        }

        // A fresh presenter registers itself as the fragment's listener on every call.
        new FidelityProgramPresenter(fragment);
    }

    private void initMascot() {
        // The mascot card appears only under French localization. Otherwise the top placeholder is
        // left untouched.
        if (LocaleHelper.INSTANCE.isFrenchLocalization()) {
            MascotCardView mascot = new MascotCardView(this);
            mascot
                    .setContent(Mood.BLINK, Bubble.PSST, this.getString(R.string.oscar_booking_ccl_title_new),
                            this.getString(R.string.booking_oscar_mea_wording_detailed));
            // The placeholder is made visible before the card is added to it.
            this.getTopStickyPlaceholder()
                    .setVisibility(View.VISIBLE);
            this.getTopStickyPlaceholder()
                    .addView(mascot);
        }
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onProgramChosen(FidelityProgram fidelityProgram) {
        Intent data = new Intent();
        data.putExtra("INTENT_EXTRA_SELECTED_FIDELITY_PROGRAM_KEY", fidelityProgram);
        // The program travels under the selected-program key.
        this.setResult(RESULT_OK, data);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fromAccountSpace = this.getIntent()
                .getBooleanExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", false);
        this.initMascot();
        this.initFragment();
        this.getLifecycle()
                .addObserver(new FidelityProgramListMetricsObserver(this.fromAccountSpace));
    }
}
