/*
 * Holds the shared behaviour of an abstract proposals screen whose subclasses supply the views,
 * the search dates and the date and paging searches, while the host activity receives date changes
 * and journey choices through ProposalsHomeCallbacks. Result fields such as journeys, alerts,
 * weeklyProposals and cheapestProposal are filled outside the methods shown here. updateViews then
 * renders them into the date strip, the journey list, the banners and the buttons, and
 * displayProposals hands a snapshot to the presenter. A tap on a date, the best price, the happy
 * card or a day-change dialog clears or merges journeys, tells the host about the new date and
 * calls searchForDate, with a direction flag set beforehand. That flag is read once the content is
 * laid out, to scroll and animate, and is then cleared. The cheap-alert sheet is driven by
 * searchState, which is mirrored into AppPreferences2, and all loader calls share one loader id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import app.booking.proposals.OutwardProposalsEvents;
import app.booking.proposals.PricesCalendarEvents;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.velbemex.core.model.Alert;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.common.AdvantageType;
import com.velbemex.core.model.common.BasketType;
import com.velbemex.core.model.common.BestPriceInfo;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.common.WeeklyProposal;
import com.velbemex.core.model.proposal.DailyProposal;
import com.velbemex.core.model.proposal.Journey;
import com.velbemex.core.model.proposal.PricesInformation;
import com.velbemex.core.model.proposal.Proposals;
import com.velbemex.core.model.proposal.PushIV;
import com.velbemex.core.model.proposal.train.CalendarEligibility;
import com.velbemex.core.model.proposal.train.CheapestProposalOfTheDay;
import com.velbemex.core.ui.components.proposal.ProposalDateAdapter;
import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.JourneyFilters;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PromoCodeStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.init.CaptchaListener;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TripMetricsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.TransparentLoadingDialogFragment;
import androidx.viewbinding.ViewBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar.PricesCalendarDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter.ProposalsAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.listener.JourneyChangeListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PushIVsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.PushHappyCardView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.deeplink.CampaignParams;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;
import app.ui.dimens.DateFormatter;
import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;
import app.activity.FragmentExtensionsKtKt;
import app.ui.pass.UiHelper;
import app.ui.text.ButtonAccessibilityKt;
import app.ui.text.PriceFormatter;
import app.ui.text.SnackbarHelper;
import app.ui.text.SpannableTextUtils;
import app.ui.text.ViewUtils2;
import app.cardtype.ProposalMapperKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

/**
 * Base screen for proposals. Subclasses supply the views and the date and paging searches. The
 * host activity must implement ProposalsHomeCallbacks, and arguments come from createArguments.
 */
