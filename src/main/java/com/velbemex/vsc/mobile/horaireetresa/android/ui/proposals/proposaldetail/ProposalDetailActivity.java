/*
 * Shows the proposals of one journey leg, outward or inward as flagged in the launching intent,
 * and routes each choice to the next booking screen. onCreate reads wishes, travel selection,
 * alerts and traveler from the intent before adding the fragment; every later method reads that
 * state. Choosing a proposal stores it in the leg's selection, copies the first segment's train
 * number and date into the wishes, saves a recent search and starts the next screen.
 * updateProposalState may first show a commercial card offer or an upgrade confirmation. The
 * segments and services screens return through onActivityResult, which feeds the proposal back
 * into updateProposalState.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.IncludedService;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.Journey;
import com.velbemex.core.model.proposal.Proposal;
import com.velbemex.core.model.proposal.PushedBradeLia;
import com.velbemex.core.model.proposal.Segment;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.feature.common.screen.proposal.callback.ProposalActionListener;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PlacementChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.JourneyFilters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.bradelia.BradeLiaDialog;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare.BusProposalDetailView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare.CarProposalDetailView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.TravelViewDataKt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.bradelia.mapper.PushedBradeLiaMapperKt;
import app.aftersale.rules.HelpLauncher;
import app.metrics.flagship.BookingTrackingKt;
import app.metrics.flagship.ProposalTracking;
import app.booking.proposals.ProposalsData;
import app.booking.proposals.ProposalsEvents;
import app.booking.proposals.bus.OutwardBusProposalEvents;
import app.tracking.carproposal.CarProposalEvents;
import app.ui.text.AccessibilityUtils;
import app.ui.text.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class ProposalDetailActivity extends BaseActivity implements ProposalActionListener, BusProposalDetailView.BusListener, ProposalDetailFragment.Listener, CarProposalDetailView.CarListener {

    /**
     * True for the outward leg; it decides which selection of travelSelection is read and written,
     * and which navigation branch is taken.
     */
    protected boolean outward;
    private List<Alert> alerts;
    private boolean fromBusProposals;
    private UserWishes userWishes;
    private IHumanTraveler traveler;
    private TravelSelection travelSelection;
    /**
     * Set only by openProposal for a full-flexibility proposal; once true, needsConfirmation
     * returns false and the upgrade dialog is no longer offered.
     */
    private boolean alreadyRedirected = false;
    /**
     * Recomputed on every onResume from the fragment's card checkbox and passed to the proposals
     * tracking data.
     */
    private boolean hasPendingFlag = false;
    private ProposalDetailMetricsObserver metricsObserver;

    /**
     * traveler is null when the intent carried no wishes, since readIntentExtras only looks it up
     * when userWishes is non-null.
     */
    private Intent createDefaultIntent() {
        return NavigationIntents.openSelectionSummary(this,
                userWishes,
                traveler,
                travelSelection);
    }

    /**
     * Assumes the selection for the current leg exists; callers null-check only the returned
     * journey.
     */
    private Journey getSelectedJourney() {
        if (outward) {
            return travelSelection.getOutwardSelection().getJourney();
        } else {
            return travelSelection.getInwardSelection().getJourney();
        }
    }

    /**
     * Returns the first proposal, in list order, whose included services with equipment are
     * non-empty, or null when the journey has no proposals or none match; e.g. for [A, B] where
     * only B has equipment, B is returned.
     */
    private Proposal getProposalWithSegments() {
        if (CollectionUtils.isNotNullOrEmpty(getSelectedJourney().getProposals())) {
            List<Proposal> proposals = getSelectedJourney().getProposals();
            List<Segment> segments = getSelectedJourney().getSegments();
            for (Proposal proposal : proposals) {
                // getFirst() takes the first component of the pair ProposalHelper2 returns, cast
                // to List so its emptiness can be tested.
                if (!((List) ProposalHelper2.INSTANCE
                        .getIncludedServicesWithEquipment(segments, proposal).getFirst()).isEmpty()) {
                    return proposal;
                }
            }
        }
        return null;
    }

    /**
     * A booking URL counts only on a last leg (inward, or one-way outward); a pushed card in the
     * wishes always counts. Example: outward of a round trip with a URL gives true && (false ||
     * false), so false unless a card is pushed.
     */
    private boolean isDirectBooking(boolean isBookingUrl) {
        return (isBookingUrl && (!outward || !userWishes.isRoundTrip())) || BradeLiaHelper.INSTANCE.hasPushedCard(userWishes);
    }

    /**
     * Records the proposal for the current leg, picks the next screen, then updates the wishes
     * with the first segment's train number and date before saving the recent search and starting
     * the screen.
     */
    private void selectProposal(Proposal proposal) {
        Intent intent;
        if (outward) {
            travelSelection.getOutwardSelection().setProposalId(proposal.getId());
            travelSelection.getOutwardSelection().setSelectedProposal(proposal);
            // Outward order: any placement goes to wishes selection first, else a round trip moves
            // on to choosing the inward leg, else straight to the summary.
            if (PlacementChecker.INSTANCE.hasAnyPlacement(proposal)) {
                intent = NavigationIntents.openWishesSelection(this,
                        userWishes,
                        travelSelection);
            } else if (userWishes.isRoundTrip()) {
                intent = NavigationIntents.openSelectionScreen(this,
                        userWishes,
                        travelSelection);
            } else {
                intent = createDefaultIntent();
            }
            // Requires at least one segment; get(0) on an empty list throws.
            Segment segment = getSelectedJourney().getSegments().get(0);
            userWishes.setOutwardTrainNumber(segment.getTransport().getNumber());
            // A missing departure date leaves the date already in the wishes unchanged.
            if (segment.getDepartureDate() != null) {
                userWishes.setOutwardDate(segment.getDepartureDate());
            }
        } else {
            travelSelection.getInwardSelection().setProposalId(proposal.getId());
            travelSelection.getInwardSelection().setSelectedProposal(proposal);
            // Inward is the last leg, so without placement it goes directly to the summary.
            if (PlacementChecker.INSTANCE.hasAnyPlacement(proposal)) {
                intent = NavigationIntents.openTravelSelection(this,
                        userWishes,
                        travelSelection);
            } else {
                intent = createDefaultIntent();
            }
            Segment segment = getSelectedJourney().getSegments().get(0);
            userWishes.setInwardTrainNumber(segment.getTransport().getNumber());
            if (segment.getDepartureDate() != null) {
                userWishes.setInwardDate(segment.getDepartureDate());
            }
        }
        // Saved after the wishes were updated, so the recent search carries the chosen train
        // number and date.
        RecentSearchService.insertRecentSearch(ConverterExt.toLegacyModel(userWishes));
        startActivity(intent);
    }

    @Override
    public void onConditionsClick(String conditionsUrl, boolean sendMetrics) {
        // This overload sends metrics first according to the flag; the other only opens the
        // conditions.
        ProposalDetailMetricsObserver.sendMetrics(sendMetrics);
        HelpLauncher.openHelp(this, conditionsUrl);
    }

    @Override
    public void onConditionsClick(String conditionsUrl) {
        HelpLauncher.openHelp(this, conditionsUrl);
    }

    @Override
    public void onProposalDetailViewReady(ProposalDetailView proposalDetailView) {
        // Relies on readIntentExtras having run; onCreate does that before adding the fragment
        // whose view triggers this callback.
        new ProposalDetailPresenter2(proposalDetailView,
                userWishes,
                outward,
                travelSelection,
                alerts,
                JourneyFilters.INSTANCE,
                BradeLiaHelper.INSTANCE,
                ProposalGrouper.INSTANCE);
    }

    @Override
    public void showProposal(Proposal proposal) {
        ProposalTracking.trackExchangeConditionRate();
        if (CollectionUtils.isNotNullOrEmpty(getSelectedJourney().getProposals())) {
            // Request code 1 is shared with applyProposalServices, and onActivityResult handles
            // both the same way.
            Intent intent = NavigationIntents.openProposalSegments(this, proposal, getSelectedJourney().getSegments(), outward);
            startActivityForResult(intent, 1);
        }
    }

    public boolean isOutward() {
        return outward;
    }

    @Override
    public void removeProposal(Proposal proposal) {
    }

    @Override
    public void updateProposalState(Proposal proposal, boolean shouldCheckBookingUrl) {
        // Order matters: direct booking first, then upgrade confirmation, otherwise the proposal
        // is selected at once.
        if (isDirectBooking(shouldCheckBookingUrl)) {
            handlePushedBradeLia(proposal, shouldCheckBookingUrl);
        } else if (needsConfirmation(proposal)) {
            Proposal proposalWithSegments = getProposalWithSegments();
            // Without a proposal that has equipped services, no dialog opens and nothing is
            // selected.
            if (proposalWithSegments != null) {
                PushUpsellDialog dialog = PushUpsellDialog.Factory.newInstance(proposalWithSegments, proposal);
                dialog.listener = new PushUpsellDialog.Listener() {
                    @Override
                    public void onProposalChosen(Proposal proposal) {
                        selectProposal(proposal);
                    }
                };
                dialog.show(getSupportFragmentManager(), "");
            }
        } else {
            selectProposal(proposal);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled and requestCode is not checked; shouldCheckBookingUrl is
        // false, so isDirectBooking can then only be true through a pushed card.
        if (resultCode == Activity.RESULT_OK) {
            updateProposalState((Proposal) data.getSerializableExtra("INTENT_PROPOSAL_KEY"), false);
        }
    }

    /**
     * hasDiscount is the shouldCheckBookingUrl flag; when set and the proposal has discount
     * information, its card type replaces the one pushed from the wishes.
     */
    private void handlePushedBradeLia(Proposal proposal,
            boolean hasDiscount) {
        BradeLiaType cardType = UserWishes.Companion.getPushedBradeLiaType(userWishes);
        if (hasDiscount && proposal.getDiscountInformation() != null) {
            cardType = proposal.getDiscountInformation().getPushedBradeLiaType();
        }
        // Without a journey or a card type it falls back to the same confirmation-or-select path
        // as updateProposalState.
        if (getSelectedJourney() != null && cardType != null) {
            BradeLiaType finalCardType = cardType;
            PushedBradeLia pushedBradeLia = ProposalHelper2.INSTANCE.findPushedBradeLia(
                    travelSelection, finalCardType);

            // The price gets its display symbol from its currency code before the dialog shows it.
            String currencySymbol = CurrencyFormatter.INSTANCE.getCurrencySymbol(pushedBradeLia.getPrice().getCurrency());
            pushedBradeLia.getPrice().setSymbol(currencySymbol);

            BradeLiaDialog dialog = BradeLiaDialog.newInstance(
                    pushedBradeLia,
                    getString(R.string.Push_commercial_card_pop_in));
            dialog.setListener(new BradeLiaDialog.BradeLiaListener() {
                @Override
                public void onPrimaryAction() {
                    // The recent search is saved with its flag set, then the card purchase screen
                    // opens with the mapped card and the require-sell extra.
                    RecentSearchService.insertRecentSearchWithFlag(ConverterExt.toLegacyModel(userWishes), true);
                    Intent bradeLiaIntent = NavigationIntents.openBradeLia(
                            getApplicationContext(),
                            PushedBradeLiaMapperKt.toModel(pushedBradeLia));

                    bradeLiaIntent.putExtra(
                            "INTENT_REQUIRE_COMMERCIAL_CARD_SELL_BUNDLE_KEY",
                            true);
                    // Only the outward leg copies the first segment's train number and date into
                    // the wishes before they are attached.
                    if (isOutward() && CollectionUtils.isNotNullOrEmpty(getSelectedJourney().getSegments())) {
                        Segment segment = getSelectedJourney().getSegments().get(0);
                        userWishes.setOutwardTrainNumber(segment.getTransport().getNumber());
                        if (segment.getDepartureDate() != null) {
                            userWishes.setOutwardDate(segment.getDepartureDate());
                        }
                    }
                    bradeLiaIntent.putExtra("INTENT_USER_WISHES", userWishes);
                    startActivity(bradeLiaIntent);
                    dialog.dismiss();
                }

                @Override
                public void onSecondaryAction() {
                    dialog.dismiss();
                }
            });

            // The fourth argument is true here and false in onResume; the last is whether the
            // journey has any Flixbus proposal.
            ProposalsData proposalsData = new ProposalsData(
                    isOutward(),
                    fromBusProposals, hasPendingFlag,
                    true,
                    (getSelectedJourney() != null &&
                            ProposalHelper2.hasAnyFlixbusProposal(getSelectedJourney().getProposals())));
            ProposalsEvents.trackProposals(proposalsData);
            dialog.show(getSupportFragmentManager(), "dialog-fragment-tag");

        } else {
            if (needsConfirmation(proposal)) {
                Proposal proposalWithSegments = getProposalWithSegments();
                PushUpsellDialog dialog = PushUpsellDialog.Factory.newInstance(proposalWithSegments, proposal);
                // Same behaviour as the anonymous listener in updateProposalState: the chosen
                // proposal is selected.
                dialog.listener = this::selectProposal;
                dialog.show(getSupportFragmentManager(), "");
            } else {
                selectProposal(proposal);
            }
        }
    }

    private void readIntentExtras() {
        // getExtras() must be non-null or the next line throws; absent booleans read as false.
        Bundle extras = getIntent().getExtras();
        this.fromBusProposals = extras.getBoolean("INTENT_FROM_BUS_PROPOSALS");
        this.outward = extras.getBoolean("INTENT_KEY_IMOUTWARD");
        this.userWishes = (UserWishes) extras.getSerializable("INTENT_KEY_WISHES");
        this.travelSelection = (TravelSelection) extras.getSerializable("INTENT_KEY_TRAVEL_SELECTION");
        if (userWishes != null) {
            traveler = PassengerRules.INSTANCE.findFirstHumanTraveler(userWishes.getPassengers());
        }
        // Alerts come straight from the intent as an ArrayList and may be null.
        this.alerts = (ArrayList<Alert>) getIntent().getSerializableExtra("INTENT_KEY_ALERTS");
    }

    private boolean needsConfirmation(Proposal proposal) {
        // Short-circuits to false once alreadyRedirected is set, so getProposalWithSegments is not
        // even evaluated.
        return !alreadyRedirected &&
                ProposalHelper2.INSTANCE.isFirstClassUpgradeOption(proposal,
                        getProposalWithSegments());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back tracking runs after super.onBackPressed has started closing the screen.
        ProposalTracking.trackBackUnfoldedQuote();
        BookingTrackingKt.trackBackQuote();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The metrics observer is registered before extras are read, tied to this activity's
        // lifecycle.
        this.metricsObserver = new ProposalDetailMetricsObserver(this);
        getLifecycle().addObserver(metricsObserver);

        readIntentExtras();
        setShareMenuVisible(true);

        // A recreated activity keeps its restored fragment instead of adding a second one.
        if (getCurrentFragment() == null) {
            setFragment(ProposalDetailFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        ProposalDetailFragment fragment = ((ProposalDetailFragment) getCurrentFragment());
        // Computed before the tracking below, which reports it.
        hasPendingFlag = fragment != null && fragment.isBradeLiaChecked();

        // The home button is enabled only when touch exploration is off and the screen was not
        // opened from bus proposals.
        if (!AccessibilityUtils.isTouchExplorationActive(this) && !fromBusProposals) {
            getToolbarManager().enableHomeButton();
        }

        Journey hasJourney = getSelectedJourney();

        // A car-only journey logs a car proposal view; anything else, including no journey, logs
        // the general proposals event.
        if (hasJourney != null && JourneyFilters.hasOnlyCarTransporter(hasJourney)) {
            CarProposalEvents.INSTANCE.trackOutwardProposalView();
        } else {
            ProposalsData proposalsData = new ProposalsData(
                    isOutward(),
                    fromBusProposals, hasPendingFlag,
                    false,
                    (hasJourney != null &&
                            ProposalHelper2.hasAnyFlixbusProposal(hasJourney.getProposals())));
            ProposalsEvents.trackProposals(proposalsData);
        }
        // super.onResume runs last, after the flag and tracking are done.
        super.onResume();
    }

    @Override
    public void onBlablacarClick(Proposal currentProposal) {
        // Does nothing unless both the proposal and its booking URL are present.
        if (currentProposal != null && currentProposal.getBookingUrl() != null) {
            CarProposalEvents.INSTANCE.trackClickBookCar();
            String url = currentProposal.getBookingUrl();
            HelpLauncher.openHelp(this, url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ProposalTracking.trackBackUnfoldedQuote();
            BookingTrackingKt.trackBackQuote();
            // Tracks the back action, lets the base class handle home, and returns false so the
            // item is reported as not consumed.
            super.onOptionsItemSelected(item);
            return false;
        }
        if (item.getItemId() == R.id.menu_share) {
            // Outward shares only the outward journey; inward shares both legs and needs both
            // selections present. Either way the item is consumed.
            if(outward){
                if (travelSelection.getOutwardSelection() != null) {
                    ShareMessageHelper.shareProposalDetail(this,
                            TravelViewDataKt.journeyWithTypeToViewData(travelSelection.getOutwardSelection()
                                    .getJourney(), TravelType.OUTWARD),
                            ConverterExt.toLegacyModel(userWishes));
                }
            } else {
                if (travelSelection.getOutwardSelection() != null && travelSelection.getInwardSelection() != null) {
                    ShareMessageHelper.shareProposalDetailForJourney(this,
                            TravelViewDataKt.journeyWithTypeToViewData(travelSelection.getOutwardSelection()
                                    .getJourney(), TravelType.OUTWARD),
                            TravelViewDataKt.journeyWithTypeToViewData(travelSelection.getInwardSelection()
                                    .getJourney(), TravelType.INWARD),
                            ConverterExt.toLegacyModel(userWishes));
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChooseButtonClick(Proposal proposal) {
        // Unlike selectProposal, this path neither updates the wishes with train data nor saves a
        // recent search.
        boolean isBookingUrl = proposal.getBookingUrl() != null;
        if (ProposalHelper2.hasFlixbusFare(proposal)) {
            OutwardBusProposalEvents.trackClickBookFlixBus();
        }
        Intent intent;
        if (outward) {
            travelSelection.getOutwardSelection().setProposalId(proposal.getId());
            travelSelection.getOutwardSelection().setSelectedProposal(proposal);
            // Outward stores the selection first, and a round trip goes to the next selection even
            // when a booking URL exists; a one-way URL opens externally with the selection already
            // stored.
            if (userWishes.isRoundTrip()) {
                intent = NavigationIntents.openSelectionScreen(this,
                        userWishes,
                        travelSelection);
            } else if (isBookingUrl) {
                HelpLauncher.openHelp(this, proposal.getBookingUrl());
                return;
            } else {
                intent = createDefaultIntent();
            }
        } else {
            // Inward opens a booking URL before storing anything in the selection.
            if (isBookingUrl) {
                HelpLauncher.openHelp(this, proposal.getBookingUrl());
                return;
            }
            travelSelection.getInwardSelection().setProposalId(proposal.getId());
            travelSelection.getInwardSelection().setSelectedProposal(proposal);
            intent = createDefaultIntent();
        }
        startActivity(intent);
    }

    @Override
    public void applyProposalServices(Proposal proposal, List<? extends IncludedService> included,
            ProposalFlag proposalFlag) {
        // included is copied into a new ArrayList before being passed to the services screen.
        Intent intent = NavigationIntents.openProposalServices(this, proposal, outward, new ArrayList<>(included), proposalFlag);
        startActivityForResult(intent, 1);
    }

    @Override
    public void openProposal(Proposal proposal) {
        // Only full-flexibility proposals set the flag; others leave it as it is.
        if (ProposalHelper2.INSTANCE.isFullFlexibility(proposal)) {
            alreadyRedirected = true;
        }
    }
}
