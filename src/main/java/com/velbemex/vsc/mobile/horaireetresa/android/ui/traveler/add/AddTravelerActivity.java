/*
 * Runs the add-traveler flow and sends the picked traveler back to the caller. onCreate reads
 * options from the intent extras, attaches a metrics observer, can override the title and wires
 * AddTravelerFragment to a new AddTravelerPresenter. The fragment reports choices through the
 * listener methods. Some finish at once with the traveler. Others open a traveler or pet screen
 * for a result and forward that screen's OK result with the same traveler extra.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.ArrayList;
import java.util.List;

public class AddTravelerActivity extends BaseActivity implements AddTravelerFragment.AddTravelerListener {

    private List<Traveler> selectedTravelers;
    private boolean companionsEnabled;
    private boolean cclEnabled;
    private boolean forceCompanionForm;
    private int overrideTitleResId;
    private boolean fromHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read first because the observer, the title and the fragment all use their
        // values.
        readIntentExtras();
        getLifecycle().addObserver(new AddTravelerMetricsObserver(!fromHome));
        // The title is overridden only for a positive resource id; the default 0 keeps the usual
        // title.
        if (overrideTitleResId > 0) {
            getToolbarManager().setTitleRes(overrideTitleResId);
        }

        setupFragment();
    }

    private void setupFragment() {
        // An existing fragment is reused after recreation, but a new presenter is made for it on
        // every create.
        AddTravelerFragment fragment = (AddTravelerFragment) getCurrentFragment();
        if (fragment == null) {
            // Add fragment
            fragment = AddTravelerFragment.newInstance(fromHome);
            setFragment(fragment);
        }

        new AddTravelerPresenter(fragment, selectedTravelers, companionsEnabled, cclEnabled, forceCompanionForm);
    }

    private void readIntentExtras() {
        // The extra is cast unchecked to a traveler list; a missing extra becomes an empty list so
        // the presenter never gets null.
        selectedTravelers = (List<Traveler>) getIntent().getSerializableExtra("INTENT_EXTRA_SELECTED_TRAVELER_LIST");
        if (selectedTravelers == null) {
            selectedTravelers = new ArrayList<>();
        }
        // Companions and the field called cclEnabled default to on; forcing the companion form and
        // coming from home default to off.
        companionsEnabled = getIntent().getBooleanExtra("INTENT_EXTRA_ADD_TRAVELER_LIST_COMPANIONS_ENABLED", true);
        cclEnabled = getIntent().getBooleanExtra("INTENT_EXTRA_ADD_TRAVELER_LIST_CCL_ENABLED", true);
        forceCompanionForm = getIntent().getBooleanExtra("INTENT_EXTRA_ADD_TRAVELER_LIST_FORCE_COMPANION_FORM", false);
        overrideTitleResId = getIntent().getIntExtra("INTENT_EXTRA_ADD_TRAVELER_LIST_OVERRIDE_TITLE_RES_ID", 0);
        fromHome = getIntent().getBooleanExtra("INTENT_EXTRA_ADD_PASSENGER_FROM_HOME", false);
    }

    /**
     * Every success path ends here or in the same code in onAnonymousPetSelected: the traveler
     * goes in the extra, the result is OK and the activity finishes.
     */
    private void returnTraveler(Traveler traveler) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_EXTRA_TRAVELER", traveler);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request codes 2, 4 and 5 are forwarded; a cancel or another code
        // leaves this screen open. These results must carry data with the traveler extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                case 4:
                case 5:
                    Traveler traveler = (Traveler) data.getSerializableExtra("INTENT_EXTRA_TRAVELER");
                    returnTraveler(traveler);
                    break;
            }
        }
    }

    @Override
    public void onPetSelected(PetTraveler traveler) {
        // Request code 5 is shared with the human form, so both results are forwarded the same
        // way.
        startActivityForResult(NavigationIntents.openPetTravelerScreen(this, traveler, false), 5);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onHumanTravelerAdded(HumanTraveler traveler) {
        startActivityForResult(NavigationIntents.openTravelerScreen(this, traveler, false), 5);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onTravelerEdited(Traveler companion) {
        // Editing uses code 2 and tells the detail screen whether the companion is anonymous.
        startActivityForResult(NavigationIntents.openTravelerDetail(this, companion,
            PassengerRules.isAnonymousTraveler(companion), true), 2);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onTravelerSelected(Traveler traveler) {
        returnTraveler(traveler);
    }

    @Override
    public void onTravelerUpdated(Traveler traveler) {
        returnTraveler(traveler);
    }

    @Override
    public void onAnonymousPetSelected(Traveler traveler) {
        // With aftersale available, the pet goes through the detail screen under code 4. Otherwise
        // it is returned at once, exactly as returnTraveler does.
        if (AppPreferences2.isAftersaleAvailable()) {
            boolean isAnonymous = PassengerRules.isAnonymousTraveler(traveler);
            startActivityForResult(NavigationIntents.openPetTravelerDetail(this, (PetTraveler) traveler,
                isAnonymous, true), 4);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else {
            Intent intent = new Intent();
            intent.putExtra("INTENT_EXTRA_TRAVELER", traveler);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