public abstract class ProposalsHomeFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements ProposalsHomeListener,
        LoaderManager.LoaderCallbacks<Result<Proposals>>, ProposalDateAdapter.ProposalListener, GenericDialogFragment.Listener {

    /**
     * Removed by equals from the alert list that journeySelectionListener passes to the host, so
     * this code never reaches onJourneySelected or onJourneyConfirmed.
     */
    public static final Alert PLACEHOLDER_ALERT = new Alert("WRN-0116", "");
    /**
     * This list and INFO_ALERTS are subtracted in getNonBlockingAlerts, so neither group is shown
     * by showAlerts through ErrorMessageHandler.
     */
    protected static final List<Alert> WARNING_ALERTS = Alert.Companion.buildFromCodes(
            "WRN-0130", "WRN-0131", "WRN-0132", "WRN-0133", "WRN-0134");
    protected static final List<Alert> INFO_ALERTS = Alert.Companion.buildFromCodes("INF-0100",
            "INF-0400");

    ErrorMessageHandler alertPresenter;

    /**
     * Read from the arguments in readUserWishes during onActivityCreated and replaced by
     * onWishesChanged. Many methods use it without a null check, so they must not run before
     * readUserWishes.
     */
    UserWishes userWishes;

    /**
     * Set by updateJourneys to the transport number of the first new journey after an adjacent-day
     * search. scrollToTransportProposal reads it once and then sets it back to null.
     */
    protected String transportNumber;

    /**
     * The host activity, cast in onAttach. It gets every date change and every journey selection
     * or confirmation.
     */
    protected ProposalsHomeCallbacks listener;

    /**
     * A null value means there is nothing to render: updateViews returns early. onProposalClick,
     * onPositiveClick and onCancel set it to null before or instead of a new search.
     */
    protected List<Journey> journeys;
    protected List<Alert> alerts;
    protected List<PushIV> pushIvs;
    protected PricesInformation pricesInformation;
    protected DailyProposal dailyProposal;

    /**
     * Drives the happy card; selectCheapestDay reads its departure date, and that card is only
     * offered when the date is non-null.
     */
    protected CheapestProposalOfTheDay cheapestProposal;
    protected CalendarEligibility calendarEligibility;
    /**
     * Passed to the host with each journey choice and compared with the stateless basket type in
     * displayProposals.
     */
    protected BasketType basketType;
    /**
     * Feeds the horizontal date strip in updateProposalsList. When it is null, the strip is left
     * as it was.
     */
    protected List<WeeklyProposal> weeklyProposals;

    /**
     * Opened as a screen when a dialog with request code 1003 is confirmed in onPositiveClick.
     */
    protected String proposalReference;
    protected int stressMarketCount;
    /**
     * Cheap-alert sheet state. updateSearchState moves 0 to 1 and 1 to 3, onCancelTelroNo sets 2,
     * and showBottomSheet reveals the sheet only at 3. Each write is also stored through
     * AppPreferences2.setProposalTelroNoState.
     */
    protected int searchState;
    /**
     * Set by onDateChanged when the new day differs from the outward day. refreshOnResume consumes
     * it to restart the loader instead of only redisplaying.
     */
    protected boolean dateChanged = false;
    /**
     * Kept across recreation under the key "wrn-120-displayed", written in onSaveInstanceState and
     * read in onActivityCreated.
     */
    boolean wrn120Displayed = false;
    protected View bottomSheetView;
    /**
     * The three direction flags are set one at a time by setSearchNextDay, setSearchPreviousDay
     * and setSearchFromDate, and cleared together by resetSearchState. They steer scrolling, the
     * content animation, the day-change message and isSameSearchDate.
     */
    protected boolean searchingPreviousDay = false;
    protected boolean searchingNextDay = false;
    protected boolean searchingFromDate = false;
    /**
     * Makes the stress-market snackbar appear at most once for this fragment instance.
     */
    protected boolean stressMarketShown = false;
    /**
     * Despite its use as a trip flag, it is set in readUserWishes from
     * hasBusinessOrPromoCode(userWishes). When true, it hides the date strip footer and the best
     * price button and is passed to isSecondFlagOnly.
     */
    protected boolean roundTrip = false;
    /**
     * The first initLoader of this fragment also asks the activity to fetchProposals, and later
     * loader creations skip that call.
     */
    protected boolean firstLoad = true;
    /**
     * Set by the no-results screens, so that refreshOnResume does not call displayProposals over
     * them.
     */
    protected boolean noResults = false;

    /**
     * One shared instance, so showJourneys can remove it before adding it and avoid a double
     * registration. onDestroyView removes it too.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> onLayoutReady();
    /**
     * Created in setupDailyList and set to null in onDestroyView. updateProposalsList and
     * showEligibilityCalendar dereference it, so they must run while the view exists.
     */
    protected ProposalDateAdapter adapter;
    protected ProposalsAdapter journeysAdapter;

    /**
     * Registered in onCreate and unregistered in onDestroyView. Cancelling finishes the whole
     * activity, and success goes to onContinue, which restarts the loader.
     */
    private final CaptchaListener eventListener = new CaptchaListener() {
        @Override
        public void onCancelled() {
            ProposalsHomeFragment.this.requireActivity().finish();
        }

        @Override
        public void onSuccess() {
            ProposalsHomeFragment.this.onContinue();
        }
    };

    /**
     * Given to every ProposalsAdapter built in showJourneys. A true selected flag means selection,
     * and false means confirmation.
     */
    private final JourneyChangeListener journeySelectionListener = new JourneyChangeListener() {
        @Override
        public void onJourneyUpdated(Journey journey, boolean selected) {
            // Assigning the field itself means that later reads of alerts also see an empty list
            // rather than null.
            if (ProposalsHomeFragment.this.alerts == null) {
                ProposalsHomeFragment.this.alerts = new ArrayList();
            }

            // The HashSet copy drops duplicate alerts and does not keep their order. The removal
            // below therefore changes only this copy and leaves the field alone.
            List<Alert> journeyAlerts = new ArrayList(new HashSet(ProposalsHomeFragment.this.alerts));
            journeyAlerts.remove(PLACEHOLDER_ALERT);
            if (selected) {
                ProposalsHomeCallbacks selectionListener = ProposalsHomeFragment.this.listener;
                selectionListener.onJourneySelected(journey, ProposalsHomeFragment.this.basketType, journeyAlerts);
            } else {
                ProposalsHomeCallbacks confirmationListener = ProposalsHomeFragment.this.listener;
                confirmationListener.onJourneyConfirmed(journey, ProposalsHomeFragment.this.basketType, journeyAlerts);
            }

        }
    };

    public boolean isRoundTrip() {
        return this.roundTrip;
    }

    abstract ProposalsHomeBase getProposalsPresenter();

    protected abstract RecyclerView getJourneysList();

    protected abstract LinearLayout getProgressView();

    protected abstract LinearLayout getContentLayout();

    protected abstract CoordinatorLayout getRootLayout();

    protected abstract PushIVsView getPushIvsView();

    protected abstract MessageView getMessageView();

    protected abstract IconMessageView getBikesMessageView();

    protected abstract RecyclerView getDailyList();

    protected abstract LeftDrawableButton getEligibilityButton();

    protected abstract IconMessageView getBradeLiaMessage();

    protected abstract CardView getPriceGaugeCard();

    protected abstract LeftDrawableButton getBestPriceButton();

    protected abstract NestedScrollView getScrollView();

    /**
     * Called from onActivityCreated only when the TelroNo feature flag is on.
     */
    protected abstract void showBradeLiaInfo();

    protected abstract FrameLayout getHappyCardContainer();

    protected abstract ViewStub getNoTrainProposalsStub();

    protected abstract ViewStub getNoBikesStub();

    /**
     * The host context must implement ProposalsHomeCallbacks, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (ProposalsHomeCallbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh handler for each creation of the fragment.
        this.alertPresenter = new ErrorMessageHandler();
        // Stays registered until onDestroyView. A success callback there reloads results through
        // onContinue.
        HRA.getSettings().registerCaptchaListener(eventListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come first, because showBusinessCodeMessage and showBradeLiaExpiry below read
        // userWishes.
        this.readUserWishes();
        this.setHasOptionsMenu(true);

        // The flag is restored only on recreation. On a first start it keeps its false default.
        if (savedInstanceState != null) {
            this.wrn120Displayed = savedInstanceState.getBoolean("wrn-120-displayed", false);
        }

        showBusinessCodeMessage();
        // Creates the ProposalDateAdapter before any later updateProposalsList or
        // showEligibilityCalendar call uses it.
        setupDailyList();
        setupJourneyList();
        showBradeLiaExpiry(getSearchDates());

        if (FeatureFlags.getInstance().getTelroNo()) {
            showBradeLiaInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HRA.getSettings().unregisterCaptchaListener(eventListener);
        // Detaching the layout listener stops onLayoutReady from running against a destroyed view.
        // The adapters are then dropped with the view.
        getContentLayout().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        this.adapter = null;
        this.journeysAdapter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("wrn-120-displayed", this.wrn120Displayed);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the same loader id as startLoader and reloadResults. After this, the next
        // startLoader finds no loader and calls initLoader again, but it fetches from the activity
        // only if firstLoad is still true.
        LoaderManager.getInstance(this).destroyLoader(87561231);
    }

    public void displayProposals() {

        // The stress-market flag is raised only for a fresh date search. It is off during
        // adjacent-day or from-date searches, as in showStressMarket.
        boolean stressMarket = ProposalHelper2.INSTANCE.isGroupSize(stressMarketCount)
                && !this.isSearchingAdjacentDay()
                && !this.isSearchingFromDate();

        // False when calendarEligibility has not been received.
        boolean secondFlagOnly = this.calendarEligibility != null &&
                ProposalHelper2.INSTANCE.isSecondFlagOnly(isRoundTrip(), this.calendarEligibility.getEligible());

        boolean isStateless = BasketType.MRE_BOOK_TRAVELS_STATELESS.equals(this.basketType);

        boolean hasTrainBestPrice = ProposalHelper2.INSTANCE.hasTrainBestPrice(this.weeklyProposals);

        // Campaign data is read again from the activity intent on every call.
        CampaignParams campaignParams = CampaignParams.Companion.fromIntent(requireActivity().getIntent());

        List<Journey> journeys = this.journeys;
        UserWishes userWishes = this.userWishes;
        List<Alert> alerts = this.alerts;

        int searchState = this.getSearchState();

        boolean hasAlternativeJourney = JourneyFilters.hasAlternativeJourney(journeys);

        // The presenter receives these ten values in this exact positional order, so any
        // reordering of the arguments changes their meaning.
        this.getProposalsPresenter()
                .submitProposals(journeys,
                        userWishes,
                        alerts,
                        searchState,
                        stressMarket,
                        secondFlagOnly,
                        isStateless,
                        hasTrainBestPrice,
                        campaignParams,
                        hasAlternativeJourney);
    }

    @Override
    public void onContinue() {
        reloadResults();
    }

    private void onHappyCardClick(View view) {
        selectCheapestDay();
    }

    private void onCalendarClick(View view) {
        onFooterClick(true);
    }

    /**
     * Runs on every layout of the content while layoutListener is registered. For a next-day or
     * from-date search, it scrolls to the card of the remembered transport. For a previous-day
     * search, it scrolls to the top. With no flag set, it does not scroll. The number is cleared
     * either way, so each value causes at most one scroll.
     */
    private void scrollToTransportProposal() {
        if (StringUtils.isNotEmpty(this.transportNumber)) {
            View proposalView = this.findProposalViewByTransport(this.transportNumber);
            NestedScrollView scrollView = requireActivity().findViewById(R.id.proposition_main_nested_scroll);
            if (proposalView != null && scrollView != null) {
                Logger2.logDebug("Found matching proposition for transportNumber: " + this.transportNumber);
                if (!searchingNextDay && !searchingFromDate) {
                    if (searchingPreviousDay) {
                        Logger2.logDebug("scrolling top : fullScroll");
                        // smoothScrollTo(0, 0) is used as a fallback when fullScroll returns
                        // false.
                        if (!scrollView.fullScroll(View.FOCUS_UP)) {
                            scrollView.smoothScrollTo(0, 0);
                            Logger2.logDebug("scrolling top : smoothScrollTo");
                        }
                    }
                } else {
                    // The target is the card top plus the action bar height plus the fading edge.
                    // For example, top 600, bar 150 and edge 40 give a scroll to y 790.
                    int actionBarHeight = ((AppCompatActivity) this.requireActivity()).getSupportActionBar().getHeight();
                    int fadingEdgeLength = scrollView.getVerticalFadingEdgeLength();
                    int targetY = proposalView.getTop() + actionBarHeight + fadingEdgeLength;
                    scrollView.smoothScrollTo(0, targetY);
                }
            }

            this.transportNumber = null;
        }
    }

    abstract String getTransportNumber();

    private View findProposalViewByTransport(String transportNumber) {
        // Finds the first journey whose departure transport number matches. It then scans only the
        // list children currently attached, comparing each child's R.id.journey tag with equals.
        // If that journey's card is not attached, the search moves on to later journeys, and it
        // returns null when nothing matches.
        for (Journey journey : this.journeys) {
            if (journey.getDepartureSegment() != null
                    && journey.getDepartureSegment().getTransport().getNumber() != null
                    && journey.getDepartureSegment().getTransport().getNumber().equals(transportNumber)) {
                int count = this.getJourneysList().getChildCount();

                for (int index = 0; index < count; ++index) {
                    View proposalCard = getJourneysList().getChildAt(index);
                    if (proposalCard.getTag(com.velbemex.vsc.mobile.horaireetresa.android.R.id.journey).equals(journey)) {
                        // Returns the inner proposal_card view, not the row, so its getTop is
                        // measured inside the row.
                        return proposalCard.findViewById(R.id.proposal_card);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds a one-shot layout listener for the number supplied by the subclass. When that number is
     * empty, nothing is registered, and onJourneysReady is not called from here. Each updateViews
     * call can add a new listener.
     */
    private void scrollOnceToTransport() {
        final String targetNumber = this.getTransportNumber();
        if (StringUtils.isNotEmpty(targetNumber)) {
            ViewTreeObserver.OnGlobalLayoutListener scrollListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                private void scrollToView(NestedScrollView scrollView, View proposalView) {
                    // The activity may be gone when this delayed scroll runs, so a missing
                    // activity skips it.
                    AppCompatActivity activity = (AppCompatActivity) ProposalsHomeFragment.this.getActivity();
                    if (activity != null) {
                        int actionBarHeight = activity.getSupportActionBar().getHeight();
                        int fadingEdgeLength = scrollView.getVerticalFadingEdgeLength();
                        int targetY = proposalView.getTop() + actionBarHeight + fadingEdgeLength;
                        scrollView.smoothScrollTo(0, targetY);
                    }
                }

                @Override
                public void onGlobalLayout() {
                    View proposalView = ProposalsHomeFragment.this.findProposalViewByTransport(targetNumber);
                    NestedScrollView scrollView = (NestedScrollView) ProposalsHomeFragment.this.
                            requireActivity().findViewById(R.id.proposition_main_nested_scroll);
                    if (proposalView != null && scrollView != null) {
                        Logger2.logDebug("Found matching proposition for transportNumber: " + targetNumber);
                        // The 100 ms delay lets the first layout settle before the scroll offset
                        // is measured.
                        scrollView.postDelayed(() -> {
                            this.scrollToView(scrollView, proposalView);
                        }, 100L);
                    }

                    // Called on the first layout whether or not a matching card was found.
                    ProposalsHomeFragment.this.onJourneysReady();
                    // Removing itself here keeps the scroll and the automatic click to the first
                    // layout only.
                    ViewUtils2.removeLayoutListener(ProposalsHomeFragment.this.getJourneysList().getViewTreeObserver(), this);
                    if (proposalView != null && ProposalsHomeFragment.this.userWishes.isAutoSearch()) {
                        Logger2.logDebug("Selecting matching proposition for transportNumber: " + targetNumber);
                        // With auto search on, a tap on the matching card is simulated, and the
                        // journey goes through the same path as a real tap.
                        proposalView.callOnClick();
                    }

                }
            };
            this.getJourneysList().getViewTreeObserver().addOnGlobalLayoutListener(scrollListener);
        }

    }

    /**
     * scrollToTransportProposal reads the direction flags right away. refreshScrollIndicator
     * clears them 50 ms later, so the flags are still set when the scroll is decided.
     */
    private void onLayoutReady() {
        scrollToTransportProposal();
        getContentLayout().postDelayed(() -> refreshScrollIndicator(), 50L);
    }

    abstract Date[] getSearchDates();

    abstract Date getCurrentDate();

    /**
     * The host is told first, then the list is reset to the cheapest day's departure time. This
     * path starts from the happy card, which is added only when that time is non-null.
     */
    private void selectCheapestDay() {
        this.listener.onDateChanged(this.cheapestProposal.getDepartureDateTime());
        this.searchForDate(this.cheapestProposal.getDepartureDateTime(), true);
    }

    abstract void searchForDate(Date date, boolean resetList);

    abstract void loadPreviousJourneys();

    abstract void loadNextJourneys();

    abstract boolean hasNextJourneys();

    abstract void onJourneysReady();

    protected abstract Date getCalendarStart();

    /**
     * The prices screen title is the departure and destination station names of the first journey,
     * joined by a newline. journeys must hold at least one entry.
     */
    private void onPriceGaugeClick(View view) {
        startActivity(NavigationIntents.openPricesScreen(requireContext(), this.pricesInformation,
                this.journeys.get(0).getDepartureStation().getStationName() + "\n" +
                        this.journeys.get(0).getDestinationStation().getStationName()));
    }

    private void onBestPriceClick(BestPriceInfo bestPriceInfo, View view) {
        this.onBestPriceDateSelected(bestPriceInfo.getDate());
    }

    /**
     * The from-date flag is set before searching, so after layout the screen scrolls to the card
     * and slides the content up. resetList false keeps the current list.
     */
    private void onBestPriceDateSelected(Date date) {
        this.getProposalsPresenter().showLoading();
        this.listener.onDateChanged(date);
        this.setSearchFromDate();
        this.searchForDate(date, false);
    }

    private void onCloseClick(View view) {
        requireActivity().finish();
    }

    /**
     * The "user-wishes" key must match the one that readUserWishes reads.
     */
    protected static Bundle createArguments(UserWishes userWishes) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("user-wishes", userWishes);
        return arguments;
    }

    /**
     * Only shows the message and never hides it. Within updateViews, showMultiCardsMessage and
     * then showPromoCodeStatus can replace or hide the same MessageView.
     */
    private void showBusinessCodeMessage() {
        if (StringUtils.isNotEmpty(this.userWishes.getBusinessCode())) {
            this.getMessageView().applyStyle(MessageView.MessageType.POSITIVE, true, true);
            this.getMessageView().setupIcon(R.drawable.ic_fce_picto, MessageView.MessageType.POSITIVE);
            this.getMessageView().setupBody(this.getString(R.string.propositions_business_code_taken_into_account));
            this.getMessageView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no advantage code is listed and the status is ALL_SUCCESS. Failure
     * statuses keep the info style. The success path switches to the positive style and picks a
     * title by code types. For example, two BV codes give the several-BV title, and one BV code
     * and one OTHER code give the combined title with no body.
     */
    private void showPromoCodeStatus() {
        List<Pair<AdvantageType, String>> promoCodeList = JourneyFilters.listAdvantageCodes(this.journeys);
        PromoCodeStatus promoCodeStatus = JourneyFilters.getPromoCodeStatus(this.journeys, this.userWishes);
        if (!promoCodeList.isEmpty() || !promoCodeStatus.equals(PromoCodeStatus.ALL_SUCCESS)) {
            this.getMessageView().setVisibility(View.VISIBLE);
            this.getMessageView().setupIcon(R.drawable.ic_exclamation, MessageView.MessageType.INFO);
            this.getMessageView().applyStyle(MessageView.MessageType.INFO, true, true);
            if (promoCodeStatus == PromoCodeStatus.ALL_FAILED) {
                this.getMessageView().setupTitle(this.getString(R.string.quote_folded_all_cui_bvd_nok));
            } else if (promoCodeStatus == PromoCodeStatus.MIXED) {
                // The mixed title lists the journeys' codes, joined by the lower-cased "multiple"
                // string.
                this.getMessageView().setupTitle(
                        this.getString(R.string.quote_folded_cui_atleast_one_nok, JourneyFilters.joinAdvantageCodes(this.journeys,
                                this.getString(R.string.basket_deliverymode_multiple).toLowerCase()))
                );
            } else {
                // Overrides the info icon and style set just above for the success case.
                this.getMessageView().setupIcon(R.drawable.ic_check_green, MessageView.MessageType.POSITIVE);
                this.getMessageView().applyStyle(MessageView.MessageType.POSITIVE, true, true);
                // A single code of a type other than OTHER or BV sets no title or body.
                if (promoCodeList.size() == 1) {
                    if (promoCodeList.get(0).getFirst() == AdvantageType.OTHER) {
                        this.getMessageView().setupTitle(
                                this.getString(R.string.quote_folded_one_cui_ok, promoCodeList.get(0).getSecond())
                        );
                        this.getMessageView().setupBody(this.getString(R.string.quote_folded_cui_message_ok));
                    } else if (promoCodeList.get(0).getFirst() == AdvantageType.BV) {
                        this.getMessageView().setupTitle(
                                this.getString(R.string.quote_folded_one_bvd_ok, promoCodeList.get(0).getSecond())
                        );
                        this.getMessageView().setupBody(this.getString(R.string.quote_folded_bvd_message_ok));
                    }
                } else if (this.hasNoCuiAdvantages(promoCodeList)) {
                    this.getMessageView().setupTitle(this.getString(R.string.quote_folded_several_bvd_ok));
                    this.getMessageView().setupBody(this.getString(R.string.quote_folded_bvd_message_ok));
                } else if (this.hasNoBvAdvantages(promoCodeList)) {
                    this.getMessageView().setupTitle(this.getString(R.string.quote_folded_several_cui_ok));
                    this.getMessageView().setupBody(this.getString(R.string.quote_folded_cui_message_ok));
                } else {
                    this.getMessageView().setupTitle(this.getString(R.string.quote_folded_all_cui_bvd_ok));
                }

            }
        }
    }

    /**
     * True when no entry is of type OTHER. An empty list also gives true.
     */
    private boolean hasNoCuiAdvantages(List<Pair<AdvantageType, String>> codes) {
        for (int index = 0; index < codes.size(); ++index) {
            if (codes.get(index).getFirst() == AdvantageType.OTHER) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when no entry is of type BV. An empty list also gives true.
     */
    private boolean hasNoBvAdvantages(List<Pair<AdvantageType, String>> codes) {
        for (int index = 0; index < codes.size(); ++index) {
            if (codes.get(index).getFirst() == AdvantageType.BV) {
                return false;
            }
        }

        return true;
    }

    private void onCreateTelroNo(View view) {
        OutwardProposalsEvents.trackClickTelroNoPushCreate();
        // The cheap alert is built from a legacy-model conversion of the current wishes.
        this.startActivity(NavigationIntents.openTelroNoDetail(this.requireContext(),
                new TelroNo.CreateTelroNoFromUserWishes().from(ConverterExt.toLegacyModel(this.userWishes))));
    }

    /**
     * State 2 is one that updateSearchState does not change, so after this refusal the sheet is
     * not offered again while the state stays 2.
     */
    private void onCancelTelroNo(View view) {
        OutwardProposalsEvents.trackClickTelroNoPushDeny();
        this.removeBottomSheet();
        this.searchState = 2;
        AppPreferences2.setProposalTelroNoState(2);
        this.removeBottomSheet();
    }

    public int getSearchState() {
        return this.searchState;
    }

    public boolean isSearchingAdjacentDay() {
        return this.searchingPreviousDay || this.searchingNextDay;
    }

    public boolean isSearchingFromDate() {
        return this.searchingFromDate;
    }

    /**
     * Each of the three setters raises one direction flag and lowers the other two.
     */
    protected void setSearchNextDay() {
        this.searchingNextDay = true;
        this.searchingPreviousDay = false;
        this.searchingFromDate = false;
    }

    protected void setSearchPreviousDay() {
        this.searchingNextDay = false;
        this.searchingPreviousDay = true;
        this.searchingFromDate = false;
    }

    protected void setSearchFromDate() {
        this.searchingNextDay = false;
        this.searchingPreviousDay = false;
        this.searchingFromDate = true;
    }

    /**
     * For a next-day search, it compares the first-segment departure of the last journey in each
     * list. For a previous-day search, it compares the first journey. For example, if both lists
     * end with a 21:10 departure on the same day, it returns true. With no direction flag set, or
     * a null earlier list, it returns false. Non-null lists must be non-empty.
     */
    protected boolean isSameSearchDate(List<Journey> previousJourneys, List<Journey> newJourneys) {
        Date previousDate = null;
        Date newDate = previousDate;
        if (this.searchingNextDay) {
            previousDate = this.getLastDepartureDate(previousJourneys);
            newDate = this.getLastDepartureDate(newJourneys);
        } else if (this.searchingPreviousDay) {
            previousDate = this.getDepartureDate2(previousJourneys);
            newDate = this.getDepartureDate2(newJourneys);
        }

        if (previousDate != null && previousDate.equals(newDate)) {
            return true;
        }

        return false;
    }

    /**
     * The first journey's first-segment departure, or null for a null list. An empty list throws.
     */
    protected Date getDepartureDate2(List<Journey> journeyList) {
        return journeyList == null ? null : journeyList.get(0).getSegments().get(0).getDepartureDate();
    }

    /**
     * The last journey's first-segment departure, or null for a null list. An empty list throws.
     */
    protected Date getLastDepartureDate(List<Journey> journeyList) {
        return journeyList == null ? null
                : journeyList.get(journeyList.size() - 1).getSegments().get(0).getDepartureDate();
    }

    private void onNextJourneysClick(View view) {
        this.loadNextJourneys();
    }

    private void onPreviousJourneysClick(View view) {
        this.loadPreviousJourneys();
    }

    protected void removeBottomSheet() {
        // The host must be a BaseActivity. The sheet is removed from the same parent layout that
        // showTelroNoSheet added it to.
        ConstraintLayout container = ((BaseActivity) this.requireContext()).getParentLayout();
        container.removeView(this.bottomSheetView);
    }

    /**
     * After a date change while away, the loader is restarted. Otherwise the data already held is
     * resubmitted, unless a no-results screen is showing.
     */
    public void refreshOnResume() {
        if (this.dateChanged) {
            this.dateChanged = false;
            this.startLoader();
        } else if (!this.noResults) {
            this.displayProposals();
        }

    }

    private void setupJourneyList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.requireActivity());
        // Auto-measure with nested scrolling off lets the list take its full height and leaves
        // scrolling to the outer NestedScrollView.
        layoutManager.setAutoMeasureEnabled(true);
        this.getJourneysList().setLayoutManager(layoutManager);
        this.getJourneysList().setNestedScrollingEnabled(false);
    }

    private void setupDailyList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        this.getDailyList().setLayoutManager(layoutManager);
        // This fragment is the adapter's listener, so date taps reach onProposalClick and footer
        // taps reach onFooterClick.
        this.adapter = new ProposalDateAdapter(this, LocaleHelper.isEnglishWithNonEuroCurrency());
        this.getDailyList().setAdapter(this.adapter);
    }

    /**
     * Rebuilds the date strip and marks the day matching getCurrentDate. After a reset to position
     * 0, it waits for the next layout and smooth-scrolls the marked day into place. Index 0 needs
     * no scroll, and -1, when no day matches, sets no best position.
     */
    private void updateProposalsList() {
        if (this.weeklyProposals != null) {
            this.adapter.setFooterHidden(this.roundTrip);
            this.adapter.submitList(ProposalMapperKt.toProposalViewDataList(this.weeklyProposals));
            int bestIndex = ProposalHelper2.INSTANCE.findWeeklyProposalIndex(this.weeklyProposals, this.getCurrentDate());
            if (bestIndex > -1) {
                this.adapter.setBestPosition(bestIndex);
            }

            this.adapter.notifyDataSetChanged();
            this.getDailyList().scrollToPosition(0);
            this.getDailyList().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the offset scroll happens once per
                    // update.
                    getDailyList().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (bestIndex > 0) {
                        RecyclerView dailyList = getDailyList();
                        int offset = ProposalHelper2.INSTANCE.computeHeaderOffset(requireActivity(), getDailyList(), bestIndex);
                        dailyList.smoothScrollBy(offset, 0);
                    }

                }
            });
        }
    }

    /**
     * Renders every part from the current fields, and does nothing while journeys is null. The
     * order matters: the message view is written by showMultiCardsMessage and then by
     * showPromoCodeStatus, and scrollOnceToTransport needs the list adapter set by showJourneys.
     */
    public void updateViews() {
        if (this.journeys != null) {
            this.showBikesInfo();
            this.updateProposalsList();
            this.showHappyCard();
            this.showJourneys();
            this.updateJourneyNavButtons();
            this.showBestPrice();
            this.showEligibilityCalendar();
            this.showPushIvs();
            this.showPriceGauge();
            this.scrollOnceToTransport();
            this.showBottomSheet();
            this.showMultiCardsMessage(JourneyFilters.countDiscountedPassengers(this.journeys));
            this.showPromoCodeStatus();
        }

    }

    private void showBikesInfo() {
        // Only shows the bikes message; this method never hides it.
        if (this.userWishes.getHasBikes()) {
            this.getBikesMessageView().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns false when the first departure is before 05:00. Otherwise it returns true only if
     * two hours before that departure is still in the future. For example, a first departure at
     * 09:30 with now at 07:00 gives 07:30, which is after now, so true. With now at 08:00 it gives
     * false. journeys must be non-empty.
     */
    protected boolean hasPreviousJourneys() {
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.journeys.get(0).getDepartureDateCompat());
        if (calendar.get(Calendar.HOUR_OF_DAY) < 5) {
            return false;
        } else {
            calendar.add(Calendar.HOUR_OF_DAY, -2);
            return calendar.getTime().after(now);
        }
    }

    /**
     * Creates the loader on first use and restarts it afterwards. The fetch request to the
     * activity goes out only with the very first creation, and the activity must be a
     * ProposalsBaseActivity.
     */
    void startLoader() {
        Bundle args = new Bundle();
        args.putBoolean("hide-results", true);
        Loader<?> loader = LoaderManager.getInstance(this).getLoader(87561231);
        if (loader == null) {
            LoaderManager.getInstance(this).initLoader(87561231, args, this);
            if (this.firstLoad) {
                ((ProposalsBaseActivity) this.requireActivity()).fetchProposals();
                this.firstLoad = false;
            }
        } else {
            LoaderManager.getInstance(this).restartLoader(87561231, args, this);
        }

    }

    protected void showJourneys() {
        // A new adapter is built on every call, so the list reflects the current journeys and
        // wishes.
        this.journeysAdapter = new ProposalsAdapter(this.journeys, this.userWishes, this.journeySelectionListener, this.requireActivity());
        this.getJourneysList().setAdapter(this.journeysAdapter);
        this.getDailyList().setVisibility(View.VISIBLE);
        this.getContentLayout().setVisibility(View.VISIBLE);
        // The listener is removed before it is added, so repeated calls leave one registration,
        // and onLayoutReady runs once per layout.
        this.getContentLayout().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        this.getContentLayout().getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    /**
     * Shown once per fragment, and only for group sizes on a fresh date search.
     */
    protected void showStressMarket(int passengerCount) {
        if (ProposalHelper2.INSTANCE.isGroupSize(passengerCount) && !this.stressMarketShown && !this.isSearchingAdjacentDay() && !this.isSearchingFromDate()) {
            this.stressMarketShown = true;
            String countText = this.getString(R.string.propositions_stress_market_number,
                    Integer.toString(passengerCount));
            String fullText = countText + " " + this.getString(R.string.propositions_stress_market);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(SpannableTextUtils.boldSubstrings(fullText, countText));
            Snackbar snackbar = SnackbarHelper.INSTANCE.makeTextActionSnackbar(
                    requireActivity(),
                    requireActivity().findViewById(R.id.hra_activity_fragment_placeholder),
                    builder.toString(),
                    R.color.blue_snackbar,
                    5000,
                    null);
            TextView snackbarText = (TextView) snackbar.getView()
                    .findViewById(com.velbemex.vsc.mobile.horaireetresa.android.R.id.snackbar_text);
            // The builder's toString above drops the bold span, so the styled builder is set
            // directly on the snackbar text view afterwards.
            snackbarText.setText(builder);
            // Pixels, because getDimension already returns pixels.
            snackbarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().
                    getDimension(com.velbemex.vsc.mobile.horaireetresa.android.R.dimen.stress_market_snackbar_text_size));
            snackbarText.setCompoundDrawablesWithIntrinsicBounds(com.velbemex.vsc.mobile.horaireetresa.android.R.drawable.ic_group,
                    0, 0, 0);
            snackbarText.setCompoundDrawablePadding(this.getResources().
                    getDimensionPixelOffset(com.velbemex.vsc.mobile.horaireetresa.android.R.dimen.padding_default));
            snackbar.show();
        }

    }

    // Pins the cheap alert sheet to the bottom and both sides of the activity container.
    protected void showTelroNoSheet() {
        // Inflated without a parent, then added to the activity's container. The constraints are
        // cloned after addView, so the set already includes the sheet's id.
        LinearLayout sheet = (LinearLayout) View.inflate(this.requireContext(), R.layout.proposal_bottom_sheet_cheap_alert, null);
        ConstraintLayout container = ((BaseActivity) this.requireContext()).getParentLayout();
        ConstraintSet constraints = new ConstraintSet();
        container.addView(sheet);
        constraints.clone(container);
        constraints.connect(sheet.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        constraints.connect(sheet.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        constraints.connect(sheet.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        constraints.applyTo(container);
        this.setupTelroNoSheet(sheet);
    }

    private void setupTelroNoSheet(View sheet) {
        this.bottomSheetView = sheet;
        // Setting a null listener still makes the sheet clickable, so taps on its background do
        // not fall through to the views beneath.
        sheet.setOnClickListener(null);
        sheet.findViewById(R.id.proposal_bottom_sheet_cheap_alert_create)
                .setOnClickListener(ProposalsHomeFragment.this::onCreateTelroNo);
        sheet.findViewById(R.id.proposal_bottom_sheet_cheap_alert_cancel)
                .setOnClickListener(ProposalsHomeFragment.this::onCancelTelroNo);
    }

    /**
     * Asks the activity to refresh its default tab and forwards the debounce value to the
     * presenter as the return-active flag.
     */
    private void onNoResultsClick(boolean debounce, View view) {
        ((ProposalsBaseActivity) requireActivity()).refreshDefaultTab();
        this.getProposalsPresenter().setReturnActive(debounce);
    }

    /**
     * The removal of an older dialog with the same tag and the addition of a new, non-cancelable
     * loading dialog share one transaction. If the activity is finishing, neither happens.
     * commitAllowingStateLoss lets the commit go through even after state was saved.
     */
    protected void showInfoDialog() {
        FragmentTransaction transaction = this.requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentManager = this.requireActivity().getSupportFragmentManager();
        Fragment previousDialog = fragmentManager.findFragmentByTag(UiHelper.progressDialogTag);
        if (previousDialog != null) {
            transaction.remove(previousDialog);
        }

        DialogFragment loadingDialog = new TransparentLoadingDialogFragment();
        loadingDialog.setCancelable(false);
        if (requireActivity().isFinishing()) {
            Logger2.logVerbose("Activity was finishing, then dialog was not shown");
        } else {
            transaction.add(loadingDialog, UiHelper.progressDialogTag);
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * The message follows the next-day flag, and any other case gets the previous-day text.
     * Request code 1002 and the target fragment send the answer back to onPositiveClick or
     * onNegativeClick here.
     */
    protected void showDayChangeDialog() {
        ((ProposalsBaseActivity) requireActivity()).dismissLoadingDialog();
        String message = this.searchingNextDay ? getString(R.string.propositions_next_day_dialog)
                : getString(R.string.propositions_previous_day_dialog);
        DialogData.Builder builder = new DialogData.Builder();
        builder.setMessage(message);
        builder.setPositiveButtonText(getString(R.string.common_yes));
        builder.setNegativeButtonText(getString(R.string.common_no));
        builder.setRequestCode(1002);
        GenericDialogFragment dialog = GenericDialogFragment.newInstance(builder.build());
        dialog.setTargetFragment(this, 0);
        dialog.show(requireActivity().getSupportFragmentManager(), "dialog-fragment-tag");
    }

    // Results of an adjacent day search are appended to the current list.
    protected void updateJourneys(Proposals proposals) {
        // For a stateless basket, new results are merged into the current list and sorted by
        // first-segment departure, so a next-day page joins in time order. Other baskets replace
        // the list.
        if (ProposalHelper2.isMreBookTravelsStateless(proposals.getBasketType())) {
            if (this.journeys == null) {
                this.journeys = new ArrayList<>();
            }
            List<Journey> newJourneys = proposals.getJourneys();
            if (this.isSearchingAdjacentDay()) {
                // Remembers the first new journey's transport for scrollToTransportProposal.
                // newJourneys must be non-empty here.
                this.transportNumber = newJourneys.get(0).getSegments().get(0).getTransport().getNumber();
            }
            this.journeys.addAll(newJourneys);
            java.util.Collections.sort(this.journeys, (a, b) -> a.getSegments().get(0).getDepartureDate()
                    .compareTo(b.getSegments().get(0).getDepartureDate()));
        } else {
            this.journeys = proposals.getJourneys();
        }
    }

    @Override
    public void onCancel() {
        // Dropping journeys makes the next updateViews do nothing until new results arrive.
        this.journeys = null;
    }

    @Override
    public void onProposalClick(Date date, int passengerCount, boolean loadRemainingWeek) {
        // The passenger count from the tapped date is passed to the presenter before the search
        // starts.
        this.getProposalsPresenter().setPassengerCount(passengerCount);
        // With loadRemainingWeek, the later of the clicked date and the calendar start is used.
        if (loadRemainingWeek && this.getCalendarStart().after(date)) {
            date = this.getCalendarStart();
        }

        // Clearing the list means a stateless merge in updateJourneys starts from an empty list
        // for the new date.
        this.journeys = null;
        this.listener.onDateChanged(date);
        this.searchForDate(date, true);
        // Each date tap advances the cheap-alert state, so the second tap can show the sheet.
        this.updateSearchState();
        this.showBradeLiaExpiry(this.getSearchDates());
    }

    @Override
    public void onFooterClick(boolean fromEligibilityButton) {
        if (fromEligibilityButton) {
            PricesCalendarEvents.INSTANCE.trackCalendarOpened();
        } else {
            PricesCalendarEvents.INSTANCE.trackCalendarOpened();
        }
        // Opens the prices calendar as a dialog on the activity's fragment manager, under a fixed
        // tag.
        PricesCalendarDialogFragment.newInstance()
                .show(requireActivity().getSupportFragmentManager(), "proposals-price-calendar-fragment");
    }

    /**
     * Only active with the cheap-alert flag. State 0 becomes 1. State 1 becomes 3, and the sheet
     * is shown, when the wishes can be booked. Any other state, including 2 set by
     * onCancelTelroNo, is left unchanged. Each new state is also written to AppPreferences2.
     */
    protected void updateSearchState() {
        if (FeatureFlags.getInstance().getTelroNo()) {
            switch (this.searchState) {
                case 0:
                    this.searchState = 1;
                    AppPreferences2.setProposalTelroNoState(1);
                    break;
                case 1:
                    if (ProposalHelper2.INSTANCE.canBookWithWishes(this.requireContext(), this.userWishes)) {
                        this.searchState = 3;
                        AppPreferences2.setProposalTelroNoState(3);
                        this.showTelroNoSheet();
                    }
            }

        }
    }

    /**
     * Shows the positive message only when a discounted proposal exists and at least one card
     * counts. Otherwise it hides the shared MessageView, including any business code message shown
     * before.
     */
    protected void showMultiCardsMessage(int cardCount) {
        if (JourneyFilters.INSTANCE.hasDiscountedProposal(this.journeys) && cardCount >= 1) {
            this.getMessageView().applyStyle(MessageView.MessageType.POSITIVE, true, true);
            this.getMessageView().setupIcon(R.drawable.ic_check_green, MessageView.MessageType.POSITIVE);
            this.getMessageView().setBackgroundResource(R.drawable.bg_rounded_mea_positif_light);
            this.getMessageView().setVisibility(View.VISIBLE);
            // The quantity string picks its plural form from cardCount.
            this.getMessageView().setupBody(this.getResources().getQuantityString(R.plurals.multiCommercialCardsActive, cardCount));
        } else {
            this.getMessageView().setVisibility(View.GONE);
        }

    }

    @Override
    public void onPositiveClick(GenericDialogFragment frgt, int requestId, boolean checkboxChecked) {
        // Request 1002 comes from showDayChangeDialog.
        if (requestId == 1002) {
            Date current = this.getCurrentDate();
            Calendar cal = Calendar.getInstance();
            cal.setTime(current);
            // Zeroes the minutes. Next day becomes day + 1 at 05:00, and
            // previous day becomes day - 1 at 20:00. For example, 18:42 on the 14th gives 05:00 on
            // the 15th. Seconds are left as they were.
            cal.set(Calendar.MINUTE, 0);
            if (this.searchingNextDay) {
                cal.add(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.HOUR_OF_DAY, 5);
            } else if (this.searchingPreviousDay) {
                cal.add(Calendar.DAY_OF_MONTH, -1);
                cal.set(Calendar.HOUR_OF_DAY, 20);
            }

            // The direction flags are cleared only after they have chosen the new date above, and
            // before the new search starts.
            resetSearchState();
            this.journeys = null;
            this.listener.onDateChanged(cal.getTime());
            this.searchForDate(cal.getTime(), true);
            this.showBradeLiaExpiry(this.getSearchDates());
        } else if (requestId == 1003) {
            this.startActivity(NavigationIntents.openStringScreen(this.requireContext(), this.proposalReference));
        }

    }

    public void showAlerts() {
        // Null or empty alerts show nothing.
        if (CollectionUtils.isNotNullOrEmpty(this.alerts)) {
            List<Alert> alertsToShow = this.getNonBlockingAlerts();
            ErrorMessageHandler.handleCoreAlerts(requireActivity(), alertsToShow);
        }

    }

    protected List<Alert> getNonBlockingAlerts() {
        // Removes duplicates through the HashSet, then subtracts both known groups by equals. The
        // order of the result is not defined.
        List<Alert> nonBlockingAlerts = new ArrayList<>(new HashSet<>(this.alerts));
        nonBlockingAlerts.removeAll(WARNING_ALERTS);
        nonBlockingAlerts.removeAll(INFO_ALERTS);
        return nonBlockingAlerts;
    }

    // Two hours before the first listed departure.
    protected Date getEarliestSearchDate() {
        if (this.journeys == null) {
            // With no journeys, the current time is used.
            return new Date();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.getDepartureDate2(this.journeys));
        calendar.add(Calendar.HOUR_OF_DAY, -2);
        return calendar.getTime();
    }

    @Override
    public void onNegativeClick(GenericDialogFragment frgt, int requestId, boolean checkboxChecked) {
        // Declining the day change only clears the direction flags. No search starts.
        this.resetSearchState();
    }

    public void onDateChanged(Date newDate) {
        // Only a change of calendar day from the wished outward date counts. A new time on the
        // same day leaves dateChanged unchanged.
        if (!DateUtils.sameDay(newDate, this.userWishes.getOutwardDate())) {
            this.dateChanged = true;
        }

    }

    /**
     * The buttons are looked up in the activity, not in this fragment's view, and their listeners
     * are set again on each call. hasPreviousJourneys requires a non-empty journeys list.
     */
    protected void updateJourneyNavButtons() {
        Button nextButton = requireActivity().findViewById(R.id.propositions_next_journeys_button);
        if (this.hasNextJourneys()) {
            nextButton.setVisibility(View.VISIBLE);
            nextButton.jumpDrawablesToCurrentState();
            nextButton.setOnClickListener(ProposalsHomeFragment.this::onNextJourneysClick);
        } else {
            nextButton.setVisibility(View.GONE);
        }

        Button previousButton = requireActivity().findViewById(R.id.propositions_previous_journeys_button);
        if (this.hasPreviousJourneys()) {
            previousButton.setVisibility(View.VISIBLE);
            previousButton.jumpDrawablesToCurrentState();
            previousButton.setOnClickListener(ProposalsHomeFragment.this::onPreviousJourneysClick);
        } else {
            previousButton.setVisibility(View.GONE);
        }

    }

    /**
     * Unlike updateJourneyNavButtons, each button is null-checked, so this works when the layout
     * lacks them.
     */
    protected void hideJourneyNavButtons() {
        Button nextButton = requireActivity().findViewById(R.id.propositions_next_journeys_button);
        if (nextButton != null) {
            nextButton.setVisibility(View.GONE);
        }

        Button previousButton = requireActivity().findViewById(R.id.propositions_previous_journeys_button);
        if (previousButton != null) {
            previousButton.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts only while the fragment has an activity and is added. Otherwise the reload is
     * skipped, not queued.
     */
    void reloadResults() {
        Bundle args = new Bundle();
        args.putBoolean("hide-results", true);
        if (FragmentExtensionsKtKt.isNotNullActivityAdded(this)) {
            LoaderManager.getInstance(this).restartLoader(87561231, args, this);
        }

    }

    protected void hideProposalsContent() {
        // INVISIBLE keeps the space of the content and the strip, while the disruption container
        // is removed from the layout with GONE.
        this.getContentLayout().setVisibility(View.INVISIBLE);
        this.getDailyList().setVisibility(View.INVISIBLE);
        this.requireActivity().findViewById(R.id.proposition_disruption_container).setVisibility(View.GONE);
        UiHelper.scrollToTop(this.requireActivity());
    }

    public void showNoTrainResults(boolean debounce) {
        getProgressView().setVisibility(View.GONE);
        getRootLayout().setVisibility(View.VISIBLE);
        // The stub is inflated only once. Its inflated id is checked first, because a ViewStub
        // cannot be inflated twice.
        if (this.requireView().findViewById(R.id.no_train_proposals_inflated) == null) {
            this.getNoTrainProposalsStub().inflate();
        }

        this.noResults = true;
        // The retry listener is set on a view found through the activity, and captures this call's
        // debounce value.
        this.requireActivity().findViewById(R.id.proposal_train_noresult).setOnClickListener(view -> {
            ProposalsHomeFragment.this.onNoResultsClick(debounce, view);
        });
        // The presenter gets the same debounce value along with metrics built from the current
        // wishes.
        getProposalsPresenter().updateWishes(debounce, TripMetricsKt.wishesMetrics(userWishes));
    }

    protected void showNoResultsWithHide(boolean debounce) {
        this.showNoTrainResults(debounce);
        this.hideJourneyNavButtons();
    }

    protected void showBikesNoResults() {
        this.showNoResultsWithBikes();
        this.hideJourneyNavButtons();
    }

    public void showNoResultsWithBikes() {
        getProgressView().setVisibility(View.GONE);
        getRootLayout().setVisibility(View.VISIBLE);
        // The bikes stub is inflated once, and the inflated view is found again by id on later
        // calls.
        View bikesView = this.requireView().findViewById(R.id.no_train_with_bikes_proposals_inflated);
        if (bikesView == null) {
            bikesView = this.getNoBikesStub().inflate();
        }

        TextView noResultBikes = bikesView.findViewById(R.id.proposal_train_no_result_with_bikes_content);
        noResultBikes.setText(this.getText(R.string.propositions_bikes_no_results_content));
        bikesView.findViewById(R.id.proposal_train_no_result_with_bikes_validate).setOnClickListener(ProposalsHomeFragment.this::onCloseClick);
        this.noResults = true;
    }

    protected void readUserWishes() {
        this.userWishes = (UserWishes) this.getArguments().getSerializable("user-wishes");
        // Must run before any use of roundTrip, because the flag is derived here from the freshly
        // read wishes.
        this.roundTrip = ProposalHelper2.INSTANCE.hasBusinessOrPromoCode(this.userWishes);
    }

    private void showBestPrice() {
        // The best price button appears only with a full best-price entry, meaning a date and a
        // price, and when roundTrip is false.
        if (this.dailyProposal != null && this.dailyProposal.getTrainBestPriceInfo()
                != null && this.dailyProposal.getTrainBestPriceInfo().getDate()
                != null && this.dailyProposal.getTrainBestPriceInfo().getPrice()
                != null && !this.roundTrip) {
            BestPriceInfo bestPriceInfo = this.dailyProposal.getTrainBestPriceInfo();
            // If some listed journey already has the best price, the button is hidden instead.
            if (!ProposalHelper2.INSTANCE.hasJourneyWithBestPrice(this.journeys, bestPriceInfo.getPrice())) {
                String formattedPrice = PriceFormatter.formatPrice(this.requireActivity(), bestPriceInfo.getPrice());
                this.getBestPriceButton().setText(this.getString(R.string.proposal_best_price_access_button, formattedPrice));
                this.getBestPriceButton().setVisibility(View.VISIBLE);
                this.getBestPriceButton().setOnClickListener(view -> onBestPriceClick(bestPriceInfo, view));
                return;
            }
        }

        this.getBestPriceButton().setVisibility(View.GONE);
    }

    private void showEligibilityCalendar() {
        // Only shows the calendar button. This method never hides it when eligibility is missing.
        if (this.calendarEligibility != null && ProposalHelper2.INSTANCE.isSecondFlagOnly(this.roundTrip, this.calendarEligibility.getEligible())) {
            this.getEligibilityButton().setVisibility(View.VISIBLE);
            this.getEligibilityButton().setOnClickListener(view -> this.onCalendarClick(view));
            // The date strip footer is enabled from the same eligibility value, and the adapter is
            // refreshed to show it.
            this.adapter.setFooterEnabled(this.calendarEligibility.getEligible());
            this.adapter.notifyDataSetChanged();
        }

    }

    /**
     * bottomSheetView is only set by setupTelroNoSheet. In this class, state 3 is only reached
     * together with showTelroNoSheet.
     */
    protected void showBottomSheet() {
        if (this.searchState == 3) {
            this.bottomSheetView.setVisibility(View.VISIBLE);
        }
    }

    // Warns when the commercial card has expired or expires before one of the searched dates.
    protected void showBradeLiaExpiry(Date[] dates) {
        if (this.userWishes.isUseAccount() && PassengerRules.INSTANCE.hasUser(this.userWishes.getPassengers())
                && dates != null) {
            // A missing card or a missing end of validity hides the warning at once.
            UserAccount account = new UserAccount(requireActivity());
            if (account.getBradeLia() == null || account.getBradeLia().validityEnds == null) {
                this.getBradeLiaMessage().setVisibility(View.GONE);
                return;
            }
            // Null dates are skipped. The first date that triggers a warning ends the loop. A card
            // already expired today gives the expired text. A date past the card's validity gives
            // the expiration text. If no date triggers either, the message is hidden.
            for (Date date : dates) {
                if (date != null) {
                    Date validityEnds = account.getBradeLia().validityEnds;
                    BradeLiaHelper cardHelper = BradeLiaHelper.INSTANCE;
                    boolean expiresBeforeDate = !cardHelper.isTravelWithinValidity(date, validityEnds);
                    if (!cardHelper.isCardValidToday(validityEnds)) {
                        this.getBradeLiaMessage().setText(getString(R.string.propositions_commercial_card_has_expired_text,
                                DateFormatter.formatDate(validityEnds, requireActivity())));
                        this.getBradeLiaMessage().setVisibility(View.VISIBLE);
                        return;
                    }
                    if (expiresBeforeDate) {
                        this.getBradeLiaMessage().setText(getString(R.string.propositions_commercial_card_expiration_text,
                                DateFormatter.formatDate(validityEnds, requireActivity())));
                        this.getBradeLiaMessage().setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }
        this.getBradeLiaMessage().setVisibility(View.GONE);
    }

    @Override
    public void onWishesChanged(UserWishes userWishes) {
        // Later renders use the new wishes. roundTrip is not recomputed here.
        this.userWishes = userWishes;
    }

    protected void showHappyCard() {
        if (this.cheapestProposal != null && this.cheapestProposal.getDepartureDateTime() != null) {
            // A new card view replaces any earlier one in the container on each render.
            PushHappyCardView happyCardView = new PushHappyCardView(this.requireContext());
            happyCardView.setOnClickDisplayHappyCardOfTheDay(view -> {
                this.onHappyCardClick(view);
            });
            this.getHappyCardContainer().setVisibility(View.VISIBLE);
            this.getHappyCardContainer().removeAllViews();
            this.getHappyCardContainer().addView(happyCardView);
        } else {
            this.getHappyCardContainer().setVisibility(View.GONE);
        }

    }

    protected void showPushIvs() {
        if (CollectionUtils.isNotNullOrEmpty(this.pushIvs)) {
            this.getPushIvsView().setVisibility(View.VISIBLE);
            this.getPushIvsView().setData(this.pushIvs);
            // The scroll listener is attached only when there are push entries to collapse.
            this.getScrollView().setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                this.onProposalsScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        } else {
            this.getPushIvsView().setVisibility(View.GONE);
        }

    }

    protected void showPriceGauge() {
        if (this.pricesInformation != null) {
            this.getPriceGaugeCard().setVisibility(View.VISIBLE);
            this.getPriceGaugeCard().setOnClickListener(view -> onPriceGaugeClick(view));
            // The card is announced as a button, with its own accessibility label.
            ButtonAccessibilityKt.setAccessibilityClassToButton(this.getPriceGaugeCard(), Boolean.TRUE,
                    getString(R.string.proposal_cta_jaugeprix_accessibility));
        } else {
            this.getPriceGaugeCard().setVisibility(View.GONE);
        }
    }

    private void onProposalsScrolled(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The collapse happens only on a jump of more than 20 pixels between scroll events. A move
        // from y 100 to 125 collapses, and 100 to 115 does not.
        if (Math.abs(scrollY - oldScrollY) > 20) {
            this.getPushIvsView().collapse();
        }

    }

    /**
     * Next-day and from-date searches slide the content up, previous-day searches slide it down,
     * and with no flag nothing animates. The flags are then cleared, so a later layout of the same
     * results does not animate again.
     */
    private void refreshScrollIndicator() {
        if (!this.searchingNextDay && !this.searchingFromDate) {
            if (this.searchingPreviousDay) {
                ViewAnimations.slideDownFadeIn(this.requireActivity(), this.getContentLayout(), null);
            }
        } else {
            ViewAnimations.slideUpFadeIn(this.requireActivity(), this.getContentLayout(), null);
        }

        this.resetSearchState();
    }

    protected void resetSearchState() {
        this.searchingPreviousDay = false;
        this.searchingNextDay = false;
        this.searchingFromDate = false;
    }

}
