/*
 * Shows first-leg proposals for the search described by the user's wishes. After the wishes are
 * read from the intent, ProposalsBaseActivity builds the pager with all tabs, because busOnly is
 * never set here. Searches go from origin to destination on the outward date, and date changes are
 * forwarded to the fragment of the selected tab. Picking a journey starts a new travel selection,
 * which is sent to the wishes screen with any alerts. The prices calendar view is bound to a
 * presenter that is fed the wishes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import androidx.lifecycle.LifecycleCoroutineScope;
import android.os.Bundle;
import android.view.MenuItem;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.common.BasketType;
import com.velbemex.core.model.common.Station;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.Journey;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.history.DeleteByIdTask;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar.ContractView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar.PricesCalendarPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import app.travel.api.TravelService;

import java.util.Date;
import java.util.List;

public class OutwardProposalsActivity extends ProposalsBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readIntentExtras();
    if (hasWishes()) {
      // The toolbar's loading indicator is switched off before the pager is set up.
      setProposalsLoading(false);
      setupPager();
    } else {
      finish();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putSerializable("INTENT_KEY_WISHES", wishes);
  }

  @Override
  public void onRestoreInstanceState(Bundle savedState) {
    super.onRestoreInstanceState(savedState);
    // Replaces any wishes read from the intent with the saved copy.
    restoreWishes(savedState);
  }

  private void restoreWishes(Bundle savedState) {
    this.wishes = (UserWishes) savedState.getSerializable("INTENT_KEY_WISHES");
    // the recent search id is read but not kept
    savedState.getInt("INTENT_KEY_RECENT_SEARCH_ID", -1);
  }

  @Override
  public void onBackPressed() {
    // Defers to ProposalsBaseActivity, which records the back event after the usual handling.
    super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_share) {
      ShareMessageHelper.shareProposals(this, wishes);
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onDateChanged(Date date) {
    // Unlike the inward screen there is no tab-count check: index 0 always goes to the bus
    // fragment and any other index to the train fragment.
    if (getSelectedTabIndex() == 0) {
      pagerAdapter.getBusFragment().onDateChanged(date);
    } else {
      pagerAdapter.getTrainFragment().onDateChanged(date);
    }
    wishes.setOutwardDate(date);
  }

  @Override
  public void bindView(ContractView mView, LifecycleCoroutineScope lifecycleOwner) {
    // Selected index 1 is read as the train tab; the presenter gets the metrics provider as its
    // repository.
    boolean isTrain = getSelectedTabIndex() == 1;
    TravelService repository = RepositoryProvider.getInstance().getMetricsProvider();
    new PricesCalendarPresenter(mView, repository, wishes, false, isTrain, lifecycleOwner);
  }

  @Override
  public void openBasket(Journey journey, BasketType basketType, List<Alert> alerts, boolean isFromAlert) {
    pageTracker.trackJourneySelection();
    // A fresh travel selection is built from the journey on every pick, replacing any earlier one.
    travelSelection = TravelSelection.Companion.fromOutwardJourney(journey);
    travelSelection.setBasketType(basketType);
    // Both branches differ only in the fourth argument, which matches isFromAlert.
    if (isFromAlert) {
      startWithTransition(NavigationIntents.openWishesWithAlerts(this, wishes, travelSelection, true, alerts));
    } else {
      startWithTransition(NavigationIntents.openWishesWithAlerts(this, wishes, travelSelection, false, alerts));
    }
  }

  @Override
  public ProposalsPagerAdapter createPagerAdapter(ProposalsTabLayout.MobilityType mobilityType) {
    // Unlike the inward adapter, no travel selection is passed.
    return new OutwardProposalsAdapter(getSupportFragmentManager(), wishes, mobilityType);
  }

  @Override
  public void fetchProposals() {
    // Searches from origin to destination on the outward date; false marks the loading dialog as
    // not inward.
    Station fromStation = wishes.getOrigin();
    Station toStation = wishes.getDestination();
    int humanPsgCount = UserWishes.Companion.getHumanPassengerNumber(wishes);
    int petPsgCount = UserWishes.Companion.getPetPassengerNumber(wishes);
    Date searchDate = wishes.getOutwardDate();
    showLoadingDialog(fromStation, toStation, humanPsgCount, petPsgCount, searchDate, false);
  }

  protected void readIntentExtras() {
    if (getIntent().getExtras() != null) {
      // With no extras the wishes are left unset, and onCreate then finishes through hasWishes.
      this.wishes = (UserWishes) getIntent().getExtras().getSerializable("INTENT_KEY_WISHES");
      // the recent search id is read but not kept
      getIntent().getExtras().getInt("INTENT_KEY_RECENT_SEARCH_ID", -1);
    }
  }

  @Override
  public void loadRecentSearch() {
    // Runs a DeleteByIdTask with the recent search id held by the wishes.
    new DeleteByIdTask().execute(wishes.getRecentSearchId());
  }
}
