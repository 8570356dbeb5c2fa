/*
 * Hosts the pet-editing fragment and feeds it the traveler and the two flags from the launching
 * intent. Once the fragment reports it is ready, the activity builds a presenter for it. When a
 * pet is validated, the activity returns that traveler to the caller as an OK result and closes
 * with a slide animation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.pet;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.EditTravelerMetricsObserver;

import app.common.CoroutineScopes;

public class EditPetActivity extends BaseActivity implements EditPetFragment.PetEditListener {

    private void initFragment() {
        // The fragment is created only when none is set yet, so a recreated activity does not
        // replace the fragment it already holds.
        if (getCurrentFragment() == null) {
            boolean savable = getIntent().getBooleanExtra("INTENT_EXTRA_SAVABLE", false);
            boolean firstEdition = getIntent().getBooleanExtra("INTENT_EXTRA_FIRST_EDITION", false);
            setCurrentFragment(EditPetFragment.newInstance((Traveler) getIntent().getSerializableExtra("INTENT_EXTRA_TRAVELER"),
                    savable, firstEdition));
            setTitleForEdition(firstEdition);
        }
    }

    private void setTitleForEdition(boolean firstEdition) {
        // A first edition shows the add-pet title, and any later edit shows the modify title.
        int titleId = firstEdition ? R.string.add_pet_title_bis : R.string.pet_modify_title;
        getSupportActionBar().setTitle(titleId);
    }

    @Override
    public void onFragmentReady(EditPetView fragment) {
        // The presenter is given the fragment as its view, the companion service and this
        // activity's lifecycle scope, and the result is not kept here.
        new EditPetPresenter(fragment, RepositoryProvider.getInstance().getApiRepo().getCompanionService()
                , LifecycleOwnerKt.getLifecycleScope(this), new CoroutineScopes());
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-back animation runs on every close, including the one that follows
        // onPetValidated.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onPetValidated(Traveler traveler) {
        Intent i = new Intent();
        i.putExtra("INTENT_EXTRA_TRAVELER", traveler);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The metrics observer is registered before the fragment is created.
        getLifecycle().addObserver(new EditTravelerMetricsObserver());
        initFragment();
    }
}
