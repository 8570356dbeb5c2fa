/*
 * Lists return-trip proposals after an outward journey has been chosen. onCreate reads the search
 * wishes and the outward selection from the intent, syncs a calendar to the inward date, and hosts
 * an InwardProposalsFragment. When a proposal is picked, wakeFareDetailActivity forwards the
 * outward data with the chosen inward journey to the fare detail screen. Paging and seat-type
 * choices write straight into the inherited mWishes, and only mWishes is kept across state saves.
 * The back key either finishes or, in some booking modes, restarts the outward proposals screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.velbemex.resaclient.proposals.BookingAlertQuery;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.InwardProposalsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InwardProposalsActivity extends AbstractProposalsActivity {

	private int mOutwardProposalId;
	/**
	 * The calendar mirrors mWishes.inwardDate. Each place that changes that date here also resets
	 * the calendar.
	 */
	private Calendar mInwardCalendar = Calendar.getInstance(Locale.FRANCE);

	private MobileJourney mOutwardJourney;
	private ArrayList<PlacementSelection> mOutwardPlacements;
	private HumanTraveler mOrderOwner;
	/**
	 * Stays -1 when the intent carries no recent-search id. It is passed back to the outward
	 * screen on back navigation.
	 */
	private int mRecentSearchId;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple_framework);

		// This must come first, because the calendar and the fragment both read mWishes, which is
		// filled only here.
		fieldsFromIntent();

		mInwardCalendar.setTime(mWishes.inwardDate);
		FragmentManager fragmentManager = getSupportFragmentManager();

		// Create the fragment unless it is already attached
		if (fragmentManager.findFragmentByTag("maq-fragment") == null) {
			Fragment fragment = InwardProposalsFragment.newInstance(mWishes, mOrderOwner, mOutwardJourney);
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.container, fragment, "maq-fragment");
			fragmentTransaction.commit();
		}

		String codeRR = mWishes.destination.codeRR;
		setUpBackground(codeRR, findViewById(R.id.main_content));
		initProposalsSubtitle();

	}

	private void fieldsFromIntent() {
		Intent intent = getIntent();
		mWishes = (UserWishes) intent.getSerializableExtra("INTENT_KEY_WISHES");
		// The first passenger is taken as the order owner. This throws if the passenger list is
		// empty or if its first entry is not a HumanTraveler.
		mOrderOwner = (HumanTraveler) mWishes.passengers.get(0);
		mOutwardJourney = (MobileJourney) intent.getSerializableExtra("INTENT_KEY_OUTWARD_JOURNEY");
		mOutwardProposalId = intent.getIntExtra("INTENT_KEY_OUTWARD_PROPOSAL_ID", -1);
		mOutwardPlacements = (ArrayList<PlacementSelection>) intent.getSerializableExtra("INTENT_KEY_OUTWARD_PLACEMENTS");
		mRecentSearchId = intent.getIntExtra("INTENT_KEY_RECENT_SEARCH_ID", -1);
	}

	/**
	 * Only the wishes are saved. The outward journey, placements and ids are read again from the
	 * unchanged intent when the activity is recreated.
	 */
	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("INTENT_KEY_WISHES", mWishes);
	}

	@Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// This runs after onCreate, so wishes changed by paging before recreation replace the ones
		// just read from the intent. The owner is then derived again from them.
		mWishes = (UserWishes) savedInstanceState.getSerializable("INTENT_KEY_WISHES");
		mOrderOwner = (HumanTraveler) mWishes.passengers.get(0);
	}

	@Override protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override protected void onStart() {
		super.onStart();
		RestClient.removeAlertsListener(this);
	}

	/**
	 * Returns -1 when leaving needs no warning. In exchange mode it returns the message resource
	 * to show instead.
	 */
	@Override protected int onLeavePageFromMenu(int destinationPage) {
		int errorRes = -1;

		if (BookingConfigMode.getConfig(this).isExchangeMode()) {
			errorRes = R.string.exchange_leaving_exchange_section;
		}

		return errorRes;
	}

	@Override protected void onResume() {
		super.onResume();

		// Without wishes the screen has nothing to show, so it closes.
		if (mWishes == null) {
			finish();
		}
	}

	@Override public void onAgeSettingValidate(List<Traveler> passengers) {
		//Do nothing.
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When the booking mode asks for the back stack to be dropped, the outward proposals
			// screen is opened again with the current wishes and search id instead of returning to
			// a previous activity.
			if (BookingConfigMode.getConfig(this).shouldRemoveBackStack()) {
				Intent intent = Intents.outwardProposals(this, mWishes, mRecentSearchId);
				startActivity(intent);
			} else {
				finish();
			}

			// Consume the event
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * The towns are swapped because the return trip runs the other way. For an outward trip A to
	 * B, the alert asks for departures from B to A on the inward date.
	 */
	@NonNull @Override protected BookingAlertQuery getBookingAlertQuery(String mail) {
		return BookingAlertQuery.builder()
				.mail(mail)
				.departureTownCode(mWishes.destination.codeRR)
				.destinationTownCode(mWishes.origin.codeRR)
				.departureDate(mWishes.inwardDate)
				.build();
	}

	@Override public void wakeFareDetailActivity(View clicked, MobileJourney journey, List<Alert> alerts) {
		Intent intent = Intents.inwardFares(this, mWishes, mOutwardJourney, mOutwardProposalId, mOutwardPlacements, journey, alerts);
		// The current booking mode state is copied into the fare intent so the detail screen keeps
		// the same exchange or booking behavior.
		BookingConfigMode.duplicateState(this, intent, true);
		launchDetail(this, clicked, intent);
	}

	/**
	 * Moving to later or earlier journeys shifts the inward date in both the wishes and the
	 * calendar, so a later save or alert query uses the date currently shown.
	 */
	@Override public void onNextJourneys(Date departureDate) {
		mWishes.inwardDate = departureDate;
		mInwardCalendar.setTime(departureDate);
	}

	@Override public void onPreviousJourneys(Date arrivalDate) {
		mWishes.inwardDate = arrivalDate;
		mInwardCalendar.setTime(arrivalDate);
	}

	@Override public int getSelectedOutwardProposalId() {
		return mOutwardProposalId;
	}

	@Override public MobileJourney getSelectedOutwardMobileJourney() {
		return mOutwardJourney;
	}

	@Override public ArrayList<PlacementSelection> getOutwardPlacements() {
		return mOutwardPlacements;
	}

	@Override public HumanTraveler getOrderOwner() {
		return mOrderOwner;
	}

	@Override public void onPhysicalSpaceSelected(boolean reclining) {
		mWishes.recliningSeats = reclining;
	}

}
