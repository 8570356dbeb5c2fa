/*
 * Shows the train proposals for the inward (return) leg of a trip, filling in the view getters and
 * hooks that ProposalsHomeFragment needs. newInstance stores the wishes and a TravelSelection in
 * the arguments, and readUserWishes restores the selection. onActivityCreated starts the loader,
 * and onCreateLoader prepares the screen and builds a GetTravelProposalsLoader from the wishes and
 * the selection. onLoadFinished either copies the returned Proposals into the inherited fields and
 * calls the base rendering methods, or routes the error. Paging to earlier or later trains changes
 * the inward date and asks the host ProposalsBaseActivity to refresh the wishes, which restarts
 * the cycle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.core.model.Error;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.Proposals;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.InwardProposalsBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalsCalendarButtonBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalsPriceInformationBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.PropositionsBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalService;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetTravelProposalsLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PushIVsView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CommonScrollViewUtils;

import app.masking.DateUtils;
import app.ui.pass.UiHelper;
import app.ui.text.SnackbarHelper;

import java.util.Calendar;
import java.util.Date;

public class InwardProposalsFragment extends ProposalsHomeFragment<InwardProposalsBinding> {

    /**
     * Holds the OutwardTrainNavigator singleton, assigned in onCreate and handed out by
     * getProposalsPresenter, so presenter calls made before onCreate see null.
     */
    private OutwardTrainNavigator state;
    /**
     * Bound in onViewCreated to the root of the nested solution layout; every view getter below
     * dereferences it, so none of them may run before onViewCreated.
     */
    private PropositionsBinding binding;
    /**
     * Filled by readUserWishes from the "journey-selection" argument and passed unchanged to the
     * loader.
     */
    private TravelSelection selection;

    /**
     * The parent layout comes from a cast to BaseActivity, so the host activity must be one; the
     * snackbar appears only when BradeLiaHelper reports a pushed card for the current wishes.
     */
    private void showCommercialCardsSnackbar() {
        if (BradeLiaHelper.INSTANCE.hasPushedCard(userWishes)) {
            SnackbarHelper.makeIconSnackbar(getActivity(), ((BaseActivity) requireActivity()).getParentLayout(), R.string.proposal_push_commercial_cards_applied, R.drawable.ic_check_snackbar).show();
        }
    }

    /**
     * True when both dates fall on the same calendar day and no next-day search is running;
     * onLoadFinished uses it to skip the day-change dialog for same-day round trips.
     */
    private boolean isSameDayTrip() {
        return !searchingNextDay && DateUtils.isSameDay(userWishes.getOutwardDate(), userWishes.getInwardDate());
    }

    public static InwardProposalsFragment newInstance(UserWishes wishes, TravelSelection selection) {
        InwardProposalsFragment fragment = new InwardProposalsFragment();
        fragment.setArguments(createArguments(wishes, selection));
        return fragment;
    }

    /**
     * Extends the base arguments with the selection under "journey-selection", the same key
     * readUserWishes reads back.
     */
    protected static Bundle createArguments(UserWishes wishes, TravelSelection selection) {
        final Bundle bundle = ProposalsHomeFragment.createArguments(wishes);
        bundle.putSerializable("journey-selection", selection);
        return bundle;
    }

    @Override public Date getCurrentDate() {
        return userWishes.getInwardDate();
    }

    @Override protected IconMessageView getBikesMessageView() {
        return binding.bikesFilteredSolutions.messageView;
    }

    /**
     * Only the inward date is searched here, whereas the outward fragment returns both dates.
     */
    @Override Date[] getSearchDates() {
        return new Date[] { userWishes.getInwardDate() };
    }

    /**
     * Keeps the stored state only when it equals 2 and otherwise resets it to 0, then saves it: a
     * stored 1 becomes 0, a stored 2 stays 2.
     */
    @Override protected void showBradeLiaInfo() {
        searchState = AppPreferences2.getProposalTelroNoState();
        searchState = (searchState == 2) ? searchState : 0;
        AppPreferences2.setProposalTelroNoState(searchState);
    }

    @Override protected Date getCalendarStart() {
        return userWishes.getInwardDate();
    }

    @Override protected IconMessageView getBradeLiaMessage() {
        return binding.bradeLiaExpiredMea;
    }

    @Override protected RecyclerView getDailyList() {
        return binding.searchDate;
    }

    /**
     * The loading flag comes from the "LAST_RECENT_SEARCH_BLOC" intent extra and defaults to
     * false. Adjacent-day and from-date searches keep the current list, scroll to the top and show
     * the info dialog. Any other search hides the content, shows the progress bar and hides the
     * root layout until onLoadFinished reverses this.
     */
    @NonNull @Override public Loader<Result<Proposals>> onCreateLoader(int id, @Nullable Bundle args) {
        if (getActivity() != null && getActivity().getIntent() != null) {
            getProposalsPresenter().setLoading(getActivity().getIntent().getBooleanExtra("LAST_RECENT_SEARCH_BLOC", false));
        }

        if (isSearchingAdjacentDay() || isSearchingFromDate()) {
            UiHelper.scrollToTop(getActivity());
        } else {
            hideProposalsContent();
        }
        // Resetting this flag lets showStressMarket display again for the new results.
        stressMarketShown = false;

        if (isSearchingAdjacentDay() || isSearchingFromDate()) {
            showInfoDialog();
        } else {
            getBinding().progressBar.setVisibility(View.VISIBLE);
            getRootLayout().setVisibility(View.GONE);
        }
        return new GetTravelProposalsLoader(requireContext(), userWishes, selection);
    }

    @Override protected LeftDrawableButton getEligibilityButton() {
        return ProposalsCalendarButtonBinding.bind(binding.getRoot()).launchCalendarButton;
    }

    /**
     * The next page starts from the last departure among the current journeys: the listener is
     * told first, then the next-day flag is set so the result handling knows the direction, and
     * finally the wishes are refreshed without a time change.
     */
    @Override protected void loadNextJourneys() {
        OutwardTrainNavigator.trackClickNextProposals();
        Date nextDepartureDate = getLastDepartureDate(journeys);
        listener.onDateChanged(nextDepartureDate);
        setSearchNextDay();
        searchForDate(nextDepartureDate, false);
    }

    @Override protected NestedScrollView getScrollView() {
        return binding.propositionsNestedScroll;
    }

    @Override protected ViewStub getNoTrainProposalsStub() {
        return binding.noTrainProposals;
    }

    @Override protected ViewStub getNoBikesStub() {
        return binding.noTrainWithBikesProposals;
    }

    @Override protected CardView getPriceGaugeCard() {
        return ProposalsPriceInformationBinding.bind(getBinding().solution.getRoot()).container;
    }

    /**
     * Unlike the next page, the previous page starts from the earliest search date rather than
     * from a journey in the list.
     */
    @Override protected void loadPreviousJourneys() {
        OutwardTrainNavigator.trackClickPreviousProposals();
        Date firstDepartureDate = getEarliestSearchDate();
        listener.onDateChanged(firstDepartureDate);
        setSearchPreviousDay();
        searchForDate(firstDepartureDate, false);
    }

    @Override protected RecyclerView getJourneysList() {
        return binding.propositionsList;
    }

    /**
     * Clears the inward train number once the journeys are shown, so getTransportNumber returns
     * null after the first load.
     */
    @Override void onJourneysReady() {
        userWishes.setInwardTrainNumber(null);
    }

    /**
     * Builds midnight at the start of the day after the inward date and checks whether the last
     * journey departs before it. For example, an inward date of day D at 10:00 gives D+1 00:00, so
     * a last departure at D 22:30 returns true and one at D+1 00:10 returns false. The method
     * expects at least one journey.
     */
    @Override protected boolean hasNextJourneys() {
        final Calendar max = Calendar.getInstance();
        max.setTime(userWishes.getInwardDate());
        max.add(Calendar.DATE, 1);
        max.set(Calendar.HOUR_OF_DAY, 0);
        max.set(Calendar.MINUTE, 0);
        max.set(Calendar.SECOND, 0);
        max.set(Calendar.MILLISECOND, 0);
        return journeys.get(journeys.size() - 1).getDepartureSegment().getDepartureDate().before(max.getTime());
    }

    @Override protected CoordinatorLayout getRootLayout() {
        return binding.container;
    }

    /**
     * Stores the new date in the wishes before passing them to the host, which must be a
     * ProposalsBaseActivity; changeTime is forwarded unchanged.
     */
    @Override public void searchForDate(final Date date, final boolean changeTime) {
        userWishes.setInwardDate(date);
        ((ProposalsBaseActivity) getActivity()).refreshWishes(userWishes, changeTime);
    }

    @Override protected FrameLayout getHappyCardContainer() {
        return binding.pushHappyCard;
    }

    @Override protected PushIVsView getPushIvsView() {
        return binding.pushIvs;
    }

    @Override @NonNull protected InwardProposalsBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return InwardProposalsBinding.inflate(inflater, container, false);
    }

    @Override protected LeftDrawableButton getBestPriceButton() {
        return binding.proposalsReloadLowestPriceButton.button;
    }

    /**
     * The loader starts only after the base creation steps, so the wishes and the selection are
     * already read when onCreateLoader runs.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startLoader();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as journeys and selection across configuration
        // changes.
        setRetainInstance(true);
        state = OutwardTrainNavigator.INSTANCE;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = PropositionsBinding.bind(getBinding().solution.getRoot());
    }

    @Override protected LinearLayout getContentLayout() {
        return binding.resultContainer;
    }

    /**
     * The progress and message cleanup runs before the branch, on success and on failure alike. A
     * success whose journeys match the current search date shows the day-change dialog instead of
     * replacing the list, unless the trip is same-day or a from-date search is running.
     */
    @Override public void onLoadFinished(Loader<Result<Proposals>> loader, Result<Proposals> data) {
        UiHelper.dismissProgressDialog(getActivity());
        UserMessages.hideDefaultMessage(requireActivity());
        CommonScrollViewUtils.disableScrollView(getActivity());
        getBinding().progressBar.setVisibility(View.GONE);
        getRootLayout().setVisibility(View.VISIBLE);
        if (data instanceof Result.Success) {
            final Result.Success success = (Result.Success) data;
            final Proposals proposals = (Proposals) success.getData();
            if (isSameSearchDate(this.journeys, proposals.getJourneys()) && !isSameDayTrip() && !isSearchingFromDate()) {
                showDayChangeDialog();
            } else {
                // display solutions
                updateJourneys(proposals);
                basketType = proposals.getBasketType();
                weeklyProposals = proposals.getWeeklyProposals();
                cheapestProposal = proposals.getCheapestProposalOfTheDay();
                alerts = success.getAlerts();

                calendarEligibility = proposals.getTrainCalendarEligibility();
                dailyProposal = proposals.getDailyProposals();
                stressMarketCount = proposals.getViewers();

                // The listener receives the daily proposals before any view is updated.
                listener.onDailyProposalLoaded(basketType, proposals.getDailyProposals());

                pushIvs = proposals.getPushIVs();
                pricesInformation = proposals.getPricesInformation();

                showAlerts();
                updateViews();
                showCommercialCardsSnackbar();
                showStressMarket(stressMarketCount);

                // dateChanged is cleared before displayProposals so that the rendering sees the
                // settled date.
                dateChanged = false;
                displayProposals();
            }
        } else {
            // Any result that is not a Success is treated as a Failure. A recent search is loaded
            // first; then Brp0100 and Brp0102 errors go to the listener, an empty-result code
            // shows the no-results view with hiding enabled, Brp0031 shows the bikes message, and
            // everything else goes to alertPresenter.
            final Error error = ((Result.Failure) data).getError();
            listener.loadRecentSearch();
            if (ProposalService.isBrp0100Error(error) || ProposalService.isBrp0102Error(error)) {
                listener.onProposalError(error);
            } else if (ProposalService.isEmptyResultCode(error.getCode())) {
                showNoResultsWithHide(true);
            } else if (ProposalService.isBrp0031Code(error.getCode())) {
                showBikesNoResults();
            } else {
                alertPresenter.handleCoreError(requireActivity(), error);
            }
        }
    }

    @Override public void onLoaderReset(Loader<Result<Proposals>> loader) {
        // nothing
    }

    @Override protected LinearLayout getProgressView() {
        return binding.searchResults;
    }

    @Override ProposalsHomeBase getProposalsPresenter() {
        return state;
    }

    /**
     * The base reads the wishes first; the "journey-selection" argument must hold a
     * TravelSelection, or the cast fails.
     */
    @Override protected void readUserWishes() {
        super.readUserWishes();
        selection = (TravelSelection) getArguments().getSerializable("journey-selection");
    }

    @Override String getTransportNumber() {
        return userWishes.getInwardTrainNumber();
    }

    @Override protected MessageView getMessageView() {
        return binding.advantageCodeHeader;
    }
}
