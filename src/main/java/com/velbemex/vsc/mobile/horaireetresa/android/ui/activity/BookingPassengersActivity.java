/*
 * Hosts the passenger list screen for a booking and hands the edited list back to the caller.
 * onCreate places a BookingPassengersFragment, seeded from the intent's passenger list and account
 * flag, unless the fragment manager already restored one. The fragment reports through the
 * callback methods: validating puts the list into the result and finishes, and editing one
 * traveler opens the human or pet profile editor on the fragment's behalf. The rail code read from
 * the intent is kept in a static field, because both the background and each editor intent use it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.BookingPassengersCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BookingPassengersFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.ArrayList;

public class BookingPassengersActivity extends HRAActionBarActivity implements BookingPassengersCallback {

	/**
	 * Read once in onCreate; onEditHumanTraveler checks it to decide whether the editor intent
	 * gets the exchange mode flag.
	 */
	BookingConfigMode.BookingConfig mBookingMode;

	/**
	 * Static, so it is shared by every instance and holds the code from whichever instance ran
	 * onCreate last.
	 */
	private static String codeRR;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		mBookingMode = BookingConfigMode.getConfig(this);

		setContentView(R.layout.activity_only_fragment_container);
		ButterKnife.bind(this);

		// After a configuration change the fragment manager restores the tagged fragment, so a new
		// one is built only on a first launch; otherwise two fragments would be stacked in the
		// container.
		android.support.v4.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag("passengers-fragment");

		if (fragment == null) {
			ArrayList<Traveler> extraAllPassengers = (ArrayList<Traveler>) getIntent().getSerializableExtra("EXTRA_ALL_PASSENGERS");
			boolean extraUseAccount = getIntent().getBooleanExtra("USE_ACCOUNT", false);
			fragment = BookingPassengersFragment.newInstance(extraAllPassengers, extraUseAccount);

			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.container, fragment, "passengers-fragment");
			transaction.commit();

		}

		// Read on every onCreate, including after recreation, so the edit methods below always
		// have a code to pass on.
		codeRR = getIntent().getStringExtra("ResaRailCodeForBackground");
		setUpBackground(codeRR, ButterKnife.<FrameLayout>findById(this, R.id.root_layout));
	}
	@Override
	public void onValidatePassengers(ArrayList<Traveler> travelers, boolean useAccount) {

		// The result reuses the same extra keys as the incoming intent, so the caller reads the
		// edited list and account flag under the names it sent them with.
		Intent intent = new Intent();
		intent.putExtra("EXTRA_ALL_PASSENGERS", travelers);
		intent.putExtra("USE_ACCOUNT", useAccount);

		setResult(Activity.RESULT_OK, intent); // pass the passengers in the result
		finish();

	}

	@Override
	public void onEditAnimalTraveler(PetTraveler travelerToEdit, int indexOfTraveler) {
		// Launched through the fragment, so the editor's result with request code 4 goes to the
		// fragment's onActivityResult rather than to this activity.
		startActivityFromFragment(getBookingPassengersFragment(), Intents.editPetPassengerProfile(this, travelerToEdit,
				indexOfTraveler, codeRR), 4);
		overridePendingTransition(R.anim.slide_from_right_in, R.anim.slide_to_left_out);
	}

	@Override
	public void onEditHumanTraveler(HumanTraveler travelerToEdit, int indexOfTraveler) {

		Intent intent = Intents.editHumanPassengerProfile(this, travelerToEdit, indexOfTraveler, codeRR);
		if (mBookingMode.isExchangeMode()) {
			intent.putExtra("isExchangeMode", true);
		}
		// Request code 2 tells the fragment that a human traveler came back, as opposed to 4 for a
		// pet.
		startActivityFromFragment(getBookingPassengersFragment(), intent, 2);
		overridePendingTransition(R.anim.slide_from_right_in, R.anim.slide_to_left_out);

	}

	private BookingPassengersFragment getBookingPassengersFragment() {
		return (BookingPassengersFragment) getSupportFragmentManager().findFragmentByTag("passengers-fragment");
	}

	@Override
	public void finish() {

		super.finish();
		// Must follow super.finish so that this exit animation replaces the default one.
		overridePendingTransition(R.anim.hold, R.anim.slide_to_bottom);
	}
}
