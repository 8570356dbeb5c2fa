/*
 * Shows the fragment that edits one passenger, builds it from the launching intent's extras, and
 * hands the edited traveler and passenger id back to the caller in a RESULT_OK intent. The
 * fragment lives under the tag "pi-tag". onCreate checks that tag before adding the fragment, and
 * onOptionsItemSelected uses it to find the fragment again. Once the fragment reports changes
 * through onPassengerInfosModified, the activity finishes with a fade transition.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PassengerInformationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PassengerInformationFragment;

import java.util.Date;
import java.util.Map;

public class PassengerInformationActivity extends HRAActionBarActivity implements PassengerInformationCallback {

    @BindView(R.id.mono_fragment_opaque)
    View mBackgroundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mono_fragment);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is added only when none is registered under the tag, because after
        // recreation the FragmentManager has already restored it and a second add would stack
        // another copy.
        if (fragmentManager.findFragmentByTag("pi-tag") == null) {

            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment passengerInformationFragment = PassengerInformationFragment.newInstance((HumanTraveler) extras.get("TRAVELLER_KEY"),
                    (Date) extras.get("OUTWARD_DATE"),
                    extras.getBoolean("VALIDATE_BIRTHDAY_WITH_TYPOLOGY_KEY"),
                    (Map<FieldType, FormFieldOption>) extras.get("FORM_FIELD_OPTION_KEY"),
                    extras.getString("PASSENGER_ID"),
                    extras.getString("TITLE_KEY"),
                    extras.getBoolean("ELIGIBLE_TO_VOUCHER"));
            passengerInformationFragment.setArguments(extras);

            fragmentTransaction.replace(2131755205, passengerInformationFragment, "pi-tag");
            fragmentTransaction.commit();
        }

        // Background and title are set on every creation, including recreation, unlike the
        // fragment, which is added only once.
        setUpBackground(extras.getString("ResaRailCodeForBackground"), mBackgroundView);
        getSupportActionBar().setTitle(extras.getString("TITLE_KEY"));
    }

    @Override
    protected int onLeavePageFromMenu(int previousMenuId) {
        // Returns one of two fixed values, chosen only by whether the previous menu id equals 1.
        if (previousMenuId == 1) {
            return 2131297159;
        }
        return 2131297097;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_for_user_infos_dev, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("pi-tag");
        // The fragment under "pi-tag" must implement DatePickerDialog.OnDateSetListener for this
        // cast. Because of the short-circuit, the superclass sees the item only when the dev-mode
        // helper returns false.
        return DevModeMenuHelper.onUserInfosOptionsItemSelected(this,
                item,
                (DatePickerDialog.OnDateSetListener) fragment) ||
                super.onOptionsItemSelected(item);
    }

    @Override
    public void onPassengerInfosModified(HumanTraveler intentTraveler, String intentPassengerId) {
        Intent intent = new Intent();
        // Uses the same TRAVELLER_KEY and PASSENGER_ID keys that onCreate reads, so callers read
        // the result back with those keys.
        intent.putExtra("TRAVELLER_KEY", intentTraveler);
        intent.putExtra("PASSENGER_ID", intentPassengerId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        // The transition is applied inside finish so the result path and any other exit animate
        // the same way.
        super.finish();
        overridePendingTransition(R.anim.activity_in_fadein, R.anim.activity_out_animation);
    }

}
