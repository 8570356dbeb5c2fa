/*
 * Hosts the comfort (seat placement) step for one leg of a trip and then sends the user to the
 * next step of booking. fieldsFromIntent reads the wishes, both journeys, both proposal ids and
 * the outward placements already chosen. It then uses the inherited mIsOutward flag to pick the
 * proposal for the leg being shown. onCreate hands these to a ComfortFragment, which calls
 * onComfortValidated with the placements picked on this leg. That method then opens the inward
 * proposals or the booking hub, carrying forward everything gathered so far.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ComfortCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ComfortFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.ArrayList;

public class ComfortActivity extends AbstractDetailActivity implements ComfortCallback {

	private UserWishes mWishes;
	/**
	 * Taken from the first passenger in the wishes, which must be a HumanTraveler or the cast
	 * throws.
	 */
	private HumanTraveler mOrderOwner;
	private MobileJourney mOutwardJourney;
	private MobileJourney mInwardJourney;
	private int mOutwardProposalId;
	private int mInwardProposalId;

	/**
	 * Set only when this screen shows the inward leg after the outward one; onComfortValidated
	 * passes it unchanged to the booking hub next to the inward placements.
	 */
	private ArrayList<PlacementSelection> mOutwardSelectedPlacements;

	// Data
	private MobileProposal mProposal;
	@BindView(R.id.comfort_root_layout)
	FrameLayout mRootLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comfort);

		// Must run before the fragment is built, because newInstance takes the wishes, the chosen
		// proposal and both journeys read here.
		fieldsFromIntent();

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		final String TAG_COMFORT_FRAGMENT = "comfort-fragment";
		Fragment fragment = fragmentManager.findFragmentByTag(TAG_COMFORT_FRAGMENT);

		if (fragment == null) {
			fragment = ComfortFragment.newInstance(mIsOutward, mWishes, mProposal, mOutwardJourney, mInwardJourney);
			transaction.replace(R.id.container, fragment, TAG_COMFORT_FRAGMENT);
			transaction.commit();
		}
		ButterKnife.bind(this);
		// The background follows the destination's code, regardless of which leg is shown.
		String codeRR = mWishes.destination.codeRR;
		setUpBackground(codeRR, mRootLayout);
	}

	private void fieldsFromIntent() {

		Intent intent = getIntent();
		mWishes = (UserWishes) intent.getSerializableExtra("INTENT_KEY_WISHES");
		mOrderOwner = (HumanTraveler) mWishes.passengers.get(0);

		mOutwardJourney = (MobileJourney) intent.getSerializableExtra("INTENT_KEY_OUTWARD_JOURNEY");
		mInwardJourney = (MobileJourney) intent.getSerializableExtra("INTENT_KEY_INWARD_JOURNEY");
		// An id missing from the intent becomes -1 and is then compared against the proposals like
		// any other id.
		mOutwardProposalId = intent.getIntExtra("INTENT_KEY_OUTWARD_PROPOSAL_ID", -1);
		mInwardProposalId = intent.getIntExtra("INTENT_KEY_INWARD_PROPOSAL_ID", -1);
		int proposalId;
		MobileJourney journey;
		// mIsOutward comes from the parent class and decides which journey and id are searched
		// below; for example, false with an inward id of 7 searches mInwardJourney.proposals for
		// id 7.
		if (mIsOutward) {
			journey = mOutwardJourney;
			proposalId = mOutwardProposalId;
		} else {
			journey = mInwardJourney;
			proposalId = mInwardProposalId;
		}

		mOutwardSelectedPlacements = (ArrayList<PlacementSelection>) intent
				.getSerializableExtra("INTENT_KEY_OUTWARD_PLACEMENTS");

		// extract requested proposal
		for (MobileProposal mobileProposal : journey.proposals) {
			if (proposalId == mobileProposal.proposalId) {
				mProposal = mobileProposal;
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean handle = false;

		switch (item.getItemId()) {

		case R.id.action_help:
			String helpUrl = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.COMFORT);
			startActivity(Intents.webView(this, helpUrl));
			handle = true;
			break;

		default:
			// Any other item is passed to super, but false is returned whatever super does.
			super.onOptionsItemSelected(item);
			handle = false;
			break;
		}

		return handle;
	}

	@Override
	public void onComfortValidated(ArrayList<PlacementSelection> mobileSelectionPlacements) {

		Intent intent;
		// Three cases arise: a round-trip outward leg goes to inward proposals with this leg's
		// placements; a one-way outward leg goes to the booking hub with only outward data; an
		// inward leg goes to the booking hub with both legs, the outward placements coming from
		// this screen's intent.
		if (mWishes.roundTrip && mIsOutward) { // the comfort click validation is from the outward comfort page, and we
												// are in round trip : need to go to the inward proposals.

			intent = Intents.inwardProposals(this, mWishes, mOutwardJourney, mOutwardProposalId,
					mobileSelectionPlacements);

		} else { // otherwise, go to the booking hub

			if (mIsOutward) {
				intent = Intents.bookingHub(this, mWishes, mOrderOwner, mOutwardJourney, mOutwardProposalId,
						mobileSelectionPlacements);
			} else {
				intent = Intents.bookingHub(this, mWishes, mOrderOwner, mOutwardJourney, mOutwardProposalId,
						mOutwardSelectedPlacements, mInwardJourney, mInwardProposalId, mobileSelectionPlacements);
			}
		}

		// Applied to the intent before it is started, so whatever it adds is present when the next
		// screen reads its extras.
		BookingConfigMode.duplicateState(this, intent, false);
		startActivity(intent);
	}
}
