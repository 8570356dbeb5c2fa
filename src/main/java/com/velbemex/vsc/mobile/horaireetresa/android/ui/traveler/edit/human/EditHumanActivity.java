/*
 * Hosts TravelerEditFragment to edit or add a human traveler and returns the result to the caller.
 * onCreate reads the traveler and the savable and first-edition flags from the intent, and creates
 * the fragment and title only when no fragment exists. The fragment calls registerView to get its
 * presenter. A presenter kept from before a configuration change is reattached; otherwise a new
 * one is built from the intent data and repository services. onTravelerSelected returns the
 * traveler as an OK result and finishes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.EditTravelerMetricsObserver;

import app.common.CoroutineScopes;

public class EditHumanActivity extends BaseActivity implements TravelerEditFragment.Navigator {

    private HumanTraveler traveler;
    private boolean savable;
    private boolean firstEdition;
    private EditHumanPresenter2 presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new EditTravelerMetricsObserver());
        initFragment();
    }

    private void initFragment() {
        // Read on every creation, even when the fragment is reused, because registerView may need
        // them to build a new presenter.
        savable = getIntent().getBooleanExtra("INTENT_EXTRA_SAVABLE", false);
        firstEdition = getIntent().getBooleanExtra("INTENT_EXTRA_FIRST_EDITION", false);
        traveler = (HumanTraveler) getIntent().getSerializableExtra("INTENT_EXTRA_TRAVELER");

        TravelerEditFragment fragment = (TravelerEditFragment) getCurrentFragment();
        if (fragment == null) {
            fragment = TravelerEditFragment.newInstance(traveler, savable, firstEdition);
            setFragment(fragment);
            // Set only when the fragment is new; on recreation this method is not called.
            setTitleForEdition(firstEdition);
        }
    }

    private void setTitleForEdition(final boolean firstEdition) {
        if (firstEdition) {
            // The first edition sets the action bar title; later editions use the activity title.
            getSupportActionBar().setTitle(R.string.activity_title_add_passengers);
        } else {
            setTitle(R.string.passengers_modify_title);
        }
    }

    @Override
    public void onTravelerSelected(Traveler traveler) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_TRAVELER", traveler);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Keeps the presenter across a configuration change; null if registerView never ran.
        return presenter;
    }

    // Reuses the retained presenter if there is one, otherwise creates a new presenter
    @Override
    public void registerView(EditHumanPresenter humanTravelerEditFragmentLegacy) {
        final EditHumanPresenter2 newHumanTravelerEditPresenter = (EditHumanPresenter2) getLastCustomNonConfigurationInstance();
        if (newHumanTravelerEditPresenter != null) {
            // Points the kept presenter at the new fragment instance before storing and handing it
            // over.
            newHumanTravelerEditPresenter.attachView(humanTravelerEditFragmentLegacy);
            presenter = newHumanTravelerEditPresenter;
            humanTravelerEditFragmentLegacy.setStartable(newHumanTravelerEditPresenter);
        } else {
            presenter = new EditHumanPresenter2(
                    humanTravelerEditFragmentLegacy,
                    traveler,
                    savable,
                    firstEdition,
                    RepositoryProvider.getInstance().getApiRepo().getCompanionService(),
                    RepositoryProvider.getInstance().getApiRepo(),
                    AppPreferences2.INSTANCE,
                    LifecycleOwnerKt.getLifecycleScope(this),
                    new CoroutineScopes()
            );
        }
    }
}
