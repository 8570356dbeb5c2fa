/*
 * Holds the behaviour shared by the outward and inward proposals screens. This covers a tab layout
 * over a pager whose fragments load proposals, a loading dialog for searches, error handling and
 * navigation to the basket. onCreate adds the tab view; a subclass must then fill wishes and call
 * setupPager, which sets pagerAdapter so that tab and fragment lookups can run. Date changes pass
 * through the subclass's onDateChanged, which writes the date into wishes, and then through
 * updateWishes, which may fetch proposals and notifies both fragments. Journey picks end in the
 * subclass's openBasket.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import androidx.loader.app.LoaderManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.velbemex.core.model.Alert;
import com.velbemex.core.model.common.BasketType;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.Station;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.DailyProposal;
import com.velbemex.core.model.proposal.Journey;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalService;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ErrorDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ProposalsLoadingDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.observer.CrashlyticsMetricsObserver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar.PricesCalendarDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.noresult.NoTrainProposalsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.outward.AbstractOutwardProposalsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;
import app.booking.proposals.AlerteResaEvents;
import app.metrics.flagship.BookingTrackingKt;
import app.ui.text.AccessibilityUtils;
import app.dialog.GenericDialogFragment;
import app.activity.FragmentExtensionsKtKt;
import app.ui.pass.UiHelper;
import app.ui.dimens.Logger2;

import java.util.Date;
import java.util.List;

public abstract class ProposalsBaseActivity extends BaseActivity implements ProposalsHomeCallbacks, ProposalsTabLayout.ProposalsTabListener, AbstractOutwardProposalsFragment.OnSearchDateChangedListener, ProposalsLoadingDialogFragment.CancelListener, PricesCalendarDialogFragment.Listener {
  /**
   * Search criteria filled by the subclass from its intent or saved state; hasWishes guards the
   * null case once, and most methods here read it without a check.
   */
  public UserWishes wishes;
  /**
   * The inward screen reads this from its intent, while the outward screen builds it in
   * openBasket.
   */
  public TravelSelection travelSelection;
  protected final ProposalsPageTracker pageTracker = new ProposalsPageTracker();

  /**
   * Chooses through getTabType whether the pager is created with BUS or ALL; it must be set before
   * setupPager.
   */
  protected boolean busOnly = false;

  /**
   * Created by setupPager and null before it, so every method that uses it needs the pager set up.
   */
  protected ProposalsPagerAdapter pagerAdapter;
  private TabLayout tabLayout;
  private ProposalsTabLayout tabsView;

  public abstract ProposalsPagerAdapter createPagerAdapter(ProposalsTabLayout.MobilityType mobilityType);

  public abstract void fetchProposals();

  public abstract void openBasket(Journey journey, BasketType basketType, List<Alert> alerts, boolean shouldOpenShopping);

  private ProposalsTabLayout.MobilityType getTabType() {
    return busOnly ? ProposalsTabLayout.MobilityType.BUS : ProposalsTabLayout.MobilityType.ALL;
  }

  /**
   * Logs and returns false when wishes is null; both subclasses finish the activity in that case.
   */
  protected boolean hasWishes() {
    if (this.wishes == null) {
      Logger2.logDebug("Wishes is null so should get out of here");
      return false;
    }
    return true;
  }

  @Override
  public void onCancel() {
    CrashlyticsMetricsObserver.reportSearchCancelled(this);
    // Destroys the loader with this fixed id before finishing, so it delivers no further results.
    LoaderManager.getInstance(this).destroyLoader(87561231);
    finish();
  }

  private void handleError(com.velbemex.core.model.Error error) {
    // Only these two error kinds are tracked; any other error does nothing here.
    if (ProposalService.isBrp0100Error(error)) {
      AlerteResaEvents.trackAlerteResa();
    } else if (ProposalService.isBrp0102Error(error)) {
      AlerteResaEvents.trackAlerteResaPoursuitePanier();
    }
  }

  public void dismissLoadingDialog() {
    UiHelper.dismissProgressDialog(this);
  }

  @Override
  public void showLoadingTab() {
    setShareMenuVisible(true);
  }

  @Override
  public void onSearchDateChanged(Date newDate) {
    // The date is applied first so that fetchProposals, reached through refreshWishes, searches on
    // the new date.
    onDateChanged(newDate);
    refreshWishes(wishes, true);
  }

  protected int getSelectedTabIndex() {
    // Returns 1 when there are at least two tabs and the second is selected, or otherwise when the
    // adapter's first item is an AbstractOutwardProposalsFragment; in all other cases it returns
    // 0. For example, two tabs with the first selected and such a fragment at item 0 still give 1.
    final int selectedIndex;
    final boolean outTabIsSelectedOnDoubleTab = tabLayout.getTabCount() > 1 && tabLayout.getTabAt(1).isSelected();
    final boolean outTabIsSelectedOnSingleTab = !outTabIsSelectedOnDoubleTab && pagerAdapter.getItem(0) instanceof AbstractOutwardProposalsFragment;
    final boolean inTabIsSelected = outTabIsSelectedOnDoubleTab || outTabIsSelectedOnSingleTab;
    if (inTabIsSelected) {
      selectedIndex = 1;
    } else {
      selectedIndex = 0;
    }
    return selectedIndex;
  }

  public void openHomeScreen() {
    startActivity(NavigationIntents.openExternalSearch(this));
  }

  @Override
  public void setProposalsLoading(boolean isLoading) {
    getToolbarManager().setLoading(isLoading);
  }

  @Override
  public void onAlerts(Iterable<com.velbemex.resaclient.Alert> alerts) {
  }

  public void showErrorDialog(com.velbemex.core.model.Error error) {
    ErrorHandler errorHandler = new ErrorHandler();
    // The core error is converted through an ErrorHandler instance before the dialog is built.
    ErrorDialogFragment errorDialog = (ErrorDialogFragment) ErrorHandler.buildErrorDialog(this, errorHandler.convertCoreError(this, error));
    errorDialog.setButtonListener(new GenericDialogFragment.Listener() {
      @Override
      public void onNegativeClick(GenericDialogFragment dialogFragment, int dialogId, boolean dontShowAgain) {
        // ignored
      }

      @Override
      public void onPositiveClick(GenericDialogFragment dialogFragment, int dialogId, boolean dontShowAgain) {
        // Dismissing allows state loss, then the first tab is selected again; the negative button
        // does nothing.
        dialogFragment.dismissAllowingStateLoss();
        selectFirstTab();
      }
    });
    errorDialog.show(getSupportFragmentManager(), "dialog-fragment-tag");
  }

  protected void refreshDefaultTab() {
    // The second tab is selected before proposals reload, without forcing a basket open or
    // resetting tracking.
    resetSecondTab();
    refreshProposals(false, false);
  }

  protected void startWithTransition(Intent intent) {
    startActivity(intent);
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }

  @Override
  public void refreshProposals(boolean forceOpenBasket, boolean resetTracking) {
    if (resetTracking) {
      pageTracker.reset();
    }
    AbstractOutwardProposalsFragment fragment = pagerAdapter.getBusFragment();
    // Loads only when the bus fragment exists and is attached; otherwise nothing reloads and the
    // share menu is left as it is.
    if (FragmentExtensionsKtKt.isNotNullActivityAdded(fragment)) {
      fragment.loadOrShowProposals(forceOpenBasket);
      setShareMenuVisible(false);
    }
  }

  public void refreshWishes(final UserWishes wishes, final boolean refreshData) {
    // Never opens a first basket.
    updateWishes(wishes, refreshData, false);
  }

  @Override
  public void onJourneySelected(Journey journey, BasketType basketType, List<Alert> alerts) {
    openBasket(journey, basketType, alerts, false);
  }

  /**
   * Wishes are stored before fetchProposals so the loading dialog reads the new values. With tab
   * index 0 the train fragment counts as active; otherwise the bus fragment does and trainBus is
   * cleared on the wishes. Both fragments receive the wishes, the active one continues and the
   * inactive one is cancelled, and with openFirstBasket the active one also gets onCancel after
   * onContinue.
   */
  public void updateWishes(final UserWishes wishes, final boolean refreshData, final boolean openFirstBasket) {
    this.wishes = wishes;
    if (refreshData) {
      fetchProposals();
    }
    ProposalsHomeListener active;
    ProposalsHomeListener inactive;
    if (getSelectedTabIndex() == 0) {
      active = pagerAdapter.getTrainFragment();
      inactive = pagerAdapter.getBusFragment();
    } else {
      active = pagerAdapter.getBusFragment();
      inactive = pagerAdapter.getTrainFragment();
      wishes.setTrainBus(false);
    }
    active.onWishesChanged(wishes);
    inactive.onWishesChanged(wishes);
    active.onContinue();
    inactive.onCancel();
    if (openFirstBasket) {
      active.onCancel();
    }

  }

  protected void selectSecondTab() {
    final TabLayout tLayout = (TabLayout) findViewById(R.id.proposals_tab_layout_tablayout);
    final TabLayout.Tab tab = tLayout.getTabAt(1);
    // Acts only when a second tab exists and is not already selected, then marks bus as selected
    // in the tab view.
    if (tab != null && !tab.isSelected()) {
      tab.select();
      tabsView.setBusSelected(true);
      tabsView.setTrainSelected(false);
    }
  }

  protected void resetSecondTab() {
    final TabLayout tLayout = (TabLayout) findViewById(R.id.proposals_tab_layout_tablayout);
    final TabLayout.Tab tab = tLayout.getTabAt(1);
    if (tab != null && !tab.isSelected()) {
      // Tabs are disabled while the second tab is selected in code, and re-enabled afterwards in
      // every case, even when no tab changed.
      tabsView.setTabsEnabled(false);
      tab.select();
      tabsView.setBusSelected(true);
      tabsView.setTrainSelected(false);
    }
    tabsView.setTabsEnabled(true);
  }

  public void selectFirstTab() {
    final TabLayout tLayout = (TabLayout) findViewById(R.id.proposals_tab_layout_tablayout);
    final TabLayout.Tab tab = tLayout.getTabAt(0);
    // Mirrors selectSecondTab for index 0, marking train as selected.
    if (tab != null && !tab.isSelected()) {
      tab.select();
      tabsView.setBusSelected(false);
      tabsView.setTrainSelected(true);
    }
  }

  protected void setupPager() {
    // busOnly and wishes must already be set, since getTabType and the adapter read them.
    pagerAdapter = createPagerAdapter(getTabType());
    tabsView.setListener(this);
    tabsView.setup(pagerAdapter);
  }

  protected void showLoadingDialog(final Station fromStation, final Station toStation,
                                   final int humanPsgCount, final int petPsgCount, final Date searchDate, boolean isInward) {

    if (isFinishing()) {
      Logger2.logError("Activity was null or finishing, then dialog was not shown.");
      return;
    }

    final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    //remove previous fragment instance
    final String tag = UiHelper.progressDialogTag;
    // Any earlier dialog under the shared progress tag is removed in the same transaction, so only
    // the new one stays under that tag.
    final Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
    if (prev != null) {
      ft.remove(prev);
    }
    //create new fragment instance
    final ProposalsLoadingDialogFragment newFragment = ProposalsLoadingDialogFragment.newInstance(
        fromStation, toStation, humanPsgCount, petPsgCount, searchDate, isInward);
    // Add the fragment
    if (isFinishing()) {
      Logger2.logVerbose("Activity was finishing, then dialog was not shown");
      return;
    }
    ft.add(newFragment, tag);
    // Commits even after state has been saved; the change can then be lost if the activity is
    // restored.
    ft.commitAllowingStateLoss();
  }

  @Override
  public void showAgeSettings() {
    // Only the human travellers from the wishes are passed to the dialog.
    final List<IHumanTraveler> travelers = PassengerRules.INSTANCE.getHumanTravelers(wishes.getPassengers());
    BusAgeSettingsDialog ageSettings = BusAgeSettingsDialog.Companion.newInstance(travelers);
    ageSettings.show(getSupportFragmentManager(), "ProposalAgeSettingsFragmentTAG");
    ageSettings.setListener(new BusAgeSettingsDialog.Listener() {
      @Override
      public void onPassengersSelected(List<? extends IHumanTraveler> humanTravelers) {
        // After passengers are chosen, the second tab is selected and proposals reload with
        // tracking reset.
        selectSecondTab();
        refreshProposals(false, true);
      }

      @Override
      public void onDismiss() {
        // ignored
      }
    });
  }

  @Override
  public void onPriceRefresh() {
    pagerAdapter.getBusFragment().showTopSpace();
  }

  @Override
  public void onJourneyConfirmed(Journey journey, BasketType basketType, List<Alert> alerts) {
    openBasket(journey, basketType, alerts, false);
  }

  @Override
  public ProposalHelper.WishAlert getTravelRestriction() {
    return ProposalHelper.getWishAlert(wishes);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    BookingTrackingKt.trackBackProposal();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // tabLayout is looked up only after tabsView has been added to the fragment container.
    tabsView = new ProposalsTabLayout(this);
    getFragmentContainer().addView(tabsView);
    tabLayout = (TabLayout) findViewById(R.id.proposals_tab_layout_tablayout);
    // With touch exploration on, the title is cleared.
    if (AccessibilityUtils.isTouchExplorationActive(this)) {
      setTitle(null);
    }
    BookingTrackingKt.trackQuoteReached();
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // Every branch returns false, including after the help page has been opened.
    switch (item.getItemId()) {
      case android.R.id.home:
        BookingTrackingKt.trackBackProposal();
        super.onOptionsItemSelected(item);
        break;
      case R.id.common_optionitem_help:
        String url = HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.PROPOSALS, AppPreferences2.getLocalization());
        HelpLauncher.openHelp(this, url);
        break;
      default:
        super.onOptionsItemSelected(item);
    }
    return false;
  }

  @Override
  protected void onResume() {
    // Share is shown unless touch exploration is on, then hidden whenever index 1 is selected
    // whatever the accessibility state; all of this runs before super.onResume.
    if (!AccessibilityUtils.isTouchExplorationActive(this)) {
      setShareMenuVisible(true);
    }
    if (getSelectedTabIndex() == 1) {
      setShareMenuVisible(false);
    }
    super.onResume();
  }

  public void onReloadRequested() {
    pageTracker.trackReload();
    // Reloads the train fragment only when it is attached, then shows the share menu through
    // showLoadingTab.
    ProposalsHomeFragment proposalsHomeFragment = pagerAdapter.getTrainFragment();
    if (FragmentExtensionsKtKt.isNotNullActivityAdded(proposalsHomeFragment)) {
      proposalsHomeFragment.refreshOnResume();
      showLoadingTab();
    }
  }

  @Override
  public void onDailyProposalLoaded(BasketType basketType, DailyProposal proposals) {
    // Lowest prices reach the tabs only when the wishes have no business or promo code, the screen
    // is not bus-only, and proposals were given.
    if (!ProposalHelper2.INSTANCE.hasBusinessOrPromoCode(wishes) && !busOnly) {
      if (proposals != null) {
        tabsView.setupLowestPrices(proposals);
      }
    }
  }

  @Override
  public void onProposalError(com.velbemex.core.model.Error error) {
    handleError(error);
    // The content is replaced by a no-result fragment and the tabs are hidden.
    setFragment(NoTrainProposalsFragment.Factory.newInstance());
    tabsView.setVisibility(View.GONE);
  }

  @Override
  public void onDateChosen(Date date) {
    // The date is applied first; updateWishes then refetches and, with openFirstBasket true, also
    // cancels the active fragment.
    onDateChanged(date);
    updateWishes(wishes, true, true);
  }
}
