/*
 * Hosts a PetProfileFragment to edit a pet passenger profile and returns the outcome to the caller
 * as an activity result. onCreate adds the fragment once, under "pet-fragment-tag", built from the
 * "profile", "name" and "passenger-number" extras. The fragment then reports a validated profile
 * or a created pet id, each sent back with RESULT_OK and the passenger number, or a cancellation
 * sent back as RESULT_CANCELED. Creating a companion is rejected with an exception.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PassengerProfileCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.PetProfileFragment;

public class PetProfileActivity extends HRAActionBarActivity implements PassengerProfileCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pet_profile);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("pet-fragment-tag");

        // The title and the fragment are set only on first creation. On recreation the restored
        // fragment is reused.
        if (fragment == null) {
            Profile profile = (Profile) getIntent().getSerializableExtra("profile");

            String petName = getIntent().getStringExtra("name");

            // Defaults to 0 when the extra is absent. It is used both in the title text and in the
            // fragment.
            int passengerCounter = getIntent().getIntExtra("passenger-number", 0);
            String title = getString(R.string.traveler_info_not_adult_card_title, passengerCounter);
            getSupportActionBar().setTitle(title);

            fragment = PetProfileFragment.newInstance(profile, petName, passengerCounter);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.main_fragment_placeholder, fragment, "pet-fragment-tag");
            fragmentTransaction.commit();
        }

        String codeRR = getIntent().getStringExtra("ResaRailCodeForBackground");
        // The RR code extra picks the background drawn on the view with this id.
        View view = findViewById(2131755281);
        setUpBackground(codeRR, view);


    }

    @Override
    public void onAnonymousProfileValidated(Profile updatedProfile, int passengerNumber) {
        Intent data = new Intent();
        data.putExtra("profile", updatedProfile);
        data.putExtra("passenger-number", passengerNumber);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCompanionCreated(int companionID, int passengerNumber) {
        // Pets cannot have companions, so this callback always throws.
        throw new UnsupportedOperationException("Can't create a companion out of a pet");
    }

    @Override
    public void onPetCreated(int petID, int passengerNumber) {
        Intent data = new Intent();
        data.putExtra("petID", petID);
        data.putExtra("passenger-number", passengerNumber);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onPassengerProfileCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish gives the same exit animation to every path that ends this screen.
        overridePendingTransition(R.anim.activity_entry, R.anim.blue_box_left_out);
    }
}
