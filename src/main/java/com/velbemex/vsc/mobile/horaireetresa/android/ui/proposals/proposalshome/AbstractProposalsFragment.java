/*
 * Shows one search's train proposals and lets the user move between dates and pages; subclasses
 * supply the search itself and the date sources. onProposalsLoaded stores journeys, dates, the
 * cheapest proposal and alerts in fields, then showProposals redraws the date strip, low-price
 * schedule, happy card, journey list and paging buttons from them. Every date change from the
 * strip, schedule, happy card or day-change dialog calls host.setSearchDate and then the abstract
 * searchForDate. The searchingNext and searchingPrevious flags are set before a page load, then
 * read by the loading dialog, animation, isSameDeparture and day-change dialog. onAttach must run
 * before anything that uses host.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ProposalAnalytics;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.ProposalFilterStore;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TrackEvent;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loading.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.CheapestProposalOfTheDay;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.ProposalDate;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BasketType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.ProposalSearchDateAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callbacks.ProposalsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.AlertDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConfirmDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ProposalsLoadingDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.WaitDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DateHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.PassengerHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ProposalDateHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.LowPriceScheduleView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.PushHappyCardView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.showcase.Showcase;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.showcase.ShowcaseOverlayStyle;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.showcase.ShowcaseTooltipConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.ListViewUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.ResultsAnimator;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AccessibilityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UserPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public abstract class AbstractProposalsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<LoaderResult<Proposals>>,
                                                                                ProposalSearchDateAdapter.DateSelectionListener,
                                                                                ConfirmDialogFragment.ConfirmDialogListener,
                                                                                ProposalsCallback<Proposals> {

    /**
     * A shared alert that journey selection removes from its alert list before the list goes to
     * the host; List.remove finds it by equals.
     */
    public static final Alert wrn0116Alert = Alert.newAlert("WRN-0116");
    /**
     * Removed by getFilteredAlerts before showAlerts hands the rest to ErrorHandler2; journey
     * selection does not apply this list.
     */
    protected static final List<Alert> excludedAlerts = Alert.newAlerts("WRN-0130", "WRN-0131", "WRN-0132", "WRN-0133", "WRN-0134");

    /**
     * Created in onCreate and used only by onProposalsError here.
     */
    ErrorHandler2 errorHandler;

    /**
     * Search criteria from the "user-wishes" argument; setRecliningSeats changes it in place
     * before reloading, and the cheap alert sheet builds its creation intent from it.
     */
    UserWishes userWishes;

    /**
     * The activity cast in onAttach; every search date change, journey selection and help request
     * goes through it.
     */
    protected ProposalsHost host;
    /**
     * Replaced on each onProposalsLoaded; showProposals does nothing while it is null, and
     * updateChPrice, hasPreviousJourneys and getFirstDepartureDate read index 0, so they need a
     * non-empty list.
     */
    protected List<MobileProposalJourney> journeys;
    protected BasketType basketType;
    /**
     * Dates for the strip; updateDateStrip leaves the strip unchanged when this is null.
     */
    protected List<ProposalDate> proposalDates;
    protected CheapestProposalOfTheDay cheapestProposal;
    protected ProposalSearchDateAdapter dateAdapter;

    /**
     * Alerts from the last load; both getFilteredAlerts and journey selection copy it through a
     * HashSet, so repeated entries reach their consumers once.
     */
    protected List<Alert> alerts;
    protected ProposalJourneysAdapter journeysAdapter;

    /**
     * Changed only by advanceTelroNoStep and the sheet's cancel button here; expandBottomSheet
     * acts only at step 3.
     */
    protected int currentStep;
    /**
     * Behavior of the sheet added by showTelroNoSheet; null until then, which expandBottomSheet
     * and hideTelroNoSheet both check.
     */
    protected BottomSheetBehavior bottomSheet;

    /**
     * Kept across recreation through onSaveInstanceState and restored in onActivityCreated.
     */
    boolean wrn120Displayed = false;

    @BindView(R.id.propositions_commercial_card_expired_mea)
    IconMessageView mBradeLiaExpiredMea;

    @BindView(R.id.propositions_list)
    RecyclerView mProposalListView;

    @BindView(R.id.propositions_day_low_prices_schedules_view)
    LowPriceScheduleView mLowPriceScheduleView;

    @BindView(R.id.propositions_push_happy_card)
    FrameLayout mPushHappyCardBloc;

    @BindView(R.id.propositions_resultcontainer)
    View mResultsContainerView;

    @BindView(R.id.proposition_search_date_container)
    LinearLayout mDatesContainer;

    @BindView(R.id.propositions_search_date)
    RecyclerView mDateRecyclerView;

    @BindView(R.id.propositions_info_ch_price)
    View mInfoChPriceView;

    /**
     * At most one of the two is true, since each setter sets both and resetSearchDirection clears
     * both; setupJourneysAdapter clears them after showing a page, and a negative day-change
     * answer clears them too.
     */
    protected boolean searchingPrevious = false;
    protected boolean searchingNext = false;

    /**
     * True while a previous or next page is loading; showLoadingDialog then uses the plain wait
     * dialog instead of the route dialog.
     */
    protected boolean isNavigating() {
        return searchingPrevious || searchingNext;
    }

    protected void resetSearchDirection() {
        searchingNext = false;
        searchingPrevious = false;
    }

    protected void setSearchingNext() {
        searchingNext = true;
        searchingPrevious = false;
    }

    protected void setSearchingPrevious() {
        searchingNext = false;
        searchingPrevious = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Done on attach so host is set before onActivityCreated and any callback; an activity
        // that does not implement ProposalsHost fails here with ClassCastException.
        host = (ProposalsHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.errorHandler = new ErrorHandler2();
    }

    /**
     * Stores the wishes under the key readUserWishes reads back, so fragments built with these
     * arguments can restore the search.
     */
    static protected Bundle createArguments(UserWishes aWishes) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("user-wishes", aWishes);
        return arguments;
    }

    protected void readUserWishes() {
        // Fails with NullPointerException when the fragment has no arguments bundle.
        this.userWishes = (UserWishes) getArguments().getSerializable("user-wishes");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("wrn-120-displayed", wrn120Displayed);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // userWishes must be read before updateBradeLiaWarning and the adapters use it.
        readUserWishes();
        setHasOptionsMenu(true);
        // On first creation the flag keeps its false default.
        if (savedInstanceState != null) {
            wrn120Displayed = savedInstanceState.getBoolean("wrn-120-displayed", false);
        }

        // Builds the strip adapter with whatever proposalDates holds now; updateDateStrip later
        // passes the loaded dates through setDates.
        setupDateStrip();

        setupJourneyList();

        updateBradeLiaWarning(getDates());

        // The subclass reminder runs only when cheap alerts are enabled, after both lists and the
        // card warning are set up.
        if (UserPreferences.getInstance().isTelroNoEnabled()) {
            showOldTicketReminder();
        }
    }

    private void setupDateStrip() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mDateRecyclerView.setLayoutManager(layoutManager);
        dateAdapter = new ProposalSearchDateAdapter(getContext(), this, proposalDates);
        mDateRecyclerView.setAdapter(dateAdapter);
    }

    protected void expandBottomSheet() {
        // Re-expands the sheet on each showProposals only at step 3, when it was shown; a null
        // behavior means no sheet was added yet.
        if (this.currentStep == 3 && bottomSheet != null && bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Cheap alert steps: 0 moves to 1 on the first date selection. 1 moves to 3 only when
     * shouldShowTelroNo allows it, and otherwise stays at 1 to be checked again on the next
     * selection. 2 (dismissed) and 3 never advance. Every change is persisted through AppPreferences2.
     */
    protected void advanceTelroNoStep() {
        // With the feature disabled the step never moves and the sheet is never shown.
        if (UserPreferences.getInstance().isTelroNoEnabled()) {
            switch (this.currentStep) {
                case 0:
                    this.currentStep = 1;
                    AppPreferences2.setProposalTelroNoState(1);
                    break;
                case 1:
                    // Example: the first strip selection moves 0 to 1 and shows nothing; the
                    // second re-checks shouldShowTelroNo and, if it passes, jumps straight to 3
                    // and shows the sheet.
                    if (ProposalDateHelper.AlertVisibilityHelper.shouldShowTelroNo(getContext(), this.userWishes)) {
                        this.currentStep = 3;
                        AppPreferences2.setProposalTelroNoState(3);
                        showTelroNoSheet();
                    }
                    break;
            }
        }
    }

    protected void showTelroNoSheet() {
        // Adds the cheap alert view to the coordinator layout.
        LinearLayout layout = (LinearLayout) View.inflate(getContext(), R.layout.proposal_bottom_sheet_cheap_alert, null);
        // The behavior must be on the layout params before the view is added, because
        // setupBottomSheet calls BottomSheetBehavior.from, which throws IllegalArgumentException
        // when the view's params carry no BottomSheetBehavior.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setBehavior(new BottomSheetBehavior());
        ((HRAActivity) getContext()).getCoordinatorLayout().addView(layout, params);

        // Sets up the bottom sheet.
        setupBottomSheet(layout);
    }

    private void setupBottomSheet(View bottomSheetView) {
        bottomSheet = BottomSheetBehavior.from(bottomSheetView);

        // A null listener still makes an Android view clickable, so taps on the sheet background
        // are consumed and do not reach views beneath it.
        bottomSheetView.setOnClickListener(null);
        // Opens alert creation prefilled from the current userWishes; the sheet keeps its state.
        bottomSheetView.findViewById(R.id.proposal_bottom_sheet_cheap_alert_create).setOnClickListener(new View.OnClickListener() {
            // Tracking is woven in from the TrackEvent annotation.
            @TrackEvent(name = "Proposition_PushAlertePP")
            @Override
            public void onClick(View view) {
                // Opens the cheap alert creation screen.
                startActivity(IntentFactory.create(AbstractProposalsFragment.this.getContext(), new TelroNo.CreateTelroNoFromUserWishes().from(userWishes)));
            }
        });
        bottomSheetView.findViewById(R.id.proposal_bottom_sheet_cheap_alert_cancel).setOnClickListener(new View.OnClickListener() {
            @TrackEvent(name = "Proposition_PushAlertePP-nonmerci")
            @Override
            public void onClick(View view) {
                hideTelroNoSheet();
                // Step 2 records the dismissal, so advanceTelroNoStep will not show the sheet
                // again.
                currentStep = 2;
                // The dismissal is persisted so the stored state matches the field.
                AppPreferences2.setProposalTelroNoState(currentStep);
            }
        });
    }

    protected void hideTelroNoSheet() {
        // Returns early with no sheet or when already collapsed, so repeated calls change nothing.
        if (bottomSheet == null || bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            return;
        }

        // Collapses the bottom cheap alert sheet.
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onDateSelected(ProposalDate proposalDate,
                               int dateIndex) {
        // Tracking and filter storage run first, then the host gets the new date before the
        // subclass search starts; advanceTelroNoStep follows, so every strip selection counts
        // toward the cheap alert step.
        ProposalAnalytics.getInstance().trackDateSelection(this, proposalDate, dateIndex);
        ProposalFilterStore.getInstance().saveDateSelection(this, proposalDate, dateIndex);
        host.setSearchDate(proposalDate.getDate());
        searchForDate(proposalDate.getDate());
        advanceTelroNoStep();
        updateBradeLiaWarning(getDates());
    }

    private void setupJourneyList() {
        // Auto-measure and disabled nested scrolling let the list size to all its rows and leave
        // scrolling to the outer ScrollView that scrollToMatchingTrain drives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        mProposalListView.setLayoutManager(layoutManager);
        mProposalListView.setNestedScrollingEnabled(false);
    }

    public void setRecliningSeats(boolean recliningSeats) {
        // The shared wishes change before restartLoader2 reloads with results hidden.
        userWishes.recliningSeats = recliningSeats;

        restartLoader2();
    }

    /**
     * Finds a journey whose departure segment carries the train number, then scans only the
     * RecyclerView's attached children for one tagged with that journey under R.id.journey;
     * returns null when no journey matches or its row is not laid out.
     */
    private View findJourneyViewByTrain(String trainNumber) {
        for (MobileProposalJourney journey : journeys) {
            if (journey.getDepartureSegment().trainNumber.equals(trainNumber)) {
                int childCount = mProposalListView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = mProposalListView.getChildAt(i);
                    if (view.getTag(R.id.journey).equals(journey)) {
                        return view;
                    }
                }
            }
        }
        return null;
    }

    protected void hideResults() {
        // After the subclass clears its data, the results and dates become INVISIBLE and keep
        // their layout space, while the disruption container is GONE and any DialogHelper dialog
        // is hidden.
        clearResults();

        mResultsContainerView.setVisibility(View.INVISIBLE);

        mDatesContainer.setVisibility(View.INVISIBLE);

        getActivity().findViewById(R.id.proposition_disruption_container)
                     .setVisibility(View.GONE);

        DialogHelper.hideDialog((Activity) getActivity());
    }

    public void showProposals() {
        // scrollToMatchingTrain runs after setupJourneysAdapter so its layout listener sees rows
        // for the new adapter.
        if (journeys != null) {
            updateDateStrip();
            updateLowPriceSchedule();
            showHappyCard();
            setupJourneysAdapter();
            setupNavigationButtons();
            scrollToMatchingTrain();
            updateChPrice();
            expandBottomSheet();
            // The showcase is skipped when the activity has showcases disabled.
            if (!ActivityHelper.from(getActivity())
                               .isShowcaseDisabled()) {
                showDailyProposalShowcase(mDatesContainer);
            }
        }
    }

    protected void updateBradeLiaWarning(Date[] proposalDates) {

        // Hidden unless the search uses the account, has passengers and has dates.
        if (!userWishes.useAccount || !PassengerHelper.Checker.hasPassengers(userWishes.passengers) || proposalDates == null) {
            mBradeLiaExpiredMea.setVisibility(View.GONE);
            return;
        }

        UserAccount account = new UserAccount(getActivity());
        // Hidden when the account has no card or the card has no end date.
        if (account.getBradeLia() == null || account.getBradeLia().validityEnds == null) {
            mBradeLiaExpiredMea.setVisibility(View.GONE);
            return;
        }

        // Null dates are skipped. Because isExpired ignores the proposal date, an expired card
        // shows the expired text at the first non-null date; otherwise the first date within
        // validity shows the expiration text, and if no date matches the banner is hidden.
        for (Date proposalDate : proposalDates) {
            if (proposalDate == null) continue;
            Date cardValidity = account.getBradeLia().validityEnds;
            boolean cardIsValid = DateHelper.ValidityChecker.isValidUntil(proposalDate, cardValidity);
            if (DateHelper.ValidityChecker.isExpired(cardValidity)) {
                mBradeLiaExpiredMea.setText(getString(R.string.propositions_commercial_card_has_expired_text,
                                                            DateFormatter.formatDate(cardValidity, getActivity())));
                mBradeLiaExpiredMea.setVisibility(View.VISIBLE);
                return;
            }
            else if (cardIsValid) {
                mBradeLiaExpiredMea.setText(getString(R.string.propositions_commercial_card_expiration_text,
                                                            DateFormatter.formatDate(cardValidity, getActivity())));
                mBradeLiaExpiredMea.setVisibility(View.VISIBLE);
                return;
            }
        }
        mBradeLiaExpiredMea.setVisibility(View.GONE);
    }

    private void updateDateStrip() {
        // Null dates leave the strip as it was.
        if (proposalDates == null) return;

        dateAdapter.setDates(proposalDates);

        Date selectedDate = getSelectedDate();
        // A negative index, when the selected date is not in the list, is logged and still passed
        // to setSelectedPosition.
        int indexToSelect = ProposalDateHelper.AlertVisibilityHelper.findDateIndex(proposalDates, selectedDate);
        if (indexToSelect < 0) {
            Logger.warning("Unable to find date in MAQ");
        }
        dateAdapter.setSelectedPosition(indexToSelect);
        dateAdapter.notifyDataSetChanged();

        // Scrolls to the first position, then to the selected one once laid out.
        final int indexToScrollTo = indexToSelect;
        // Jumping to the start first makes the offset computed after layout relative to position
        // 0; the listener removes itself so the smooth scroll runs once, and index 0 or below
        // needs no scroll.
        mDateRecyclerView.scrollToPosition(0);
        mDateRecyclerView.getViewTreeObserver()
                         .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                             @Override
                             public void onGlobalLayout() {
                                 mDateRecyclerView.getViewTreeObserver()
                                                  .removeOnGlobalLayoutListener(this);
                                 if (indexToScrollTo > 0) {
                                     int scrollOffset = ProposalDateHelper.AlertVisibilityHelper.computeScrollOffset(getActivity(), mDateRecyclerView, indexToScrollTo);
                                     mDateRecyclerView.smoothScrollBy(scrollOffset, 0);
                                 }
                             }
                         });
    }

    private void updateLowPriceSchedule() {
        // findDate can return null when the selected date is not among the dates.
        ProposalDate requestedProposalDate = ProposalDateHelper.AlertVisibilityHelper.findDate(proposalDates, getSelectedDate());

        // Shown only when the selected day has a price and at least one schedule; picking a
        // schedule searches that date.
        if (CollectionUtils.isNotEmpty(proposalDates) && requestedProposalDate != null && requestedProposalDate.getPrice() != null && CollectionUtils.isNotEmpty(requestedProposalDate.getDaySchedules())) {
            mLowPriceScheduleView.setVisibility(View.VISIBLE);

            mLowPriceScheduleView.setSchedule(requestedProposalDate.getPrice().doubleValue(), requestedProposalDate.getDaySchedules());
            mLowPriceScheduleView.setListener(new LowPriceScheduleView.ScheduleListener() {
                @Override
                public void onScheduleDateSelected(Date date) {
                    searchForPickedDate(date);
                }
            });
        }
        else {
            mLowPriceScheduleView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike onDateSelected, this neither advances the cheap alert step nor refreshes the card
     * warning.
     */
    private void searchForPickedDate(Date date) {
        ProposalAnalytics.getInstance().trackScheduleSelection(this);
        ProposalFilterStore.getInstance().saveScheduleSelection(this);
        host.setSearchDate(date);
        searchForDate(date);
    }

    private void updateChPrice() {
        // Reads only the first journey's flag.
        if (journeys.get(0) != null && journeys.get(0).isLocalePriceAvailable()) {
            mInfoChPriceView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the daily proposals showcase when proposal dates are available.
     *
     * @param viewToShowOn the view on which to show the showcase
     */
    private void showDailyProposalShowcase(View viewToShowOn) {
        if (ProposalDateHelper.AlertVisibilityHelper.hasDates(proposalDates)) {
            ShowcaseTooltipConfig config = new ShowcaseTooltipConfig(
                    getActivity(), getResources().getString(R.string.common_info_new_feature),
                    getResources().getString(R.string.propositions_info_new_feature), "BOTTOM");

            // Built for the activity with a fixed id string, the dates container as target, the
            // overlay colour from resources and the tooltip above.
            new Showcase.ShowcaseViewBuilder(getActivity(), "dailyproposal").target(viewToShowOn)
                    .overlayColor(ContextCompat.getColor(getActivity(), R.color.showcase_overlay))
                    .style(new ShowcaseOverlayStyle())
                    .tooltip(config).build().show();
        }
    }

    protected void showHappyCard() {
        // Hidden when there is no cheapest proposal or it has no departure time.
        if (cheapestProposal == null || cheapestProposal.departureDateTime == null) {
            mPushHappyCardBloc.setVisibility(View.GONE);
            return;
        }

        PushHappyCardView happyCardView = new PushHappyCardView(getContext());
        happyCardView.setOnClickDisplayHappyCardOfTheDay(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHappyCardClicked();
            }
        });

        mPushHappyCardBloc.setVisibility(View.VISIBLE);
        // Clearing first means repeated showProposals calls leave exactly one card in the
        // container.
        mPushHappyCardBloc.removeAllViews();
        mPushHappyCardBloc.addView(happyCardView);
    }

    private void onHappyCardClicked() {
        // Reads cheapestProposal at tap time, so a newer load changes the date searched; no
        // analytics or cheap alert step here.
        host.setSearchDate(cheapestProposal.departureDateTime);
        searchForDate(cheapestProposal.departureDateTime);
    }

    protected void setupJourneysAdapter() {
        // A new adapter per load; journeyListener receives selection, train search and
        // reclining-seat events from it.
        journeysAdapter = new ProposalJourneysAdapter(journeys, userWishes, journeyListener, getActivity());

        mProposalListView.setAdapter(journeysAdapter);

        mDatesContainer.setVisibility(View.VISIBLE);
        mResultsContainerView.setVisibility(View.VISIBLE);

        // Next pages animate in and previous pages animate out; a plain load shows without
        // animation, then the direction is cleared.
        if (searchingNext) {
            ResultsAnimator.animateIn(getActivity(), mResultsContainerView, null);
        }
        else if (searchingPrevious) {
            ResultsAnimator.animateOut(getActivity(), mResultsContainerView, null);
        }
        resetSearchDirection();
    }

    private void scrollToMatchingTrain() {
        // A null or empty train number skips the scroll.
        final String trainNumber = getTrainNumber();

        if (StringUtils.isNotEmpty(trainNumber)) {

            // Runs on the list's next layout, when rows for the new adapter exist; it removes
            // itself and clears the train number on that first pass whether or not a row matched,
            // so each train number is tried once.
            final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final View journeyView = findJourneyViewByTrain(trainNumber);
                    final ScrollView scrollView = (ScrollView) getActivity().findViewById(R.id.common_scrollview);
                    if (journeyView != null && scrollView != null) {
                        Logger.debug("Found matching proposition for trainNumber: " + trainNumber);
                        // Delayed 100 ms; the scroll is relative, e.g. row top 600, action bar 56
                        // and fading edge 20 give a scroll of 676 pixels down.
                        scrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int actionBarHeight = ((AppCompatActivity) getActivity()).getSupportActionBar()
                                                                                         .getHeight();
                                int fadingEdge = scrollView.getVerticalFadingEdgeLength();
                                int y = journeyView.getTop() + actionBarHeight + fadingEdge;

                                scrollView.smoothScrollBy(0, y);
                            }
                        }, 100);
                    }
                    clearTrainNumber();
                    ListViewUtils.removeOnGlobalLayoutListener(mProposalListView.getViewTreeObserver(), this);
                    // With autoSearch the matched row is clicked in code, so it runs the row's own
                    // click handling.
                    if (journeyView != null && userWishes.autoSearch) {
                        Logger.debug("Selecting matching proposition for trainNumber: " + trainNumber);
                        journeyView.callOnClick();
                    }
                }
            };
            mProposalListView.getViewTreeObserver()
                             .addOnGlobalLayoutListener(layoutListener);
        }
    }

    JourneyActionListener journeyListener = new JourneyActionListener() {
        @Override
        public void onJourneySelected(View view, MobileProposalJourney journey, boolean selected) {
            // Copying through a HashSet drops duplicates and leaves the field unchanged, so a
            // single remove takes out every occurrence of the shared alert.
            List<Alert> alerts = new ArrayList<>(new HashSet<>(AbstractProposalsFragment.this.alerts));
            alerts.remove(wrn0116Alert);

            if (selected) {
                // Both paths pass the basket type from the last load.
                host.selectJourney(view, journey, AbstractProposalsFragment.this.basketType, alerts);
            }
            else {
                host.deselectJourney(view, journey, AbstractProposalsFragment.this.basketType, alerts);
            }
        }

        @Override
        public void onTrainNumberSearched(String trainNumber) {
            host.searchTrainNumber(trainNumber, true);
        }

        @Override
        public void onRecliningSeatsChanged(boolean recliningSeats) {
            // The host is told first, then the local wishes change and the loader restarts.
            host.updateRecliningSeats(recliningSeats);

            setRecliningSeats(recliningSeats);
        }
    };

    protected void setupNavigationButtons() {
        // Both buttons are looked up in the activity's views, not this fragment's;
        // jumpDrawablesToCurrentState skips any pending state animation on a re-shown button.
        Button nextProposalsButton = (Button) getActivity().findViewById(R.id.propositions_next_journeys_button);
        if (hasNextJourneys()) {
            nextProposalsButton.setVisibility(View.VISIBLE);
            nextProposalsButton.jumpDrawablesToCurrentState();
            nextProposalsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadNextJourneys();
                }
            });
        }
        else {
            nextProposalsButton.setVisibility(View.GONE);
        }

        Button prevProposalsButton = (Button) getActivity().findViewById(R.id.propositions_previous_journeys_button);
        if (hasPreviousJourneys()) {
            prevProposalsButton.setVisibility(View.VISIBLE);
            prevProposalsButton.jumpDrawablesToCurrentState();
            prevProposalsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPreviousJourneys();
                }
            });
        }
        else {
            prevProposalsButton.setVisibility(View.GONE);
        }

        final View paymentModesHint = getActivity().findViewById(R.id.propositions_payment_modes_help);
        // With accessibility on, the payment modes hint is hidden.
        if (AccessibilityHelper.isAccessibilityEnabled(getActivity())) {
            paymentModesHint.setVisibility(View.GONE);
        }
        else {
            paymentModesHint.setVisibility(View.VISIBLE);
            paymentModesHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.showPaymentModesHelp();
                }
            });
        }
    }

    protected boolean hasPreviousJourneys() {
        final Date now = new Date();
        Calendar firstDeparture = Calendar.getInstance();

        // Checks if the first proposal departs more than 2 hours after present.
        firstDeparture.setTime(journeys.get(0)
                                       .getDepartureSegment().departureDate);
        // Example: a first departure at 09:00 with now at 06:30 gives 07:00, after now, so true;
        // at 07:30 it is false; one at 04:30 is always false.
        if (firstDeparture.get(Calendar.HOUR_OF_DAY) < 5) { // No earlier journeys when the first one leaves before 5 a.m.
            return false;
        }
        firstDeparture.add(Calendar.HOUR_OF_DAY, -2);
        return firstDeparture.getTime()
                             .after(now);
    }

    abstract boolean hasNextJourneys();

    /**
     * Null journeys give now; otherwise two hours before the first departure, e.g. 09:15 gives
     * 07:15, the same window hasPreviousJourneys checks.
     */
    protected Date getEarliestSearchDate() {
        if (journeys == null) return new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getFirstDepartureDate(journeys));
        calendar.add(Calendar.HOUR_OF_DAY, -2);
        return calendar.getTime();
    }

    abstract void loadNextJourneys();

    abstract void loadPreviousJourneys();

    protected Date getFirstDepartureDate(List<MobileProposalJourney> journeys) {
        // Needs a non-empty list whose first journey has at least one segment.
        return journeys.get(0).segments.get(0).departureDate;
    }

    protected Date getLastDepartureDate(List<MobileProposalJourney> journeys) {
        // Uses the first segment of the last journey, so the list must be non-empty.
        return journeys.get(journeys.size() - 1).segments.get(0).departureDate;
    }

    /**
     * Compares last departures when paging next and first departures when paging previous; with no
     * direction set both stay null and the result is false. Example: paging next with both lists
     * ending at 22:10 gives true.
     */
    protected boolean isSameDeparture(List<MobileProposalJourney> thisJourneys, List<MobileProposalJourney> thatJourneys) {
        Date thisDate = null;
        Date thatDate = null;

        if (searchingNext) {
            thisDate = getLastDepartureDate(thisJourneys);
            thatDate = getLastDepartureDate(thatJourneys);
        }
        else if (searchingPrevious) {
            thisDate = getFirstDepartureDate(thisJourneys);
            thatDate = getFirstDepartureDate(thatJourneys);
        }

        return thisDate != null && thisDate.equals(thatDate);
    }

    protected void showDayChangeDialog() {
        // Any state other than searchingNext, including no direction, uses the previous-day text.
        String dialogMessage = searchingNext
                               ? getString(R.string.propositions_next_day_dialog)
                               : getString(R.string.propositions_previous_day_dialog);
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(
                new AlertDialogConfig.DialogBuilder().setMessage(dialogMessage)
                                   .setPositiveLabel(getString(R.string.common_yes))
                                   .setNegativeLabel(getString(R.string.common_no))
                                   .setRequestCode(1002)
                                   .build());
        // The target fragment and request code 1002 route the answer back to onPositiveButtonClick
        // here.
        confirmDialogFragment.setTargetFragment(this, 0);
        confirmDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog-fragment-tag");
    }

    @Override
    public void onPositiveButtonClick(ConfirmDialogFragment dialogFragment, int dialogTag, boolean dialogCheckboxSelected) {
        // Answers from other dialogs are ignored.
        if (dialogTag == 1002) {
            Date selectedDate = getSelectedDate();

            Calendar newCalendar = Calendar.getInstance();
            newCalendar.setTime(selectedDate);
            // Only minutes are zeroed; seconds and milliseconds stay from the selected date.
            // Example: 18:40 paging next becomes 05:00 the next day, paging previous 20:00 the day
            // before.
            newCalendar.set(Calendar.MINUTE, 0);

            if (searchingNext) {
                newCalendar.add(Calendar.DAY_OF_MONTH, 1);
                newCalendar.set(Calendar.HOUR_OF_DAY, 5);
            }
            else if (searchingPrevious) {
                newCalendar.add(Calendar.DAY_OF_MONTH, -1);
                newCalendar.set(Calendar.HOUR_OF_DAY, 20);
            }

            // The direction flags stay set so the new day's results animate in that direction.
            host.setSearchDate(newCalendar.getTime());
            searchForDate(newCalendar.getTime());
            updateBradeLiaWarning(getDates());
        }
    }

    public int getCurrentStep() {
        return currentStep;
    }

    @Override
    public void onDialogNegativeButtonClick(ConfirmDialogFragment dialogFragment, int dialogTag, boolean value) {
        // Clearing the direction stops later loads from animating or using the wait dialog.
        resetSearchDirection();
    }

    @Override
    public void onProposalsLoaded(Proposals aResponse, List<Alert> alerts) {
        // Dialogs are dismissed before any field is replaced; showAlerts and showProposals then
        // read the new fields.
        DialogHelper.dismissProgressDialog(getActivity());
        DialogHelper.dismissWaitDialog(getActivity());
        journeys = aResponse.journeys;
        basketType = aResponse.basketType;
        cheapestProposal = aResponse.cheapestProposalOfTheDay;
        this.alerts = alerts;
        this.proposalDates = aResponse.proposalDateList;
        showAlerts();
        showProposals();
    }

    @Override
    public void onProposalsError(ServiceException e) {
        DialogHelper.dismissProgressDialog(getActivity());
        DialogHelper.dismissWaitDialog(getActivity());
        // No field changes on error, so earlier results stay in place.
        errorHandler.handle(getActivity(), e);
    }

    public void showAlerts() {

        // Only a non-empty list is filtered and passed on.
        if (CollectionUtils.isNotEmpty(this.alerts)) {
            List<Alert> alertsToHandle = getFilteredAlerts();
            ErrorHandler2.handleAlerts(getActivity(), alertsToHandle);
        }
    }

    protected List<Alert> getFilteredAlerts() {
        List<Alert> alertsToHandle = new ArrayList<>(new HashSet<>(alerts));
        // removeAll drops every occurrence of each excluded alert, matched by equals.
        alertsToHandle.removeAll(excludedAlerts);
        return alertsToHandle;
    }

    void handleRetainedResult(RetainedResultFragment retainedData) {
        // Without retained data, initLoader starts the loader with results hidden, or reuses one
        // already registered under this id.
        if (retainedData == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("hide-results", true);
            getLoaderManager().initLoader(87561231, bundle, this);
        }
        else {
            LoaderResult<Proposals> loaderResult = retainedData.getResult();
            if (loaderResult != null) {
                // A retained result goes straight to onLoadFinished with a null loader; a retained
                // fragment holding no result does nothing.
                onLoadFinished(null, loaderResult);
            }
        }
    }

    abstract void searchForDate(Date date);

    void restartLoader2() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hide-results", true);
        bundle.putBoolean("restart", true);
        // Uses the id handleRetainedResult uses, so the existing loader is discarded and a new one
        // starts with results hidden and the restart flag set.
        getLoaderManager().restartLoader(87561231, bundle, this);
    }

    protected void showOldTicket(Date oldTicketDate, UserTravelClass oldTicketTravelClass, Double ticketPrice) {
        if (oldTicketDate == null) {
            // Exchange mode requires the old ticket date; a null date fails here before any view
            // is touched.
            throw new NullPointerException("The date should not be null in exchange mode");
        }

        ((ViewStub) getView().findViewById(R.id.proposals_solutions_reminder_viewstub)).inflate();

        final String date = DateFormatter.formatDate(oldTicketDate, getContext());
        final String time = DateFormatter.formatTime(oldTicketDate, getContext());
        SpannableString dateAndTime = LinkTextHelper.formatColored(getActivity(), R.string.common_the_date_at_time, android.R.color.black, new String[]{date, time});
        ((TextView) getView().findViewById(R.id.old_ticket_travel_date_txt)).setText(dateAndTime);
        ((TextView) getView().findViewById(R.id.old_ticket_travel_class_txt)).setText(oldTicketTravelClass.resId);

        // The price row is set visible only when a price is given.
        if (ticketPrice != null) {
            TextView oldTicketPrice = ((TextView) getView().findViewById(R.id.old_ticket_price));
            oldTicketPrice.setText(StringUtils.formatPrice(getContext(), ticketPrice));
            oldTicketPrice.setVisibility(View.VISIBLE);
        }
    }

    public void retainResult(RetainedResultFragment retainedData, LoaderResult<Proposals> result) {
        // An existing retained fragment keeps its earlier result; only a missing one is added,
        // with commitAllowingStateLoss so the commit works even after the state is saved.
        if (retainedData == null) {
            RetainedResultFragment retained = RetainedResultFragment.newInstance(result);
            getFragmentManager().beginTransaction()
                                .add(retained, "retained_result_data")
                                .commitAllowingStateLoss();
        }
    }

    protected void showLoadingDialog(Station from, Station to, int passengerCount, int cardCount, Date date, boolean splitPnr) {
        FragmentActivity activity = getActivity();
        // No dialog without a live activity.
        if (activity == null || activity.isFinishing()) {
            Logger.info("Activity was null or finishing, then dialog was not shown.");
            return;
        }

        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager()
                                                          .beginTransaction();
        Fragment prevDialog = activity.getSupportFragmentManager()
                                      .findFragmentByTag("PROGRESSDIALOG_TAG");
        // The old dialog with the same tag is removed in the same transaction as the new add, so
        // one remains.
        if (prevDialog != null) {
            fragmentTransaction.remove(prevDialog);
        }

        DialogFragment dialogFragment;
        if (isNavigating()) {
            dialogFragment = new WaitDialogFragment();
        }
        else {
            dialogFragment = ProposalsLoadingDialogFragment.newInstance(from, to, passengerCount, cardCount, date, splitPnr);
        }
        // Not cancelable, so back does not close it.
        dialogFragment.setCancelable(false);

        // Checked again just before committing; a finishing activity leaves the transaction
        // uncommitted.
        if (activity.isFinishing()) {
            Logger.error("Activity was finishing, then dialog was not shown");
            return;
        }

        // The fixed tag is what the next call looks up to remove this dialog.
        fragmentTransaction.add(dialogFragment, "PROGRESSDIALOG_TAG");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Read by scrollToMatchingTrain, which calls clearTrainNumber after one layout pass.
     */
    abstract String getTrainNumber();

    abstract void clearTrainNumber();

    /**
     * Dates checked against the commercial card's validity by updateBradeLiaWarning.
     */
    abstract Date[] getDates();

    /**
     * Used by the date strip selection, the low-price schedule and the day-change dialog.
     */
    abstract Date getSelectedDate();

    /**
     * Called first by hideResults, before the result views are hidden.
     */
    abstract void clearResults();

    protected abstract void showOldTicketReminder();
}
