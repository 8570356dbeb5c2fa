/*
 * Hosts FareDetailFragment for one leg of a trip and decides where booking goes once a fare
 * proposal is picked, either through the fragment callback or through a result returned to this
 * activity. The leg is chosen by mIsOutward, inherited from AbstractDetailActivity. The outward
 * proposal id and placements read from the intent are used only on the inward leg. Each path ends
 * by building the next intent, passing it to BookingConfigMode.duplicateState and starting it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingExpressBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FareDetailCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.FareDetailFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.ArrayList;
import java.util.List;

public class FareDetailActivity extends AbstractDetailActivity implements FareDetailCallback {

    /**
     * The first passenger of the wishes, used as the order owner in every booking hub intent.
     */
    private HumanTraveler mOrderOwner;
    private UserWishes mWishes;
    private MobileJourney mOutwardJourney;
    private MobileJourney mInwardJourney;
    private List<Alert> mAlerts;

    /**
     * This is -1 when the intent carries no outward proposal id. It is read only on the inward
     * leg.
     */
    private int mOutwardProposalId;
    private ArrayList<PlacementSelection> mOutwardPlacements;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fare_detail);
        readDataFromIntent();
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Only the first creation adds the fragment; a recreated activity keeps the one the
        // FragmentManager restored.
        if (fragmentManager.findFragmentByTag("fare-fragment") == null) {
            FareDetailFragment faresFragment = FareDetailFragment.newInstance(mWishes, mIsOutward, mOutwardJourney, mInwardJourney, mAlerts);
            fragmentTransaction.replace(R.id.fragment_placeholder, faresFragment, "fare-fragment");
            fragmentTransaction.commit();
        }

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_transparent);
    }

    private void readDataFromIntent() {
        Intent intent = getIntent();
        mWishes = (UserWishes) intent.getSerializableExtra("INTENT_KEY_WISHES");
        mOutwardJourney = (MobileJourney) intent.getSerializableExtra("INTENT_KEY_OUTWARD_JOURNEY");
        mInwardJourney = (MobileJourney) intent.getSerializableExtra("INTENT_KEY_INWARD_JOURNEY");
        // Requires the wishes extra to be present with at least one passenger, and the first
        // passenger must be a HumanTraveler, otherwise this line throws.
        mOrderOwner = (HumanTraveler) mWishes.passengers.get(0);

        mOutwardProposalId = intent.getIntExtra("INTENT_KEY_OUTWARD_PROPOSAL_ID", -1);
        mOutwardPlacements = (ArrayList<PlacementSelection>) intent.getSerializableExtra("INTENT_KEY_OUTWARD_PLACEMENTS");

        mAlerts = (ArrayList<Alert>) intent.getSerializableExtra("INTENT_KEY_ALERTS");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the screen as it is. On RESULT_OK the
        // data must hold the proposal under INTENT_PROPOSAL_KEY.
        if (resultCode == RESULT_OK) { // proposal clicked
            // The journey passed on matches the leg this screen shows.
            MobileJourney journey = mIsOutward ? mOutwardJourney : mInwardJourney;
            onProposalSelected((MobileProposal) data.getSerializableExtra("INTENT_PROPOSAL_KEY"), journey);
        }
    }

    @Override
    public void onProposalSelected(MobileProposal proposal, MobileJourney journey) {
        Intent intent;

        // On the outward leg, the placement is either filled from travel preferences, chosen on
        // the comfort screen, or skipped, and the flow goes on to the inward proposals for a round
        // trip or straight to the booking hub. For example, a one-way trip with no matching
        // preferences but with free placements goes to outwardComfort.
        if (mIsOutward) {
            if (BookingExpressBusinessService.canFillPlacementUsingTravelPreferences(this, mWishes, proposal)) {
                List<PlacementSelection> placementSelections = BookingExpressBusinessService.fillFavouritePlacements(this, proposal,
                        journey.containsIdTgv());
                if (mWishes.roundTrip) {
                    intent = Intents.inwardProposals(this, mWishes, mOutwardJourney, proposal.proposalId, placementSelections);
                } else {
                    intent = Intents.bookingHub(this, mWishes, mOrderOwner, mOutwardJourney, proposal.proposalId, placementSelections);
                }
            } else {
                // Reached only when preferences cannot fill the placement. The comfort screen
                // opens only if the proposal has a placement to choose; otherwise null placements
                // are passed on.
                if (BookingBusinessService.hasPlacementAvailable(proposal, journey.containsIdTgv())) {
                    intent = Intents.outwardComfort(this, mWishes, mOutwardJourney, proposal.proposalId);
                } else if (mWishes.roundTrip) {
                    intent = Intents.inwardProposals(this, mWishes, mOutwardJourney, proposal.proposalId, null);
                } else {
                    intent = Intents.bookingHub(this, mWishes, mOrderOwner, mOutwardJourney, proposal.proposalId, null);
                }
            }

            BookingConfigMode.duplicateState(this, intent, true);
            startActivity(intent);
        } else {
            // On the inward leg there is no further proposal step, so the intent targets inward
            // comfort or the booking hub. Each one carries the outward proposal id and placements
            // from the intent together with the inward choice.
            if (BookingExpressBusinessService.canFillPlacementUsingTravelPreferences(this, mWishes, proposal)) {
                List<PlacementSelection> placementSelections = BookingExpressBusinessService.fillFavouritePlacements(this, proposal,
                        journey.containsIdTgv());
                intent = Intents.bookingHub(this, mWishes, mOrderOwner, mOutwardJourney, mOutwardProposalId, mOutwardPlacements, mInwardJourney,
                        proposal.proposalId, placementSelections);
            } else {
                if (BookingBusinessService.hasPlacementAvailable(proposal, journey.containsIdTgv())) {
                    intent = Intents.inwardComfort(this, mWishes, mOutwardJourney, mOutwardProposalId, mOutwardPlacements, mInwardJourney,
                            proposal.proposalId);
                } else {
                    intent = Intents.bookingHub(this, mWishes, mOrderOwner, mOutwardJourney, mOutwardProposalId, mOutwardPlacements, mInwardJourney,
                            proposal.proposalId, null);
                }
            }

            BookingConfigMode.duplicateState(this, intent, true);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;

        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen with finishAfterTransition instead of navigating to a parent
            // activity.
            ActivityCompat.finishAfterTransition(this);
            returnValue = true;
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }
}
