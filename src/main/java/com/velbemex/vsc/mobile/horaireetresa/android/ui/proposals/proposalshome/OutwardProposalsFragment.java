/*
 * Shows the train proposals for the outward leg of the user's wishes, filling in the view getters
 * and hooks that ProposalsHomeFragment needs. onActivityCreated starts the loader, and
 * onCreateLoader prepares the screen and builds a GetWishesProposalsLoader from the wishes alone.
 * onLoadFinished renders the returned Proposals through the base methods or routes the error. One
 * error family opens a passenger picker; its result replaces the passengers and restarts the
 * loader, and a cancel closes the activity. Paging changes the outward date and asks the host
 * ProposalsBaseActivity to refresh the wishes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import android.app.Activity;
import android.content.Intent;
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
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.Proposals;
import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentOutwardProposalsBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentPropositionsBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalsCalendarButtonBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalsPriceInformationBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalService;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetWishesProposalsLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PushIVsView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CommonScrollViewUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.masking.DateUtils;
import app.ui.pass.UiHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OutwardProposalsFragment extends ProposalsHomeFragment<FragmentOutwardProposalsBinding> {

    /**
     * Holds the InwardTrainNavigator singleton, assigned in onCreate and returned by
     * getProposalsPresenter.
     */
    private InwardTrainNavigator state;
    /**
     * Bound in onViewCreated to the nested solution layout; the view getters below depend on it.
     */
    private FragmentPropositionsBinding binding;

    /**
     * The root is made visible before the alerts and view updates, so that they draw into a shown
     * layout.
     */
    private void showOutwardResults() {
        getRootLayout().setVisibility(View.VISIBLE);
        showAlerts();
        updateViews();
    }

    /**
     * Keeps, in their original order, only the passengers that implement IHumanTraveler; an empty
     * list or one with no such passenger yields an empty list.
     */
    private List<IHumanTraveler> filterIHumanTravelers(@NonNull final List<Traveler> passengers) {
        List<IHumanTraveler> resultKeepHuman = new ArrayList<>();
        for (Traveler passenger : passengers) {
            if (passenger instanceof IHumanTraveler) {
                resultKeepHuman.add((IHumanTraveler) passenger);
            }
        }
        return resultKeepHuman;
    }

    /**
     * True only while a next-day search is running, an inward date exists and both dates fall on
     * the same day; onLoadFinished then replaces the list even when the search date did not
     * change.
     */
    private boolean isOutwardSameDayReturn() {
        return searchingNextDay && userWishes.getInwardDate() != null && DateUtils.isSameDay(userWishes.getOutwardDate(), userWishes.getInwardDate());
    }

    /**
     * Only the wishes go into the arguments; this fragment carries no TravelSelection.
     */
    public static OutwardProposalsFragment newInstance(@NonNull UserWishes wishes) {
        OutwardProposalsFragment fragment = new OutwardProposalsFragment();
        final Bundle args = ProposalsHomeFragment.createArguments(wishes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public Date getCurrentDate() {
        return userWishes.getOutwardDate();
    }

    @Override protected IconMessageView getBikesMessageView() {
        return binding.propositionsBikesFilteredSolutions.messageView;
    }

    @Override Date[] getSearchDates() {
        // Both the outward and inward dates are searched, in that order.
        return new Date[] { userWishes.getOutwardDate(), userWishes.getInwardDate() };
    }

    @Override protected void showBradeLiaInfo() {
        // Always resets the state to 0 and saves it, whatever was stored.
        searchState = 0;
        AppPreferences2.setProposalTelroNoState(searchState);
    }

    @Override protected Date getCalendarStart() {
        return userWishes.getOutwardDate();
    }

    @Override protected IconMessageView getBradeLiaMessage() {
        return binding.propositionsBradeLiaExpiredMea;
    }

    @Override protected RecyclerView getDailyList() {
        return binding.propositionsSearchDate;
    }

    /**
     * The loading flag comes from the "LAST_RECENT_SEARCH_BLOC" extra. When args are present, the
     * content is hidden only if "hide-results" is true, and without args it is always hidden. For
     * example, args with "hide-results" false leave the content shown, but a non-adjacent search
     * still shows the progress bar and hides the proposals container.
     */
    @NonNull @Override public Loader<Result<Proposals>> onCreateLoader(int id, @Nullable Bundle args) {
        if (requireActivity().getIntent() != null) {
            getProposalsPresenter().setLoading(requireActivity().getIntent().getBooleanExtra("LAST_RECENT_SEARCH_BLOC", false));
        }

        if (isSearchingAdjacentDay() || isSearchingFromDate()) {
            UiHelper.scrollToTop(requireActivity());
        } else if (args != null) {
            if (args.getBoolean("hide-results", false)) {
                hideProposalsContent();
            }
        } else {
            hideProposalsContent();
        }
        stressMarketShown = false;

        if (isSearchingAdjacentDay() || isSearchingFromDate()) {
            showInfoDialog();
        } else {
            getBinding().outwardPropasalsProgressBar.setVisibility(View.VISIBLE);
            getBinding().trainOutwardProposalsContainer.setVisibility(View.GONE);
        }
        return new GetWishesProposalsLoader(requireContext(), userWishes);
    }

    @Override protected LeftDrawableButton getEligibilityButton() {
        return ProposalsCalendarButtonBinding.bind(binding.getRoot()).launchCalendarButton;
    }

    /**
     * Paging forward is ignored until journeys exist; otherwise it starts from the last departure,
     * sets the next-day flag and refreshes the wishes without a time change.
     */
    @Override protected void loadNextJourneys() {
        if (journeys != null) {
            InwardTrainNavigator.trackClickNextProposals();
            Date nextDepartureDate = getLastDepartureDate(journeys);
            listener.onDateChanged(nextDepartureDate);
            setSearchNextDay();
            searchForDate(nextDepartureDate, false);
        }
    }

    @Override protected NestedScrollView getScrollView() {
        return binding.propositionMainNestedScroll;
    }

    @Override protected ViewStub getNoTrainProposalsStub() {
        return binding.noTrainProposals;
    }

    @Override protected ViewStub getNoBikesStub() {
        return binding.noTrainWithBikesProposals;
    }

    @Override protected CardView getPriceGaugeCard() {
        return ProposalsPriceInformationBinding.bind(getBinding().outwardPropositionsSolution.getRoot()).container;
    }

    /**
     * Paging back starts from the earliest search date and sets the previous-day flag before
     * refreshing.
     */
    @Override protected void loadPreviousJourneys() {
        InwardTrainNavigator.trackClickPreviousProposals();
        Date firstDepartureDate = getEarliestSearchDate();
        listener.onDateChanged(firstDepartureDate);
        setSearchPreviousDay();
        searchForDate(firstDepartureDate, false);
    }

    @Override protected RecyclerView getJourneysList() {
        return binding.propositionsList;
    }

    /**
     * Clears the outward train number once the journeys are shown, so getTransportNumber returns
     * null afterwards.
     */
    @Override void onJourneysReady() {
        userWishes.setOutwardTrainNumber(null);
    }

    @Override protected boolean hasNextJourneys() {
        // The outward list always offers a next page, whatever the journeys are.
        return true;
    }

    @Override protected CoordinatorLayout getRootLayout() {
        return binding.propositionRootCoordinator;
    }

    /**
     * Stores the new outward date before passing the wishes to the host, which must be a
     * ProposalsBaseActivity.
     */
    @Override public void searchForDate(final Date date, final boolean changeTime) {
        userWishes.setOutwardDate(date);
        ((ProposalsBaseActivity) requireActivity()).refreshWishes(userWishes, changeTime);
    }

    @Override protected FrameLayout getHappyCardContainer() {
        return binding.propositionsPushHappyCard;
    }

    @Override protected PushIVsView getPushIvsView() {
        return binding.propositionsPushIvs;
    }

    /**
     * Only the human travelers are sent to the traveler list. Request code 1226 is the value that
     * onActivityResult matches.
     */
    void showPassengerPicker() {
        OutwardTrainNavigator.trackAgeEntry();
        final List<IHumanTraveler> passengers = filterIHumanTravelers(userWishes.getPassengers());
        final Intent intent = NavigationIntents.openTravelersList(requireActivity(), passengers);
        startActivityForResult(intent, 1226);
    }

    @Override protected LeftDrawableButton getBestPriceButton() {
        return binding.proposalsReloadLowestPriceButton.button;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startLoader();
    }

    /**
     * RESULT_OK replaces the passengers with the returned list and reloads, RESULT_CANCELED closes
     * the host activity, and any other result code is ignored.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1226: passenger picker opened by showPassengerPicker()
        if (requestCode == 1226) {
            if (resultCode == Activity.RESULT_OK) {
                // The extras must hold a List of Traveler under "INTENT_PASSENGERS_KEY"; the
                // unchecked cast trusts that.
                final List<Traveler> passengers = (List<Traveler>) intent.getExtras().get("INTENT_PASSENGERS_KEY");
                userWishes.setPassengers(passengers);
                startLoader();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                requireActivity().finish();
            }
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = InwardTrainNavigator.INSTANCE;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = FragmentPropositionsBinding.bind(getBinding().outwardPropositionsSolution.getRoot());
    }

    @Override protected LinearLayout getContentLayout() {
        return binding.propositionsResultcontainer;
    }

    @NonNull @Override public FragmentOutwardProposalsBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentOutwardProposalsBinding.inflate(inflater, container, false);
    }

    /**
     * The listener is told that loading ended before the progress bar is swapped for the container
     * and the host's loading dialog is dismissed. The day-change check here uses
     * isOutwardSameDayReturn. Unlike the inward fragment, this branch does not reset dateChanged
     * or show a snackbar.
     */
    @Override public void onLoadFinished(Loader<Result<Proposals>> loader, Result<Proposals> data) {
        listener.setProposalsLoading(false);
        getBinding().outwardPropasalsProgressBar.setVisibility(View.GONE);
        getBinding().trainOutwardProposalsContainer.setVisibility(View.VISIBLE);
        ((ProposalsBaseActivity) requireActivity()).dismissLoadingDialog();
        UserMessages.hideDefaultMessage(requireActivity());
        CommonScrollViewUtils.disableScrollView(requireActivity());

        if (data instanceof Result.Success) {
            final Result.Success success = (Result.Success) data;
            final Proposals proposals = (Proposals) success.getData();
            if (isSameSearchDate(this.journeys, proposals.getJourneys()) && !isOutwardSameDayReturn()) {
                showDayChangeDialog();
            } else {
                // display solutions
                updateJourneys(proposals);
                basketType = proposals.getBasketType();
                alerts = success.getAlerts();
                cheapestProposal = proposals.getCheapestProposalOfTheDay();
                weeklyProposals = proposals.getWeeklyProposals();
                calendarEligibility = proposals.getTrainCalendarEligibility();
                dailyProposal = proposals.getDailyProposals();
                stressMarketCount = proposals.getViewers();

                listener.onDailyProposalLoaded(basketType, proposals.getDailyProposals());

                pushIvs = proposals.getPushIVs();
                pricesInformation = proposals.getPricesInformation();

                showOutwardResults();

                showStressMarket(stressMarketCount);
                displayProposals();
            }
        } else {
            final Error error = ((Result.Failure) data).getError();
            // Brp0001 and Brp0019 errors open the passenger picker and skip loading the recent
            // search.
            if (ProposalService.isBrp0001Or0019Error(error)) {
                showPassengerPicker();
            } else {
                // For the other errors, the recent search loads first. Only Brp0100 goes to the
                // listener, and empty results show the no-results view with hiding disabled.
                listener.loadRecentSearch();
                if (ProposalService.isBrp0100Error(error)) {
                    listener.onProposalError(error);
                } else if (ProposalService.isEmptyResultCode(error.getCode())) {
                    showNoResultsWithHide(false);
                } else if (ProposalService.isBrp0031Code(error.getCode())) {
                    showBikesNoResults();
                } else {
                    alertPresenter.handleCoreError(requireActivity(), error);
                }
            }
        }
    }

    @Override String getTransportNumber() {
        return userWishes.getOutwardTrainNumber();
    }

    @Override protected LinearLayout getProgressView() {
        return binding.propositionsSearchResults;
    }

    @Override ProposalsHomeBase getProposalsPresenter() {
        return state;
    }

    @Override public void onLoaderReset(Loader<Result<Proposals>> loader) {
        // nothing
    }

    @Override protected MessageView getMessageView() {
        return binding.propositionsAdvantageCodeHeader;
    }
}
