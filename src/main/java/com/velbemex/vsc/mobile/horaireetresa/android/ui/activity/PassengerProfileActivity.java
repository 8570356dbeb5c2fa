/*
 * Hosts the profile fragment for one numbered passenger, built from the launching intent's extras.
 * It returns either the validated anonymous profile or the new companion's id, each paired with
 * the passenger number so the caller can tell which passenger the result belongs to. Cancelling
 * finishes without a result. The contact menu item opens the payment help page in a web view,
 * while other items go first to the dev-mode helper and then to the superclass.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PassengerProfileCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PassengerProfileFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class PassengerProfileActivity extends HRAActionBarActivity implements PassengerProfileCallback {

    @BindView(R.id.mono_fragment_opaque)
    View monoFragmentOpaque;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mono_fragment);
        ButterKnife.bind(this);

        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Adding only when the tag is absent keeps a fragment restored after recreation from being
        // duplicated.
        if (fragmentManager.findFragmentByTag("passenger-profile-tag") == null) {

            String action = getIntent().getAction();

            String firstName = getIntent().getStringExtra("firstName");
            String lastName = getIntent().getStringExtra("lastName");
            HumanTraveler.Civility civility = (HumanTraveler.Civility) getIntent()
                    .getSerializableExtra("civility");
            Profile profile = (Profile) getIntent()
                    .getSerializableExtra("profile");
            // Defaults to 0 when the extra is missing. The same number fills the formatted title
            // and is echoed back in every result intent.
            int passengerNumber = getIntent().getIntExtra("passenger-number", 0);
            boolean isExchangeMode = getIntent().getBooleanExtra("isExchangeMode", false);
            String title = getString(R.string.passenger_number_travelers_profiles_activity_title, passengerNumber);
            getSupportActionBar().setTitle(title);

            Fragment passengerProfileFragment = PassengerProfileFragment.newInstance(firstName, lastName, civility, profile, passengerNumber,
                    action, isExchangeMode);

            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            fragmentTransaction.replace(2131755205,
                    passengerProfileFragment, "passenger-profile-tag");
            fragmentTransaction.commit();
        }

        // Runs on every creation, so the background is reapplied after recreation as well.
        String codeRR = getIntent().getStringExtra("ResaRailCodeForBackground");
        setUpBackground(codeRR, monoFragmentOpaque);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isMenuHandled;

        switch (item.getItemId()) {
            case R.id.action_contact:
                String helpUrl = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.PAYMENT);
                startActivity(Intents.webView(this, helpUrl));
                isMenuHandled = true;
                break;
            default:
                isMenuHandled = DevModeMenuHelper.onPassengerFidelityCardOptionsItemSelected(this, item);
                // Short-circuit: the superclass sees the item only when the dev-mode helper did
                // not handle it.
                isMenuHandled = isMenuHandled || super.onOptionsItemSelected(item);
        }

        return isMenuHandled;
    }

    @Override
    public void onAnonymousProfileValidated(final Profile profile,
            final int passengerNumber) {
        Intent intent = new Intent();
        // These keys match the ones onCreate reads, so "profile" and "passenger-number" round-trip
        // under the same names.
        intent.putExtra("profile", profile);
        intent.putExtra("passenger-number", passengerNumber);

        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onCompanionCreated(int companionId, int passengerNumber) {
        Intent intent = new Intent();
        // Unlike the anonymous case, this result carries the companion id under "companionID"
        // rather than a Profile.
        intent.putExtra("companionID", companionId);
        intent.putExtra("passenger-number", passengerNumber);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onPetCreated(int petId, int passengerNumber) {
        // Pets cannot be created from this screen, so any call throws instead of setting a result.
        throw new UnsupportedOperationException(
                "Can't create a pet out of a companion");
    }

    @Override
    public void onPassengerProfileCancelled() {
        // There is no setResult call here, so the caller receives RESULT_CANCELED with no data.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_in_fadein,
                R.anim.activity_out_animation);
    }
}
