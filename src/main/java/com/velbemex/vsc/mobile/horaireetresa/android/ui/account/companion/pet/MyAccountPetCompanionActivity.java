/*
 * Hosts the pet companion form. It reads an edit flag and an optional PetTraveler from the launch
 * intent and shows a PetCompanionFragment if none is present yet. It builds the presenter when the
 * fragment asks through createPresenter, giving it the stored PetTraveler, the companion service
 * from the repository provider and this activity's lifecycle scope. A traveler passed to
 * returnTraveler goes back to the caller as a RESULT_OK result, and the screen then closes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

import app.error.model.Destination;
import app.common.CoroutineScopes;

public class MyAccountPetCompanionActivity extends BaseActivity
        implements com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.TravelerSelectionListener, PetCompanionFragment.PetCompanionListener {

    /**
     * Stays false unless the launch intent sets COMPANION_EDITION_MODE, and it only changes the
     * toolbar title.
     */
    private boolean editionMode;
    private PetTraveler petTraveler;

    @Override
    public Destination getHelperView() {
        return Destination.NONE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            editionMode = getIntent().getExtras().getBoolean("COMPANION_EDITION_MODE");
            petTraveler = (PetTraveler) getIntent().getExtras().getSerializable("INTENT_EXTRA_PET_TRAVELER");
        }
        if (editionMode) {
            getToolbarManager().setTitleRes(R.string.my_account_modifty_compagnon);
        }
        // Adds the fragment only when none is shown yet, so recreating the activity keeps the
        // existing one.
        if (getCurrentFragment() == null) {
            setFragment(PetCompanionFragment.newInstance());
        }

        getLifecycle().addObserver(new MyAccountPetCompanionMetricsObserver());
    }

    @Override
    public void returnTraveler(Traveler traveler) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("INTENT_EXTRA_TRAVELER", traveler);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void createPresenter(PetCompanionView view) {
        // The presenter is not stored here, and petTraveler is null when the intent had no extras.
        new MyAccountPetCompanionPresenter(view, petTraveler,
                RepositoryProvider.getInstance().getApiRepo().getCompanionService(),
                LifecycleOwnerKt.getLifecycleScope(this),
                new CoroutineScopes());
    }
}
