/*
 * Shows return-leg proposals for a trip whose outward journey is already chosen. It reads the
 * wishes and the travel selection from the launching intent. It then uses the outward journey to
 * decide whether only the bus tab is built, and lets ProposalsBaseActivity create the pager
 * through createPagerAdapter. Searches run from the wishes' destination back to their origin on
 * the inward date. Choosing a journey stores it as the inward selection before moving on to the
 * alerts step. The wishes are saved and restored across recreation under the same key the intent
 * uses.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import androidx.lifecycle.LifecycleCoroutineScope;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.common.BasketType;
import com.velbemex.core.model.common.Station;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.Journey;
import com.velbemex.core.model.proposal.JourneySelection;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.history.DeleteByIdTask;
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar.ContractView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.TravelViewDataKt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.Date;
import java.util.List;

public class InwardProposalsActivity extends ProposalsBaseActivity {

  /**
   * Taken from the intent's travel selection; it stays null when that selection or its outward
   * part is absent, and it is what the share action describes.
   */
  private Journey outwardJourney;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Extras must be read first, because hasWishes and the busOnly check below both depend on the
    // fields this fills.
    readIntentExtras();
    // The null checks are needed because the travel selection or its outward selection can be absent. busOnly must be set
    // before setupPager, which reads it through getTabType to pick the tabs.
    boolean onlySelectedSegmentBus = travelSelection != null && travelSelection.getOutwardSelection() != null && ProposalHelper.hasTessSegment(travelSelection.getOutwardSelection().getJourney());
    busOnly = onlySelectedSegmentBus;
    if (hasWishes()) {
      setupPager();
    } else {
      // Without wishes there is nothing to search, so the screen closes before any pager is built.
      finish();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Closes a resumed screen whose wishes could not be read from the intent or restored from
    // saved state.
    if (wishes == null) {
      finish();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Stored under the intent's key so onRestoreInstanceState reads it back under the same name.
    outState.putSerializable("INTENT_KEY_WISHES", wishes);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    this.wishes = (UserWishes) savedInstanceState.getSerializable("INTENT_KEY_WISHES");
    PassengerRules.INSTANCE.findFirstHumanTraveler(wishes.getPassengers());
  }

  @Override
  protected void onStart() {
    super.onStart();
    ResaServices.removeAlertListener(this);
  }

  @Override
  public void onBackPressed() {
    // Does not call super, so ProposalsBaseActivity's back tracking and the usual back handling
    // are skipped; the wishes screen is opened with the current wishes instead.
    startActivity(NavigationIntents.openWishesScreen(this, wishes));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_share) {
      // The outward journey is shared as OUTWARD view data together with the wishes.
      ShareMessageHelper.shareProposalsForJourney(this, TravelViewDataKt.journeyWithTypeToViewData(outwardJourney, TravelType.OUTWARD), wishes);
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onDateChanged(Date date) {
    int selectedIndex = getSelectedTabIndex();
    // With a single tab no fragment is told of the new date and only the wishes change; with two
    // tabs, index 0 goes to the bus fragment and any other index to the train fragment.
    if (pagerAdapter.getCount() > 1) {
      if (selectedIndex == 0) {
        pagerAdapter.getBusFragment().onDateChanged(date);
      } else {
        pagerAdapter.getTrainFragment().onDateChanged(date);
      }
    }
    wishes.setInwardDate(date);
  }

  /**
   * Left empty, so no prices calendar presenter is attached to the view on this screen.
   */
  @Override
  public void bindView(ContractView mView, LifecycleCoroutineScope lifecycleOwner) {

  }

  @Override
  public ProposalsPagerAdapter createPagerAdapter(ProposalsTabLayout.MobilityType mobilityType) {
    // Unlike the outward adapter, this one also receives the travel selection.
    return new InwardProposalsAdapter(getSupportFragmentManager(), wishes, travelSelection, mobilityType);
  }

  @Override
  public void fetchProposals() {
    // Origin and destination are swapped because the return leg runs from the destination back;
    // the final true marks the loading dialog as inward.
    Station fromStation = wishes.getDestination();
    Station toStation = wishes.getOrigin();
    int humanPsgCount = UserWishes.Companion.getHumanPassengerNumber(wishes);
    int petPsgCount = UserWishes.Companion.getPetPassengerNumber(wishes);
    Date searchDate = wishes.getInwardDate();
    showLoadingDialog(fromStation, toStation, humanPsgCount, petPsgCount, searchDate, true);

  }

  @Override
  public void openBasket(Journey journey, BasketType basketType, List<Alert> alerts, boolean shouldOpenShopping) {
    // Needs travelSelection to have been read from the intent; the chosen journey becomes its
    // inward selection while the outward selection is kept.
    JourneySelection journeySelection = new JourneySelection();
    journeySelection.setJourney(journey);
    travelSelection.setInwardSelection(journeySelection);
    startWithTransition(NavigationIntents.openTravelSelectionAlerts(this, wishes, travelSelection, shouldOpenShopping, alerts));
  }

  protected void readIntentExtras() {
    final Intent intent = getIntent();
    if (intent.getExtras() != null) {
      this.wishes = (UserWishes) intent.getSerializableExtra("INTENT_KEY_WISHES");
      if (wishes != null) {
        PassengerRules.INSTANCE.findFirstHumanTraveler(wishes.getPassengers());
      }
      // the recent search id is read but not kept
      intent.getIntExtra("INTENT_KEY_RECENT_SEARCH_ID", -1);
      this.travelSelection = (TravelSelection) intent.getSerializableExtra("INTENT_KEY_TRAVEL_SELECTION");
      if (travelSelection != null && travelSelection.getOutwardSelection() != null) {
        outwardJourney = travelSelection.getOutwardSelection().getJourney();
      }
    }
  }

  @Override
  public void loadRecentSearch() {
    // Runs a DeleteByIdTask with the recent search id held by the wishes.
    new DeleteByIdTask().execute(wishes.getRecentSearchId());
  }

}
